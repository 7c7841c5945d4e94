/*
 * Connects the recycler view, progress bar and banner ad fields of NowActivity to views in its
 * layout, and clears them again on unbind. The one-argument constructor searches the activity
 * window's decor view, and unbind may run only once.
 */
package alpha.tubi.tv.activity;

import alpha.tubi.tv.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class NowActivity_ViewBinding implements Unbinder {
  private NowActivity target;

  @UiThread
  public NowActivity_ViewBinding(NowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NowActivity_ViewBinding(NowActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field
    // concerned.
    target.mNowRecyclerView = Utils.findRequiredViewAsType(source, R.id.now_recycler_view, "field 'mNowRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_now_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.bannerAdView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NowActivity target = this.target;
    // The first unbind nulls the target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNowRecyclerView = null;
    target.mProgressBar = null;
    target.mAdView = null;
  }
}
