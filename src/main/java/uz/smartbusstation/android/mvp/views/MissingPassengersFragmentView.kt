/*
 * Declares what the missing passengers fragment implements: progress bar control, toasts from a
 * resource id, text or ErrorResponse, and receiving a MissingPassengersResponse to display.
 */
package uz.smartbusstation.android.mvp.views

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import uz.smartbusstation.android.connection.models.error.ErrorResponse
import uz.smartbusstation.android.connection.models.responses.MissingPassengersResponse

/**
 * SingleStateStrategy applies to every method here, keeping only the newest call for views that
 * attach later.
 */
@StateStrategyType(SingleStateStrategy::class)
interface MissingPassengersFragmentView: MvpView {

    fun showProgressBar()

    fun hideProgressBar()

    fun showToast(stringId: Int)

    fun showToast(errorText: String)

    fun showToast(error: ErrorResponse)

    fun setMissingPassengers(missingPassengersResponse: MissingPassengersResponse)
}
