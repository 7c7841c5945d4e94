/*
 * Connects the three view fields of ChannelProgramScheduleActivity to the views in its layout and
 * later clears them. The one-argument constructor looks the views up under the activity window's
 * decor view. unbind empties the fields and may run only once.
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

public class ChannelProgramScheduleActivity_ViewBinding implements Unbinder {
  private ChannelProgramScheduleActivity target;

  @UiThread
  public ChannelProgramScheduleActivity_ViewBinding(ChannelProgramScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelProgramScheduleActivity_ViewBinding(ChannelProgramScheduleActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, naming the field in the message.
    target.mChannelProgramScheduleRecyclerView = Utils.findRequiredViewAsType(source, R.id.channel_program_schedule_recycler_view, "field 'mChannelProgramScheduleRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_channel_program_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.bannerAdView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelProgramScheduleActivity target = this.target;
    // The first unbind drops the target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChannelProgramScheduleRecyclerView = null;
    target.mProgressBar = null;
    target.mAdView = null;
  }
}
