/*
 * Wires a MessageDialogFragment's views to its fields and its confirm and cancel buttons to its
 * single onClick handler, then undoes that wiring. The constructor looks up each required view in
 * the source hierarchy and casts it to the field's type. It also attaches debounced click
 * listeners. unbind clears the fragment's fields and listeners and may run only once, after which
 * the binding no longer references the fragment.
 */
package uz.smartbusstation.android.dialogfragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.smartbusstation.android.R;

public final class MessageDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MessageDialogFragment target;

  /**
   * Kept so unbind can detach the confirm listener after the fragment's own field has been nulled.
   */
  private View buttonConfirmView;

  /**
   * The cancel button has no fragment field, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View buttonCancelView;

  @UiThread
  public MessageDialogFragment_ViewBinding(final MessageDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // type, so the layout must contain every one of these ids.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_indeterminate, "field 'mProgressBar'", ProgressBar.class);
    target.mTextViewTripName = Utils.findRequiredViewAsType(source, R.id.text_view_trip_name, "field 'mTextViewTripName'", TextView.class);
    target.mTextViewInformation = Utils.findRequiredViewAsType(source, R.id.text_view_information, "field 'mTextViewInformation'", TextView.class);
    target.mTextViewTripNumber = Utils.findRequiredViewAsType(source, R.id.text_view_trip_number, "field 'mTextViewTripNumber'", TextView.class);
    target.mTextViewBusNumber = Utils.findRequiredViewAsType(source, R.id.text_view_bus_number, "field 'mTextViewBusNumber'", TextView.class);
    target.mTextViewPlace = Utils.findRequiredViewAsType(source, R.id.text_view_place, "field 'mTextViewPlace'", TextView.class);
    target.mTextViewBaggage = Utils.findRequiredViewAsType(source, R.id.text_view_baggage, "field 'mTextViewBaggage'", TextView.class);
    target.mTextViewPassengerName = Utils.findRequiredViewAsType(source, R.id.text_view_passenger_name, "field 'mTextViewPassengerName'", TextView.class);
    target.mTextViewPhoneNumber = Utils.findRequiredViewAsType(source, R.id.text_view_phone_number, "field 'mTextViewPhoneNumber'", TextView.class);
    target.mTextViewStatus = Utils.findRequiredViewAsType(source, R.id.text_view_status, "field 'mTextViewStatus'", TextView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.button_confirm, "field 'mButtonConfirm' and method 'onClick'");
    target.mButtonConfirm = Utils.castView(view, R.id.button_confirm, "field 'mButtonConfirm'", Button.class);
    buttonConfirmView = view;
    // Both buttons call the same onClick, so the fragment must tell them apart by the view passed
    // in; the debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onClick'");
    buttonCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageDialogFragment target = this.target;
    // A second call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mTextViewTripName = null;
    target.mTextViewInformation = null;
    target.mTextViewTripNumber = null;
    target.mTextViewBusNumber = null;
    target.mTextViewPlace = null;
    target.mTextViewBaggage = null;
    target.mTextViewPassengerName = null;
    target.mTextViewPhoneNumber = null;
    target.mTextViewStatus = null;
    target.mButtonConfirm = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener classes.
    buttonConfirmView.setOnClickListener(null);
    buttonConfirmView = null;
    buttonCancelView.setOnClickListener(null);
    buttonCancelView = null;
  }
}
