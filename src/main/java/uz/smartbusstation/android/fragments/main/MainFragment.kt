/*
 * Shows trip counts and ticket shares for the trip held in MainActivity.mSelectedTrip, and reloads
 * them when that trip changes. When the view is created, the fragment binds its views, shows the
 * trip picker only for a list of two or more trips, and calls update, which passes the trip number
 * to the presenter. setData, the progress-bar methods and the showToast overloads implement
 * MainFragmentView. The selected trip and the trip list are static fields shared with
 * MainActivity.
 */
package uz.smartbusstation.android.fragments.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.arellomobile.mvp.presenter.InjectPresenter
import com.jalsatix.kiwistaffandroidapp.activities.basic.BasicFragment

import java.net.HttpURLConnection

import uz.smartbusstation.android.App
import uz.smartbusstation.android.R
import uz.smartbusstation.android.activities.main.MainActivity
import uz.smartbusstation.android.connection.models.error.ErrorResponse
import uz.smartbusstation.android.connection.models.responses.MainInfoResponse
import uz.smartbusstation.android.connection.models.responses.TripsItemResponse
import uz.smartbusstation.android.mvp.presenters.MainFragmentPresenter
import uz.smartbusstation.android.mvp.views.MainFragmentView

class MainFragment : BasicFragment(), MainFragmentView, TripsListDialogFragment.TripsListDialogFragmentListener {

    /**
     * The presenter is assigned by MainFragment$$PresentersBinder, which creates a local
     * MainFragmentPresenter.
     */
    @InjectPresenter
    lateinit var mPresenter : MainFragmentPresenter
    @BindView(R.id.progress_bar_indeterminate)
    lateinit var mProgressBar : ProgressBar

    @BindView(R.id.text_view_missing_passengers)
    lateinit var mTextViewMissingPassengers : TextView
    @BindView(R.id.text_view_scanned_tickets)
    lateinit var mTextViewScannedTickets : TextView
    @BindView(R.id.text_view_scanned_tickets_percent)
    lateinit var mTextViewScannedTicketsPercent : TextView
    @BindView(R.id.text_view_sold_tickets)
    lateinit var mTextViewSoldTickets : TextView
    @BindView(R.id.text_view_sold_tickets_percent)
    lateinit var mTextViewSoldTicketsPercent : TextView
    @BindView(R.id.text_view_total_seats)
    lateinit var mTextViewTotalSeats : TextView
    @BindView(R.id.text_view_trip_name)
    lateinit var mTextViewTripName : TextView
    @BindView(R.id.text_view_trip_number)
    lateinit var mTextViewTripNumber : TextView
    @BindView(R.id.progress_bar_header)
    lateinit var mProgressBarHeader : ProgressBar

    @BindView(R.id.image_view_select_trip)
    lateinit var mImageViewSelectTrip : ImageView


    /**
     * The choice is written to MainActivity's shared field before update runs, because update
     * reads the trip number from that field.
     */
    override fun onTripSelected(trip : TripsItemResponse) {
        MainActivity.mSelectedTrip = trip

        update()
    }


    override fun setData(mainInfoResponse: MainInfoResponse) {
        // When mValid is false, nothing is written to the views.
        if(mValid) {

            mTextViewTripName.text = mainInfoResponse.tripName ?: ""
            // A null trip number leaves the label empty; otherwise the label is the _trip_ string,
            // a space and the number.
            mTextViewTripNumber.text = if (mainInfoResponse.tripNumber != null) "${getString(R.string._trip_)} ${mainInfoResponse.tripNumber}" else ""
            // For each count, a null value shows empty text instead of "null".
            mTextViewTotalSeats.text = mainInfoResponse.seatsCount?.toString() ?: ""
            mTextViewSoldTickets.text = mainInfoResponse.soldTicketsCount?.toString() ?: ""
            mTextViewScannedTickets.text = mainInfoResponse.scannedTicketsCount?.toString() ?: ""
            mTextViewMissingPassengers.text = mainInfoResponse.missingPassengerCount?.toString() ?: ""
            // Sold tickets as a share of the seats and scanned tickets as a share of the sold ones,
            // like the bar below: 45 seats, 3 sold and 1 scanned give 6% and 33%.
            val seats = mainInfoResponse.seatsCount
            val sold = mainInfoResponse.soldTicketsCount
            val scanned = mainInfoResponse.scannedTicketsCount
            // Integer division truncates, so 3 * 100 / 45 gives 6, not 6.67. The check for more
            // than zero seats prevents division by zero.
            mTextViewSoldTicketsPercent.text = if (sold != null && seats != null && seats > 0) "${sold * 100 / seats}%" else ""
            // The check for more than zero sold tickets prevents division by zero, and 1 * 100 / 3
            // gives 33.
            mTextViewScannedTicketsPercent.text = if (scanned != null && sold != null && sold > 0) "${scanned * 100 / sold}%" else ""

            // The header bar shows scanned tickets out of sold tickets: with 3 sold and 1 scanned,
            // it is one third full. A null sold count falls back to a maximum of 100, and a null
            // scanned count to 0.
            mProgressBarHeader.max = mainInfoResponse.soldTicketsCount ?: 100
            mProgressBarHeader.progress = mainInfoResponse.scannedTicketsCount ?: 0
        }
    }


    override fun showProgressBar() {
        mProgressBar.visibility = View.VISIBLE
    }


    override fun hideProgressBar() {
        mProgressBar.visibility = View.GONE
    }


    override fun showToast(errorText: String) {
        if(mValid)
            Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show()
    }


    override fun showToast(stringId: Int) {
        if(mValid && context != null)
            Toast.makeText(context, getString(stringId), Toast.LENGTH_SHORT).show()
    }

    /**
     * An HTTP 401 status sends the user to the logon screen; any other status shows the error
     * message as a toast.
     */
    override fun showToast(error : ErrorResponse) {
        if(mValid) {

            // A context is needed both for navigating and for building the toast.
            if (context == null)
                return

            if (HttpURLConnection.HTTP_UNAUTHORIZED == error.status) {
                App.mApp.mNavigator.toLogonActivity(context!!)

            } else
                Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * The layout is inflated with attachToRoot set to false because the view is returned and the
     * framework attaches it.
     */
    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        val view = inflater.inflate(R.layout.fragment_main, container, false)

        initView(view)

        return view
    }


    @OnClick(R.id.image_view_select_trip)
    fun onClick(view : View) {
        when(view.id) {

            R.id.image_view_select_trip -> {
                // This fragment is passed as the listener, so a pick in the dialog comes back
                // through onTripSelected.
                App.mApp.mNavigator.toTripsListDialogFragment(childFragmentManager, MainActivity.mTripsList, this)
            }
        }
    }




    private fun initView(view : View?) {
        // Binding must happen before any view field is used, or the lateinit access throws. A null
        // view throws here.
        ButterKnife.bind(this, view!!)

        // With no list, or a list of only one trip, there is nothing to choose, so the picker is
        // hidden.
        mImageViewSelectTrip.visibility = if(MainActivity.mTripsList!=null&&1<MainActivity.mTripsList!!.size) View.VISIBLE else View.GONE

        update()

    }


    /**
     * When there is no selected trip or no trip number, no request is sent and a toast is shown
     * instead.
     */
    fun update() {
        if(MainActivity.mSelectedTrip?.tripNumber!=null)
            mPresenter.getMainInfo(App.languageKey, App.accessToken, MainActivity.mSelectedTrip?.tripNumber!!)
        else
            Toast.makeText(context, R.string.trip_number_not_found, Toast.LENGTH_SHORT).show()

    }

}
