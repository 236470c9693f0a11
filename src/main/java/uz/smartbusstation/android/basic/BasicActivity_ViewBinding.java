/*
 * Base view binding for activities extending BasicActivity. It finds the app bar, toolbar, centred
 * toolbar title and back-button layout under a root view and stores them in the activity's fields.
 * It also forwards back-button clicks to onToolbarItemsClicked. Subclass bindings call this
 * constructor first and this unbind last; CallSuper marks that call as required in overrides.
 */
package uz.smartbusstation.android.basic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.smartbusstation.android.R;

public class BasicActivity_ViewBinding implements Unbinder {
  private BasicActivity target;

  /**
   * Holds the clicked view so its listener can still be detached in unbind once the activity's
   * field is nulled.
   */
  private View relativeLayoutToolbarBackButtonView;

  @UiThread
  public BasicActivity_ViewBinding(BasicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicActivity_ViewBinding(final BasicActivity target, View source) {
    this.target = target;

    View view;
    target.mAppbarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppbarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextViewToolbarCenterText = Utils.findRequiredViewAsType(source, R.id.text_view_toolbar_center_text, "field 'mTextViewToolbarCenterText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_toolbar_back_button, "field 'mRelativeLayoutToolbarBackButton' and method 'onToolbarItemsClicked'");
    target.mRelativeLayoutToolbarBackButton = Utils.castView(view, R.id.relative_layout_toolbar_back_button, "field 'mRelativeLayoutToolbarBackButton'", RelativeLayout.class);
    relativeLayoutToolbarBackButtonView = view;
    // The debouncing listener keeps rapid repeated taps from all being delivered to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToolbarItemsClicked(clickedView);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    BasicActivity target = this.target;
    // Clearing this.target first makes any later unbind fail here instead of touching
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppbarLayout = null;
    target.mToolbar = null;
    target.mTextViewToolbarCenterText = null;
    target.mRelativeLayoutToolbarBackButton = null;

    relativeLayoutToolbarBackButtonView.setOnClickListener(null);
    relativeLayoutToolbarBackButtonView = null;
  }
}
