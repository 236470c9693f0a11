/*
 * Shows a list of passengers for the trip held in MainActivity.mSelectedTrip, under a header with
 * the trip number, name, sold and scanned counts and a progress bar of scanned against sold. After
 * the view is inflated and bound, CALL_PHONE permission is requested, and only when it is granted
 * is the adapter attached and the first load started. If permission is refused, no adapter is set
 * and nothing is fetched. The presenter owns the list object and fills it in place through
 * setMissingPassengers. Picking a trip in the dialog stores it in MainActivity and reloads with
 * the list cleared.
 */
package uz.smartbusstation.android.fragments.main

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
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
import com.tbruyelle.rxpermissions2.RxPermissions

import java.net.HttpURLConnection
import java.util.LinkedList

import uz.smartbusstation.android.App
import uz.smartbusstation.android.R
import uz.smartbusstation.android.activities.main.MainActivity
import uz.smartbusstation.android.adapters.MissingPassengersAdapter
import uz.smartbusstation.android.connection.models.error.ErrorResponse
import uz.smartbusstation.android.connection.models.responses.MissingPassengersItemResponse
import uz.smartbusstation.android.connection.models.responses.MissingPassengersResponse
import uz.smartbusstation.android.connection.models.responses.TripsItemResponse
import uz.smartbusstation.android.mvp.presenters.MissingPassengersFragmentPresenter
import uz.smartbusstation.android.mvp.views.MissingPassengersFragmentView

class MissingPassengersFragment : BasicFragment(), MissingPassengersFragmentView,
    TripsListDialogFragment.TripsListDialogFragmentListener {

	/**
	 * Taken from the presenter in initView and passed to its getAdapter; setMissingPassengers
	 * appends to it and update(clear = true) empties it.
	 */
	private lateinit var mList: LinkedList<MissingPassengersItemResponse>
	/**
	 * Stays null until the permission is granted, which is why every notify call on it is a safe
	 * call.
	 */
	private var mAdapter: MissingPassengersAdapter? = null
	private lateinit var mRxPermissions: RxPermissions

	@InjectPresenter
	lateinit var mPresenter: MissingPassengersFragmentPresenter

	@BindView(R.id.recycler_view_list)
	lateinit var mRecyclerViewCallList: RecyclerView

	@BindView(R.id.text_view_trip_number)
	lateinit var mTextViewTripNumber: TextView

	@BindView(R.id.text_view_trip_name)
	lateinit var mTextViewTripName: TextView

	@BindView(R.id.text_view_sold_tickets_percent)
	lateinit var mTextViewSoldTicketsPercent: TextView

	@BindView(R.id.text_view_scanned_tickets_percent)
	lateinit var mTextViewScannedTicketsPercent: TextView

	@BindView(R.id.progress_bar_header)
	lateinit var mProgressBarHeader: ProgressBar

	@BindView(R.id.progress_bar_indeterminate)
	lateinit var mProgressBar: ProgressBar

	@BindView(R.id.image_view_select_trip)
	lateinit var mImageViewSelectTrip: ImageView

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.fragment_missing_passengers, container, false)
		initView(view)
		return view
	}

	override fun onTripSelected(trip: TripsItemResponse) {
		MainActivity.mSelectedTrip = trip
		// Clearing first keeps rows of the previous trip from mixing with the newly selected
		// trip's rows.
		update(clear = true)
	}

	override fun setMissingPassengers(missingPassengersResponse: MissingPassengersResponse) {
		// A response arriving while mValid is false is dropped entirely, header and rows alike.
		if (mValid) {
			mTextViewTripNumber.text =
				if (null != missingPassengersResponse.tripNumber) {
					getString(R.string._trip_) + " " + missingPassengersResponse.tripNumber
				} else {
					""
				}

			mTextViewTripName.text = missingPassengersResponse.tripName ?: ""
			mTextViewSoldTicketsPercent.text =
				missingPassengersResponse.soldTicketsCount?.toString() ?: ""
			mTextViewScannedTicketsPercent.text =
				missingPassengersResponse.scannedTicketsCount?.toString() ?: ""

			// With sold as max, the bar shows scanned out of sold: 40 sold and 30 scanned fills
			// three quarters. A null sold count falls back to a max of 100.
			mProgressBarHeader.max = missingPassengersResponse.soldTicketsCount ?: 100
			mProgressBarHeader.progress = missingPassengersResponse.scannedTicketsCount ?: 0

			// A null list still leaves the header updated, but the rows stay as they were and the
			// adapter is not notified.
			val list = missingPassengersResponse.list ?: return
			// Rows are appended, so two loads without a clear in between show both sets.
			mList.addAll(list)
			mAdapter?.notifyDataSetChanged()
		}

	}

	override fun showProgressBar() {
		mProgressBar.visibility = View.VISIBLE
	}

	override fun hideProgressBar() {
		mProgressBar.visibility = View.GONE
	}

	override fun showToast(errorText: String) {
		if (mValid) {
			Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show()
		}
	}

	override fun showToast(error: ErrorResponse) {
		if (mValid && null != context) {
			// A 401 status opens the logon screen instead of showing the message.
			if (HttpURLConnection.HTTP_UNAUTHORIZED == error.status) {
				App.mApp.mNavigator.toLogonActivity(context!!)
			} else {
				Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
			}
		}
	}

	override fun showToast(resId: Int) {
		if (mValid && null != context) {
			Toast.makeText(context, getString(resId), Toast.LENGTH_SHORT).show()
		}
	}

	@OnClick(R.id.image_view_select_trip)
	fun onClick(view: View) {
		// Only one view is routed to this handler, so the when has a single branch.
		when (view.id) {
			R.id.image_view_select_trip -> {
				App.mApp.mNavigator.toTripsListDialogFragment(
					childFragmentManager,
					MainActivity.mTripsList, this
				)
			}
		}
	}

	@SuppressLint("CheckResult")
	private fun initView(view: View) {
		ButterKnife.bind(this, view)
		mRxPermissions = RxPermissions(this)
		mList = mPresenter.getMissingPassengersList()
		val tripsList = MainActivity.mTripsList
		// The trip picker is hidden when there are zero or one trips, or no trip list at all.
		mImageViewSelectTrip.visibility =
			if (null != tripsList && 1 < tripsList.size) View.VISIBLE else View.GONE
		// The list is only set up once the call permission has been granted
		mRxPermissions
			.request(Manifest.permission.CALL_PHONE)
			.subscribe { granted ->
				if (granted) {
					initData()
				}
			}
	}

	private fun initData() {
		// The adapter is built here rather than in initView, so it exists only once the permission
		// has been granted.
		mAdapter = mPresenter.getAdapter(mList, context)
		mRecyclerViewCallList.layoutManager = LinearLayoutManager(context)
		mRecyclerViewCallList.adapter = mAdapter
		// The first load does not clear, so it keeps whatever the presenter's list already holds.
		update(clear = false)
	}

	/**
	 * If clear is true, the list is emptied even when the fetch below is skipped. With no selected
	 * trip or no trip number, a toast is shown and no request is made.
	 */
	fun update(clear: Boolean) {
		if (clear) {
			mList.clear()
			mAdapter?.notifyDataSetChanged()
		}
		val tripNumber = MainActivity.mSelectedTrip?.tripNumber
		if (null == tripNumber) {
			Toast.makeText(context, R.string.trip_number_not_found, Toast.LENGTH_SHORT).show()
		} else {
			mPresenter.getMissingPassengersListFromServer(App.languageKey, App.accessToken, tripNumber)
		}
	}
}
