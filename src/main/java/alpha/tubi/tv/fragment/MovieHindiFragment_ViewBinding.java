/*
 * Assigns the Hindi fragment's RecyclerView and ProgressBar fields from its layout. unbind sets
 * them back to null.
 */
package alpha.tubi.tv.fragment;

import alpha.tubi.tv.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MovieHindiFragment_ViewBinding implements Unbinder {
  private MovieHindiFragment target;

  @UiThread
  public MovieHindiFragment_ViewBinding(MovieHindiFragment target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has an unexpected type, naming the field in the
    // error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.movie_hindi_fragment_recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.movie_hindi_fragment_progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieHindiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target nulled first, calling unbind a second time hits the exception above.
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;
  }
}
