/*
 * Binds a MissingPassengersFragment's progress bars, trip header text, percentage views and list
 * to its fields. It also routes taps on the trip-selection image to the fragment's onClick. The
 * constructor performs every lookup against the given source view, and unbind clears the same
 * fields plus the listener exactly once.
 */
package uz.smartbusstation.android.fragments.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.smartbusstation.android.R;

public final class MissingPassengersFragment_ViewBinding implements Unbinder {
  private MissingPassengersFragment target;

  /**
   * Kept so unbind can remove the listener after the fragment's field is cleared.
   */
  private View imageViewSelectTripView;

  @UiThread
  public MissingPassengersFragment_ViewBinding(final MissingPassengersFragment target, View source) {
    this.target = target;

    View view;
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_indeterminate, "field 'mProgressBar'", ProgressBar.class);
    target.mProgressBarHeader = Utils.findRequiredViewAsType(source, R.id.progress_bar_header, "field 'mProgressBarHeader'", ProgressBar.class);
    target.mTextViewTripNumber = Utils.findRequiredViewAsType(source, R.id.text_view_trip_number, "field 'mTextViewTripNumber'", TextView.class);
    target.mTextViewTripName = Utils.findRequiredViewAsType(source, R.id.text_view_trip_name, "field 'mTextViewTripName'", TextView.class);
    // The field is fed from the view with id recycler_view_list; the two names differ, so renaming
    // either must keep the lookup consistent.
    target.mRecyclerViewCallList = Utils.findRequiredViewAsType(source, R.id.recycler_view_list, "field 'mRecyclerViewCallList'", RecyclerView.class);
    target.mTextViewSoldTicketsPercent = Utils.findRequiredViewAsType(source, R.id.text_view_sold_tickets_percent, "field 'mTextViewSoldTicketsPercent'", TextView.class);
    target.mTextViewScannedTicketsPercent = Utils.findRequiredViewAsType(source, R.id.text_view_scanned_tickets_percent, "field 'mTextViewScannedTicketsPercent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_select_trip, "field 'mImageViewSelectTrip' and method 'onClick'");
    target.mImageViewSelectTrip = Utils.castView(view, R.id.image_view_select_trip, "field 'mImageViewSelectTrip'", ImageView.class);
    imageViewSelectTripView = view;
    // Clicks reach onClick through a debouncing wrapper that drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MissingPassengersFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mProgressBarHeader = null;
    target.mTextViewTripNumber = null;
    target.mTextViewTripName = null;
    target.mRecyclerViewCallList = null;
    target.mTextViewSoldTicketsPercent = null;
    target.mTextViewScannedTicketsPercent = null;
    target.mImageViewSelectTrip = null;

    // Detaching the listener drops its captured reference to the fragment.
    imageViewSelectTripView.setOnClickListener(null);
    imageViewSelectTripView = null;
  }
}
