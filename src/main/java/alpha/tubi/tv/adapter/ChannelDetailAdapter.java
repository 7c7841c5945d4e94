/*
 * Lists channels, each row with its display name, its logo and a nested list of its programmes run
 * by ChannelDetalRecyclerAdapter. An overlay view takes the row's taps: a click registers this
 * adapter as the ChannelDetailActivity's interstitial listener, stores the row position and shows
 * the interstitial. interstitialClosed then opens ChannelProgramScheduleActivity for that channel
 * with a window from now to 23:59 today, in yyyyMMddHHmm form.
 */
package alpha.tubi.tv.adapter;

import alpha.tubi.tv.R;
import alpha.tubi.tv.activity.BaseActivity;
import alpha.tubi.tv.activity.ChannelDetailActivity;
import alpha.tubi.tv.activity.ChannelProgramScheduleActivity;
import alpha.tubi.tv.model.Channel;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ChannelDetailAdapter extends RecyclerView.Adapter<ChannelDetailAdapter.ChannelDetailViewHolder> implements BaseActivity.InterstitialListener {

    private ArrayList<Channel> channelArrayList;
    ChannelDetailActivity channelDetailActivity;
    /**
     * Position of the last tapped row, shared by all holders and read by interstitialClosed.
     */
    int position;
    private Context context;

    public ChannelDetailAdapter(ArrayList<Channel> channelArrayList, Context context) {
        this.context = context;
        setList(channelArrayList);
    }

    @NonNull
    @Override
    public ChannelDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.channel_detail_list, parent, false);
        return new ChannelDetailViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelDetailViewHolder holder, int position) {

        Channel channel = channelArrayList.get(position);
        holder.mChannelDetailTitle.setText(channel.getDisplay_name());

        Glide.with(context)
                .asBitmap()
                .load(channel.getChannel_logo_url())
                .into(holder.mChannelDetailImage);

        // Each bind gives the nested list a new layout manager and a new adapter over this
        // channel's programmes, so a recycled row never keeps another channel's entries.
        holder.mDetailRecycleView.setLayoutManager(new LinearLayoutManager(context));
        holder.mDetailRecycleView.setAdapter(new ChannelDetalRecyclerAdapter(channel.getProgrammeArrayList()));
    }

    @Override
    public int getItemCount() {
        return channelArrayList.size();
    }


    public void replaceData(ArrayList<Channel> channels) {
        setList(channels);
        notifyDataSetChanged();
    }

    private void setList(ArrayList<Channel> channels) {
        channelArrayList = channels;
    }

    @Override
    public void interstitialClosed() {

        // The window runs from now to the last minute of today, so a close at 14:05 gives a start
        // ending in 1405 and an end ending in 2359 on the same day.
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyyMMddHHmm");
        Date now = new Date();
        String strDate = sdfDate.format(now);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);

        String endDate = sdfDate.format(calendar.getTime());
        // The channel is read from the list only now, using the position saved when the row was
        // tapped.
        Channel channel = channelArrayList.get(position);
        context.startActivity(new Intent(context, ChannelProgramScheduleActivity.class)
                .putExtra("channelId", channel.getId())
                .putExtra("startDate", strDate)
                .putExtra("channelName", channel.getChannel_display_name())
                .putExtra("endDate", endDate));
    }

    public class ChannelDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView mChannelDetailImage;
        TextView mChannelDetailTitle;
        RecyclerView mDetailRecycleView;

        public ChannelDetailViewHolder(View itemView) {
            super(itemView);

            mChannelDetailImage = itemView.findViewById(R.id.channel_detail_img);
            mChannelDetailTitle = itemView.findViewById(R.id.channel_detail_title);
            mDetailRecycleView = itemView.findViewById(R.id.channel_detail_list_recycleVIew);
            // The nested list is marked non-clickable, and row taps go to the overlay view set up
            // below.
            mDetailRecycleView.setClickable(false);

            // Overlay view that takes the clicks for the whole row
            View fakeView = itemView.findViewById(R.id.fake_view);
            fakeView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // The cast requires the row to live in a ChannelDetailActivity, and the listener and
            // position are stored before showInterstitial is called, so both are already set when
            // it runs.
            channelDetailActivity = (ChannelDetailActivity) view.getContext();
            channelDetailActivity.interstitialListener = ChannelDetailAdapter.this;
            position = getAdapterPosition();

            channelDetailActivity.showInterstitial();
        }
    }
}
