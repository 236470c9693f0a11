/*
 * Binds a MainFragment's progress bars, trip statistics text views and trip-selection image to its
 * fields. It routes taps on that image to the fragment's onClick. Construction must happen on the
 * UI thread with the inflated layout as source. unbind reverses every assignment and the listener,
 * and throws if called again.
 */
package uz.smartbusstation.android.fragments.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.smartbusstation.android.R;

public final class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Held only so unbind can remove the click listener; the fragment's own field is already null by
   * then.
   */
  private View imageViewSelectTripView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // Every view here is required, so inflating a layout without one of these ids makes
    // construction throw, naming the field in the quoted description.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_indeterminate, "field 'mProgressBar'", ProgressBar.class);
    target.mProgressBarHeader = Utils.findRequiredViewAsType(source, R.id.progress_bar_header, "field 'mProgressBarHeader'", ProgressBar.class);
    target.mTextViewTripNumber = Utils.findRequiredViewAsType(source, R.id.text_view_trip_number, "field 'mTextViewTripNumber'", TextView.class);
    target.mTextViewTripName = Utils.findRequiredViewAsType(source, R.id.text_view_trip_name, "field 'mTextViewTripName'", TextView.class);
    target.mTextViewTotalSeats = Utils.findRequiredViewAsType(source, R.id.text_view_total_seats, "field 'mTextViewTotalSeats'", TextView.class);
    target.mTextViewSoldTicketsPercent = Utils.findRequiredViewAsType(source, R.id.text_view_sold_tickets_percent, "field 'mTextViewSoldTicketsPercent'", TextView.class);
    target.mTextViewScannedTicketsPercent = Utils.findRequiredViewAsType(source, R.id.text_view_scanned_tickets_percent, "field 'mTextViewScannedTicketsPercent'", TextView.class);
    target.mTextViewSoldTickets = Utils.findRequiredViewAsType(source, R.id.text_view_sold_tickets, "field 'mTextViewSoldTickets'", TextView.class);
    target.mTextViewScannedTickets = Utils.findRequiredViewAsType(source, R.id.text_view_scanned_tickets, "field 'mTextViewScannedTickets'", TextView.class);
    target.mTextViewMissingPassengers = Utils.findRequiredViewAsType(source, R.id.text_view_missing_passengers, "field 'mTextViewMissingPassengers'", TextView.class);
    // The image is fetched once as a plain View for the listener and then cast for the field, so
    // one lookup serves both.
    view = Utils.findRequiredView(source, R.id.image_view_select_trip, "field 'mImageViewSelectTrip' and method 'onClick'");
    target.mImageViewSelectTrip = Utils.castView(view, R.id.image_view_select_trip, "field 'mImageViewSelectTrip'", ImageView.class);
    imageViewSelectTripView = view;
    // The listener holds the final target parameter, so it stays reachable until unbind detaches
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // this.target doubles as the bound flag, so a repeated unbind is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mProgressBarHeader = null;
    target.mTextViewTripNumber = null;
    target.mTextViewTripName = null;
    target.mTextViewTotalSeats = null;
    target.mTextViewSoldTicketsPercent = null;
    target.mTextViewScannedTicketsPercent = null;
    target.mTextViewSoldTickets = null;
    target.mTextViewScannedTickets = null;
    target.mTextViewMissingPassengers = null;
    target.mImageViewSelectTrip = null;

    // Fields are nulled before the listener is detached; the order is safe because this reference
    // is separate from the fragment's field.
    imageViewSelectTripView.setOnClickListener(null);
    imageViewSelectTripView = null;
  }
}
