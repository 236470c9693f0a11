/*
 * Binds a TripsListDialogFragment's trip list to its field and clears it on unbind. There are no
 * click handlers, so only the fragment reference is kept.
 */
package uz.smartbusstation.android.fragments.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.smartbusstation.android.R;

public final class TripsListDialogFragment_ViewBinding implements Unbinder {
  private TripsListDialogFragment target;

  @UiThread
  public TripsListDialogFragment_ViewBinding(TripsListDialogFragment target, View source) {
    this.target = target;

    target.mRecyclerViewTripsList = Utils.findRequiredViewAsType(source, R.id.recycler_view_trips_list, "field 'mRecyclerViewTripsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TripsListDialogFragment target = this.target;
    // Guards against a second unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewTripsList = null;
  }
}
