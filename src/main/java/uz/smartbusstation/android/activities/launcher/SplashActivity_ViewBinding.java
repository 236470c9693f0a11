/*
 * Binds SplashActivity's logo to the view found under a root view, after the parent binding has
 * bound the toolbar views. unbind clears the logo, then the parent's fields, and may succeed only
 * once.
 */
package uz.smartbusstation.android.activities.launcher;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import uz.smartbusstation.android.R;
import uz.smartbusstation.android.basic.BasicActivity_ViewBinding;

public final class SplashActivity_ViewBinding extends BasicActivity_ViewBinding {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mImageViewLogo = Utils.findRequiredViewAsType(source, R.id.image_view_logo, "field 'mImageViewLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewLogo = null;

    super.unbind();
  }
}
