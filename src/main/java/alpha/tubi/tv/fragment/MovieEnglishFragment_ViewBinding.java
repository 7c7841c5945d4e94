/*
 * Looks up the fragment's RecyclerView and ProgressBar in the inflated layout and stores them in
 * its fields. On unbind it clears those fields again.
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

public class MovieEnglishFragment_ViewBinding implements Unbinder {
  private MovieEnglishFragment target;

  @UiThread
  public MovieEnglishFragment_ViewBinding(MovieEnglishFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name appears in that error message.
    target.mMovieEnglishRecyclerView = Utils.findRequiredViewAsType(source, R.id.movie_english_recycler_view, "field 'mMovieEnglishRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.movie_english_fragment_progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieEnglishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind call fail with the exception above.
    this.target = null;

    target.mMovieEnglishRecyclerView = null;
    target.mProgressBar = null;
  }
}
