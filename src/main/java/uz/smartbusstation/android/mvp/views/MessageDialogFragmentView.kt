/*
 * Declares what the message dialog fragment implements: a progress bar toggle, a toast from a
 * resource id, text or ErrorResponse, and a data-free updateMainInfo.
 */
package uz.smartbusstation.android.mvp.views

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import uz.smartbusstation.android.connection.models.error.ErrorResponse

@StateStrategyType(SingleStateStrategy::class)
interface MessageDialogFragmentView: MvpView {

    fun showProgressBar()

    fun hideProgressBar()

    fun showToast(stringId: Int)

    fun showToast(errorText: String)

    fun showToast(error: ErrorResponse)

    fun updateMainInfo()
}
