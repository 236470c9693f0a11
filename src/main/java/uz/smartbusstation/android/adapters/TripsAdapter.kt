/*
 * Shows a list of trips with number, name and time, and reports the tapped trip to a listener
 * before closing the dialog that hosts the list. Each row's ViewHolder keeps its root view and
 * binds its text views through ButterKnife. onBindViewHolder fills the row from the list entry at
 * its position and attaches the click handler to that root view.
 */
package uz.smartbusstation.android.adapters

import android.content.Context
import android.support.v4.app.DialogFragment
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import uz.smartbusstation.android.R
import uz.smartbusstation.android.connection.models.responses.TripsItemResponse
import uz.smartbusstation.android.fragments.main.TripsListDialogFragment
import uz.smartbusstation.android.helpers.DateHelper

/**
 * [RecyclerView.Adapter] that can display a [TripsItemResponse].
 */
class TripsAdapter(
        private val mValues: List<TripsItemResponse>,
        private val mContext: Context,
        private val mDialogFragment: DialogFragment?,
        private val mListener: TripsListDialogFragment.TripsListDialogFragmentListener?) : RecyclerView.Adapter<TripsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_trips_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.mItem = mValues[position]
        // A trip number such as 12 is shown after the localized _trip_ string and a space; a null
        // number leaves the text empty.
        holder.mTextViewTripNumber.text = holder.mItem?.tripNumber?.let { mContext.getString(R.string._trip_) + " " + it } ?: ""
        holder.mTextViewTripName.text = holder.mItem?.tripName ?: "UNKNOWN"
        // A null time leaves the text empty without calling DateHelper.
        holder.mTextViewTime.text = holder.mItem?.tripTime?.let { DateHelper.getDate(it) } ?: ""

        // The listener gets the item before the dialog is dismissed; a null listener or a null
        // dialog is skipped.
        holder.mView.setOnClickListener {
            // A row without an item ignores taps.
            holder.mItem?.let { item ->
                mListener?.onTripSelected(item)
                mDialogFragment?.dismiss()
            }
        }

    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

        var mItem: TripsItemResponse? = null
        @BindView(R.id.text_view_trip_number)
        lateinit var mTextViewTripNumber: TextView
        @BindView(R.id.text_view_trip_name)
        lateinit var mTextViewTripName: TextView
        @BindView(R.id.text_view_time)
        lateinit var mTextViewTime: TextView

        init {
            ButterKnife.bind(this, mView)
        }

    }
}
