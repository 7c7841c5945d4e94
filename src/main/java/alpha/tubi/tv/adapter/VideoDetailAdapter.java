/*
 * Shows videos as rows with a thumbnail and a title. Tapping a row asks the hosting activity to
 * show an interstitial ad, and the player starts once that ad closes. A tap saves the row's index
 * in the shared position field and registers this adapter as the activity's interstitial listener.
 * interstitialClosed then reads that index to choose the video whose URL goes to PlayerActivity.
 * The whole list is swapped at once through replaceData.
 */
package alpha.tubi.tv.adapter;

import alpha.tubi.tv.R;
import alpha.tubi.tv.activity.BaseActivity;
import alpha.tubi.tv.activity.PlayerActivity;
import alpha.tubi.tv.activity.VideoDetailActivity;
import alpha.tubi.tv.model.VideoDetailModel;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class VideoDetailAdapter extends RecyclerView.Adapter<VideoDetailAdapter.VideoDetailViewHolder> implements BaseActivity.InterstitialListener {
    private ArrayList<VideoDetailModel> videoDetailModels=new ArrayList<>();
    private Context context;
    /**
     * Index of the last tapped row. The view holder's click handler writes it and
     * interstitialClosed reads it. It stays 0 until the first tap.
     */
    int position;
    VideoDetailActivity videoDetailActivity;
    public VideoDetailAdapter(ArrayList<VideoDetailModel> videoDetailModels, Context context) {
        this.context=context;
        setList(videoDetailModels);
    }

    @NonNull
    @Override
    public VideoDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_detail_list,parent,false);
        return new VideoDetailViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoDetailViewHolder holder, final int position) {
        // Glide loads the item's thumbnail as a bitmap into this row's image view, using the
        // context passed to the constructor.
        Glide.with(context)
                .asBitmap()
                .load(videoDetailModels.get(position).getThumbnail())
                .into(holder.mVideoDetailImage);
        holder.mVideoDetailTitle.setText(videoDetailModels.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return videoDetailModels.size();
    }
    public void replaceData(ArrayList<VideoDetailModel> videoDetailModels){
        setList(videoDetailModels);
        // Redraws every row, because the new list may share nothing with the old one.
        notifyDataSetChanged();
    }
    private void setList( ArrayList<VideoDetailModel> videoDetailModels){
        // Keeps the caller's list itself, not a copy, so later changes to that list show up only
        // after the adapter is notified.
        this.videoDetailModels=videoDetailModels;
    }

    @Override
    public void interstitialClosed() {
        // Uses the index saved by the most recent tap. The URL travels to PlayerActivity under the
        // extra key "video".
        VideoDetailModel videoDetailModel=videoDetailModels.get(position);
        context.startActivity(new Intent(context,PlayerActivity.class).putExtra("video",videoDetailModel.getVideourl()));
    }

    public class VideoDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mVideoDetailTitle;
        ImageView mVideoDetailImage;
        public VideoDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            mVideoDetailImage=itemView.findViewById(R.id.video_detail_img);
            mVideoDetailTitle=itemView.findViewById(R.id.video_detail_title);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The cast requires the row to live inside a VideoDetailActivity; any other host
            // context throws ClassCastException here.
            videoDetailActivity=(VideoDetailActivity) v.getContext();
            videoDetailActivity.showInterstitialAfterDelay();
            videoDetailActivity.interstitialListener=VideoDetailAdapter.this;
            position=getAdapterPosition();
        }
    }
}
