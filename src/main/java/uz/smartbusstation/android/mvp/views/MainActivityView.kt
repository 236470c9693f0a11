package uz.smartbusstation.android.mvp.views

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import java.util.LinkedList
import uz.smartbusstation.android.connection.models.error.ErrorResponse
import uz.smartbusstation.android.connection.models.responses.ScanResponse
import uz.smartbusstation.android.connection.models.responses.TripsItemResponse

/**
 * SingleStateStrategy covers all methods. A new call replaces whatever command was stored before,
 * so only the latest call remains.
 */
@StateStrategyType(SingleStateStrategy::class)
interface MainActivityView : MvpView {

    fun showProgressBar()

    fun hideProgressBar()

    fun showToast(stringId: Int)

    fun showToast(errorText: String)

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
