/*
 * Connects NowNextDetailActivity's annotated fields to views and releases them again. The
 * constructor looks up each view by id under the given root and assigns it to the matching field,
 * and the lookup fails if a view is missing or has the wrong type. unbind clears every field and
 * the stored target, so it can succeed only once per binding.
 */
package alpha.tubi.tv.activity;

import alpha.tubi.tv.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class NowNextDetailActivity_ViewBinding implements Unbinder {
  private NowNextDetailActivity target;

  @UiThread
  public NowNextDetailActivity_ViewBinding(NowNextDetailActivity target) {
    // Uses the activity window's decor view as the root, so the lookup covers the whole content
    // set by setContentView; the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NowNextDetailActivity_ViewBinding(NowNextDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType raises an error naming the field from the quoted description when the
    // id is absent or the view is not of the given class.
    target.mProgramName = Utils.findRequiredViewAsType(source, R.id.now_next_detail_program_name, "field 'mProgramName'", TextView.class);
    target.mProgramTime = Utils.findRequiredViewAsType(source, R.id.now_next_detail_time_string, "field 'mProgramTime'", TextView.class);
    target.mProgramDuration = Utils.findRequiredViewAsType(source, R.id.now_next_detail_duration_string, "field 'mProgramDuration'", TextView.class);
    target.mProgramRating = Utils.findRequiredViewAsType(source, R.id.now_next_detail_rating, "field 'mProgramRating'", RatingBar.class);
    target.mChannelImg = Utils.findRequiredViewAsType(source, R.id.now_next_detail_logo_file, "field 'mChannelImg'", ImageView.class);
    target.mChannelName = Utils.findRequiredViewAsType(source, R.id.now_next_detail_channel_display_name, "field 'mChannelName'", TextView.class);
    target.mProgramImage = Utils.findRequiredViewAsType(source, R.id.now_next_detail_img, "field 'mProgramImage'", ImageView.class);
    target.mProgramDescp = Utils.findRequiredViewAsType(source, R.id.now_next_detail_description, "field 'mProgramDescp'", TextView.class);
    target.mProgramCasting = Utils.findRequiredViewAsType(source, R.id.now_next_detail_casting, "field 'mProgramCasting'", TextView.class);
    target.mProgramDirector = Utils.findRequiredViewAsType(source, R.id.now_next_detail_director, "field 'mProgramDirector'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_now_next_detailLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_now_next_detail_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mDirectorTxt = Utils.findRequiredViewAsType(source, R.id.now_next_director_txt, "field 'mDirectorTxt'", TextView.class);
    target.mCastTxt = Utils.findRequiredViewAsType(source, R.id.now_next_cast_txt, "field 'mCastTxt'", TextView.class);
    target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'mShareIcon'", TextView.class);
    target.mNotify = Utils.findRequiredViewAsType(source, R.id.notify_icon, "field 'mNotify'", TextView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.bannerAdView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NowNextDetailActivity target = this.target;
    // A second unbind finds target already null and throws, which enforces the single-use
    // contract.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops this binding's own reference to the activity before its fields are nulled.
    this.target = null;

    // Nulling every field releases the activity's references to its views; any later access from
    // the activity sees null.
    target.mProgramName = null;
    target.mProgramTime = null;
    target.mProgramDuration = null;
    target.mProgramRating = null;
    target.mChannelImg = null;
    target.mChannelName = null;
    target.mProgramImage = null;
    target.mProgramDescp = null;
    target.mProgramCasting = null;
    target.mProgramDirector = null;
    target.mLinearLayout = null;
    target.mProgressBar = null;
    target.mDirectorTxt = null;
    target.mCastTxt = null;
    target.mShareIcon = null;
    target.mNotify = null;
    target.mAdView = null;
  }
}
