/*
 * Connects ChannelListActivity's recycler view, progress bar and banner ad view fields to the
 * views with matching ids, and clears those fields in unbind. The one-argument constructor
 * searches the activity window's decor view; the other searches whatever root it is given.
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

public class ChannelListActivity_ViewBinding implements Unbinder {
  private ChannelListActivity target;

  @UiThread
  public ChannelListActivity_ViewBinding(ChannelListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelListActivity_ViewBinding(ChannelListActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another type fails with an error naming
    // the quoted field.
    target.mChannelListRecyclerView = Utils.findRequiredViewAsType(source, R.id.channel_list_recycler_view, "field 'mChannelListRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_channel_list_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.bannerAdView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelListActivity target = this.target;
    // The target is nulled first, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChannelListRecyclerView = null;
    target.mProgressBar = null;
    target.mAdView = null;
  }
}
