/*
 * Performs the view lookups that ButterKnife.bind runs for a MissingPassengersAdapter.ViewHolder:
 * the constructor fills the holder's five lateinit view fields from the row view, and unbind drops
 * the holder reference.
 */
package uz.smartbusstation.android.adapters

import android.support.annotation.UiThread
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import uz.smartbusstation.android.R

/**
 * The dollar sign matches the nested ViewHolder's JVM class name, which is how ButterKnife finds
 * this binding.
 */
class `MissingPassengersAdapter$ViewHolder_ViewBinding` @UiThread
constructor(target: MissingPassengersAdapter.ViewHolder, source: View) : Unbinder {
    private var target: MissingPassengersAdapter.ViewHolder? = null

    init {

        this.target = target

        // Each lookup throws if the id is absent or of another type, and the message names the
        // quoted field.
        target.mTextViewPosition = Utils.findRequiredViewAsType(source, R.id.text_view_position, "field 'mTextViewPosition'", TextView::class.java)
        target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.text_view_passenger_name, "field 'mTextViewName'", TextView::class.java)
        target.mTextViewPhone = Utils.findRequiredViewAsType(source, R.id.text_view_passenger_phone, "field 'mTextViewPhone'", TextView::class.java)
        target.mTextViewSeatNumber = Utils.findRequiredViewAsType(source, R.id.text_view_seat_number, "field 'mTextViewSeatNumber'", TextView::class.java)
        target.mImageViewCall = Utils.findRequiredViewAsType(source, R.id.image_view_call, "field 'mImageViewCall'", ImageView::class.java)
    }

    override fun unbind() {
        // A second call throws; only the reference is cleared, and the holder's view fields stay
        // set.
        this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null
    }
}
