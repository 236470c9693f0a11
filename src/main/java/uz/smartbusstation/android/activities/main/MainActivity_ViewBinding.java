/*
 * Binds MainActivity's progress bar, error text and QR-code edit text from a root view, after the
 * parent binding has bound the toolbar views. No click listeners are added here. unbind nulls
 * these three fields, then lets the parent clear its own, and throws if called twice.
 */
package uz.smartbusstation.android.activities.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import uz.smartbusstation.android.R;
import uz.smartbusstation.android.basic.BasicActivity_ViewBinding;

public final class MainActivity_ViewBinding extends BasicActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the lookup root, so the layout must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_indeterminate, "field 'mProgressBar'", ProgressBar.class);
    target.mTextViewError = Utils.findRequiredViewAsType(source, R.id.text_view_error, "field 'mTextViewError'", TextView.class);
    target.mEditTextQrCode = Utils.findRequiredViewAsType(source, R.id.edit_text_qr_code, "field 'mEditTextQrCode'", EditText.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mTextViewError = null;
    target.mEditTextQrCode = null;

    super.unbind();
  }
}
