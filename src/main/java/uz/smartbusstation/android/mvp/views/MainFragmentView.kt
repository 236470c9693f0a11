/*
 * Declares what the main fragment implements: showing and hiding a progress bar, three kinds of
 * toast, and rendering a MainInfoResponse.
 */
package uz.smartbusstation.android.mvp.views

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import uz.smartbusstation.android.connection.models.error.ErrorResponse
import uz.smartbusstation.android.connection.models.responses.MainInfoResponse

/**
 * Every method is recorded under SingleStateStrategy, so only the latest call is kept for replay.
 */
@StateStrategyType(SingleStateStrategy::class)
interface MainFragmentView: MvpView {

    fun showProgressBar()

    fun hideProgressBar()

    fun showToast(stringId: Int)

    fun showToast(errorText: String)

    fun showToast(error: ErrorResponse)

    fun setData(mainInfoResponse: MainInfoResponse)
}
