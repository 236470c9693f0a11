/*
 * Shows a numbered list of passengers with name, seat number and phone, and starts a phone call
 * when a row's call icon is tapped. onCreateViewHolder inflates a row, and its ViewHolder binds
 * the row's views through ButterKnife when it is built; onBindViewHolder then fills that row from
 * the list entry at the same position, and getItemCount reports the list size.
 */
package uz.smartbusstation.android.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import java.util.LinkedList

import uz.smartbusstation.android.R
import uz.smartbusstation.android.connection.models.responses.MissingPassengersItemResponse

/**
 * [RecyclerView.Adapter] that can display a [MissingPassengersItemResponse] and makes a call to the
 * passenger's phone number.
 */
class MissingPassengersAdapter(
        private val mValues: LinkedList<MissingPassengersItemResponse>,
        private val mContext: Context?) : RecyclerView.Adapter<MissingPassengersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_missing_passengers_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.mItem = mValues[position]
        // Rows are numbered from one: position 0 shows "1" and position 4 shows "5".
        holder.mTextViewPosition.text = (position + 1).toString()
        // A missing name or seat number shows "UNKNOWN" instead of leaving the text empty.
        holder.mTextViewName.text = holder.mItem?.fullName ?: "UNKNOWN"
        holder.mTextViewSeatNumber.text = holder.mItem?.seatNumber?.toString() ?: "UNKNOWN"

        // Only a phone that is neither null nor empty fills the phone text and shows the call
        // icon; otherwise both keep what the inflated layout gives them.
        if (holder.mItem?.phone != null && holder.mItem?.phone != "") {
            holder.mTextViewPhone.text = holder.mItem?.phone ?: "UNKNOWN"
            holder.mImageViewCall.visibility = View.VISIBLE
            holder.mImageViewCall.setOnClickListener {
                // The number is read from the holder at tap time, not at bind time; ACTION_CALL
                // dials at once and needs the CALL_PHONE permission, and a null context makes the
                // tap do nothing.
                val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + holder.mItem?.phone))
                mContext?.startActivity(intent)
            }
        }

    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {

        var mItem: MissingPassengersItemResponse? = null
        @BindView(R.id.text_view_position)
        lateinit var mTextViewPosition: TextView
        @BindView(R.id.text_view_passenger_name)
        lateinit var mTextViewName: TextView
        @BindView(R.id.text_view_passenger_phone)
        lateinit var mTextViewPhone: TextView
        @BindView(R.id.text_view_seat_number)
        lateinit var mTextViewSeatNumber: TextView
        @BindView(R.id.image_view_call)
        lateinit var mImageViewCall: ImageView

        init {
            ButterKnife.bind(this, mView)
        }

    }

    override fun toString(): String {
        return mValues.toString()
    }

    /**
     * The id is the row position, so it follows the position rather than the passenger shown
     * there.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // One view type per position, so holders are not reused between rows
        return position
    }
}
