/*
 * Shows one scan result in a dialog and lets the user confirm that passenger's check-in.
 * newInstance puts the ScanResponse in the arguments. onCreateView inflates the layout, and
 * initView binds the views, reads the scan back, fills the text fields and picks the status text
 * and whether the confirm button shows. Confirm hands the scan to the presenter. The overridden
 * view methods are the callbacks for its progress, errors and success, and success refreshes the
 * listener and closes the dialog.
 */
package uz.smartbusstation.android.dialogfragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.arellomobile.mvp.presenter.InjectPresenter
import com.jalsatix.kiwistaffandroidapp.activities.basic.BasicDialogFragment

import java.net.HttpURLConnection

import uz.smartbusstation.android.App
import uz.smartbusstation.android.R
import uz.smartbusstation.android.connection.models.error.ErrorResponse
import uz.smartbusstation.android.connection.models.responses.ScanResponse
import uz.smartbusstation.android.enums.MessageStatus
import uz.smartbusstation.android.mvp.presenters.MessageDialogFragmentPresenter
import uz.smartbusstation.android.mvp.views.MessageDialogFragmentView

class MessageDialogFragment : BasicDialogFragment(), MessageDialogFragmentView {

    /**
     * Read from the arguments in initView and null before that. Passed unchanged to checkIn, so it
     * can reach the presenter as null.
     */
    private var mScanResponse: ScanResponse? = null
    /**
     * Set by newInstance, or in initView from the hosting activity after the system recreates the
     * fragment. If neither applies, it stays null.
     */
    private var mListener: MessageDialogFragmentListener? = null

    /**
     * Assigned through the presenter binder class in this document, which creates a new presenter
     * for each fragment.
     */
    @InjectPresenter
    lateinit var mPresenter: MessageDialogFragmentPresenter

    //views
    @BindView(R.id.text_view_passenger_name) lateinit var mTextViewPassengerName: TextView
    @BindView(R.id.text_view_bus_number) lateinit var mTextViewBusNumber: TextView
    @BindView(R.id.text_view_trip_number) lateinit var mTextViewTripNumber: TextView
    @BindView(R.id.text_view_trip_name) lateinit var mTextViewTripName: TextView
    @BindView(R.id.text_view_place) lateinit var mTextViewPlace: TextView
    @BindView(R.id.text_view_baggage) lateinit var mTextViewBaggage: TextView
    @BindView(R.id.text_view_phone_number) lateinit var mTextViewPhoneNumber: TextView
    @BindView(R.id.text_view_information) lateinit var mTextViewInformation: TextView
    @BindView(R.id.text_view_status) lateinit var mTextViewStatus: TextView

    /**
     * Hidden when the status is confirmed or another trip, and shown for every other status.
     */
    @BindView(R.id.button_confirm) lateinit var mButtonConfirm: Button

    /**
     * Shown and hidden only through showProgressBar and hideProgressBar.
     */
    @BindView(R.id.progress_bar_indeterminate) lateinit var mProgressBar: ProgressBar

    companion object {
        private const val SCAN_RESPONSE = "scanResponse"

        /**
         * The scan data goes in the arguments, so a fragment recreated by the system still has it;
         * such a fragment takes its activity as the listener.
         */
        fun newInstance(scanResponse: ScanResponse, listener: MessageDialogFragmentListener): MessageDialogFragment {
            val dialogFragment = MessageDialogFragment()
            dialogFragment.arguments = Bundle().apply { putSerializable(SCAN_RESPONSE, scanResponse) }
            dialogFragment.mListener = listener
            return dialogFragment
        }
    }

    interface MessageDialogFragmentListener {

        fun updateMainInfo()

    }

    /**
     * The listener is notified before the dialog closes so it can refresh. With no listener the
     * dialog just closes.
     */
    override fun updateMainInfo() {
        mListener?.updateMainInfo()
        dismiss()
    }

    override fun showProgressBar() {
        mProgressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        mProgressBar.visibility = View.GONE
    }

    override fun showToast(errorText: String) {
        // The inherited mValid flag gates every toast, so nothing shows while it is false.
        if (mValid) {
            Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showToast(error: ErrorResponse) {
        if (mValid && context != null) {
            // A 401 status leads to the logon screen instead of a toast. Any other status shows
            // the server's message.
            if (HttpURLConnection.HTTP_UNAUTHORIZED == error.status) {
                App.mApp.mNavigator.toLogonActivity(context!!)
            } else {
                Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun showToast(stringId: Int) {
        if (mValid && context != null) {
            Toast.makeText(context, getString(stringId), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_message_dialog, container, false)
        initView(view)
        return view
    }

    @OnClick(R.id.button_cancel, R.id.button_confirm)
    fun onClick(view: View) {
        when (view.id) {
            R.id.button_cancel -> dismiss()
            // Sends the language key and access token held on App along with the possibly null
            // scan.
            R.id.button_confirm -> mPresenter.checkIn(App.languageKey, App.accessToken, mScanResponse)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView(view: View) {
        ButterKnife.bind(this, view)
        // The cast is to a nullable type, so missing arguments leave the scan null rather than
        // throwing.
        mScanResponse = arguments?.getSerializable(SCAN_RESPONSE) as ScanResponse?
        if (mListener == null) mListener = activity as? MessageDialogFragmentListener

        // The dialog window can be null, so the safe calls skip the background change in that
        // case.
        dialog?.window?.setBackgroundDrawableResource(R.color.darker_transparent)

        // Trip name and trip number are hidden when absent rather than shown as empty text.
        if (mScanResponse?.tripName != null) {
            mTextViewTripName.text = mScanResponse?.tripName
        } else {
            mTextViewTripName.visibility = View.GONE
        }

        if (mScanResponse?.tripNumber != null) {
            mTextViewTripNumber.text = getString(R.string._trip_) + " " + mScanResponse?.tripNumber
        } else {
            mTextViewTripNumber.visibility = View.GONE
        }

        // Bus and seat numbers fall back to empty text when null and keep their views visible.
        mTextViewBusNumber.text = if (mScanResponse?.busNumber != null) mScanResponse?.busNumber.toString() else ""
        mTextViewPlace.text = if (mScanResponse?.passengerSeatNumber != null) mScanResponse?.passengerSeatNumber.toString() else ""

        // A missing weight shows as "0" followed by the kg string, so the baggage line is never
        // blank.
        val baggage = if (mScanResponse?.baggageWeight != null) mScanResponse?.baggageWeight.toString() else "0"
        mTextViewBaggage.text = baggage + " " + getString(R.string.kg)

        // Name and phone fall back to empty text when null.
        mTextViewPassengerName.text = mScanResponse?.passengerFullName ?: ""
        mTextViewPhoneNumber.text = mScanResponse?.phone ?: ""


        // Matches the status string against the enum names. CONFIRMED and OTHER_FLIGHT hide the
        // confirm button. Any other value, including null, shows "not confirmed" and keeps the
        // button so the check-in can be sent.
        if (mScanResponse?.status != null && MessageStatus.CONFIRMED.toString() == mScanResponse?.status) {
            mTextViewStatus.text = getString(R.string.confirmed)
            mButtonConfirm.visibility = View.GONE
        } else if (mScanResponse?.status != null && MessageStatus.OTHER_FLIGHT.toString() == mScanResponse?.status) {
            mTextViewStatus.text = getString(R.string.passenger_of_another_trip)
            // getColor returns a non-null Int, so this check is false only when the context or its
            // resources are missing.
            if (null != context?.resources?.getColor(R.color.pale_red))
                mTextViewStatus.setTextColor(context?.resources?.getColor(R.color.pale_red)!!)
            mButtonConfirm.visibility = View.GONE
        } else {
            mTextViewStatus.text = getString(R.string.not_confirmed)
            mButtonConfirm.visibility = View.VISIBLE
        }

    }

}
