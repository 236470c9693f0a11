package uz.smartbusstation.android.mvp.views

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import java.util.LinkedList
import uz.smartbusstation.android.connection.models.error.ErrorResponse
import uz.smartbusstation.android.connection.models.responses.ScanResponse
import uz.smartbusstation.android.connection.models.responses.TripsItemResponse

/**
 * SingleStateStrategy covers all methods but the toasts. A new call replaces whatever command was
 * stored before, so only the latest call remains. A toast is kept only until a view has shown it.
 */
@StateStrategyType(SingleStateStrategy::class)
interface MainActivityView : MvpView {

    fun showProgressBar()

    fun hideProgressBar()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(stringId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(errorText: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(error: ErrorResponse)

    /**
     * Recorded like any other call, so it is stored until a later call replaces it.
     */
    fun startMessageDialogFragment(scanResponse: ScanResponse)

    /**
     * The list may be null, and it is passed to the view unchanged.
     */
    fun setTrips(tripsList: LinkedList<TripsItemResponse>?)

}
