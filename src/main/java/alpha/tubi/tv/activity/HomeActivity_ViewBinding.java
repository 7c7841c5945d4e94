/*
 * Binds HomeActivity's tile list and banner ad from a view tree into its fields and clears them on
 * unbind. The one-argument constructor searches the window's decor view, so the content view must
 * already be set when it runs. The target is nulled before the fields are, so a second unbind hits
 * the null check and throws rather than clearing twice.
 */
package alpha.tubi.tv.activity;

import alpha.tubi.tv.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.mCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'mCategoryRecyclerView'", RecyclerView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.bannerAdView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryRecyclerView = null;
    target.mAdView = null;
  }
}
