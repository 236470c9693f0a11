/*
 * Binds LogonActivity's progress bar, login and password fields and login button to views found
 * under a root view. Clicks on the button go to the activity's onClick. The parent binding runs
 * first, so the toolbar views are bound before these. unbind clears this class's fields and
 * listener, then the parent's, and may succeed only once.
 */
package uz.smartbusstation.android.activities.launcher;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.smartbusstation.android.R;
import uz.smartbusstation.android.basic.BasicActivity_ViewBinding;

public final class LogonActivity_ViewBinding extends BasicActivity_ViewBinding {
  private LogonActivity target;

  private View buttonLoginView;

  @UiThread
  public LogonActivity_ViewBinding(LogonActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set, or
    // the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogonActivity_ViewBinding(final LogonActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_indeterminate, "field 'mProgressBar'", ProgressBar.class);
    target.mEditTextLogin = Utils.findRequiredViewAsType(source, R.id.edit_text_login, "field 'mEditTextLogin'", EditText.class);
    target.mEditTextPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_password, "field 'mEditTextPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_login, "field 'mButtonLogin' and method 'onClick'");
    target.mButtonLogin = Utils.castView(view, R.id.button_login, "field 'mButtonLogin'", Button.class);
    // Kept so unbind can detach the click listener after the activity reference has been cleared.
    buttonLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LogonActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mEditTextLogin = null;
    target.mEditTextPassword = null;
    target.mButtonLogin = null;

    buttonLoginView.setOnClickListener(null);
    buttonLoginView = null;

    // Runs last, so the parent's toolbar fields and back-button listener are cleared after this
    // class's own.
    super.unbind();
  }
}
