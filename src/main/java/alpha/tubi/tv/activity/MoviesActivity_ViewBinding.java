/*
 * Binds only MoviesActivity's banner ad, found under bannerAdView in the given view tree, and
 * drops it on unbind. A layout without that id, or with a view that is not an AdView there, makes
 * construction throw, and a second unbind throws because the target is already null.
 */
package alpha.tubi.tv.activity;

import alpha.tubi.tv.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class MoviesActivity_ViewBinding implements Unbinder {
  private MoviesActivity target;

  @UiThread
  public MoviesActivity_ViewBinding(MoviesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoviesActivity_ViewBinding(MoviesActivity target, View source) {
    this.target = target;

    target.mAdView = Utils.findRequiredViewAsType(source, R.id.bannerAdView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoviesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdView = null;
  }
}
