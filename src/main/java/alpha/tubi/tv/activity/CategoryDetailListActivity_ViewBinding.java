/*
 * Connects CategoryDetailListActivity's recycler view, banner ad view and progress bar fields to
 * the views with matching ids, and clears those fields again in unbind. The one-argument
 * constructor searches the activity window's decor view; the other searches whatever root it is
 * given.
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

public class CategoryDetailListActivity_ViewBinding implements Unbinder {
  private CategoryDetailListActivity target;

  @UiThread
  public CategoryDetailListActivity_ViewBinding(CategoryDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryDetailListActivity_ViewBinding(CategoryDetailListActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another type fails with an error that
    // names the quoted field.
    target.mCategoryDetailListRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_detail_list_recycler_view, "field 'mCategoryDetailListRecyclerView'", RecyclerView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.bannerAdView, "field 'mAdView'", AdView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_channel_detail_progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryDetailListActivity target = this.target;
    // The target is cleared before the fields, so a second unbind hits this check and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryDetailListRecyclerView = null;
    target.mAdView = null;
    target.mProgressBar = null;
  }
}
