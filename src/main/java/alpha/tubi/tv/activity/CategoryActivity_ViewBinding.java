/*
 * Butter Knife binding for CategoryActivity: the constructor finds the detail list, the banner ad
 * and the progress spinner in the given view tree and stores them in the activity's fields, and
 * unbind clears those fields again. Each lookup is required, so a layout lacking one of the ids,
 * or holding a view of another type under it, makes construction throw. unbind works once per
 * binding; a second call throws.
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

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
    this.target = target;

    target.mCategoryDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_detail_recycler_view, "field 'mCategoryDetailRecyclerView'", RecyclerView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.bannerAdView, "field 'mAdView'", AdView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_category_progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryDetailRecyclerView = null;
    target.mAdView = null;
    target.mProgressBar = null;
  }
}
