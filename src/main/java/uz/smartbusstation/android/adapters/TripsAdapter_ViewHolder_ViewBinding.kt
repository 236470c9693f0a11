/*
 * Binds the three text views of a TripsAdapter.ViewHolder for ButterKnife.bind, which finds this
 * class by the holder's JVM class name.
 */
package uz.smartbusstation.android.adapters

import android.support.annotation.UiThread
import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import uz.smartbusstation.android.R

class `TripsAdapter$ViewHolder_ViewBinding` @UiThread
constructor(target: TripsAdapter.ViewHolder, source: View) : Unbinder {
    private var target: TripsAdapter.ViewHolder? = null

    init {

        this.target = target

        // Each lookup throws if its id is absent or not a TextView, and the message names the
        // quoted field.
        target.mTextViewTripNumber = Utils.findRequiredViewAsType(source, R.id.text_view_trip_number, "field 'mTextViewTripNumber'", TextView::class.java)
        target.mTextViewTripName = Utils.findRequiredViewAsType(source, R.id.text_view_trip_name, "field 'mTextViewTripName'", TextView::class.java)
        target.mTextViewTime = Utils.findRequiredViewAsType(source, R.id.text_view_time, "field 'mTextViewTime'", TextView::class.java)
    }

    override fun unbind() {
        // Unbinding twice throws; it clears only the stored holder reference.
        this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null
    }
}
