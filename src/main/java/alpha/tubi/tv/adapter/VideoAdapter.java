/*
 * Shows videos as rows made of a Glide-loaded logo and a category name. A tap opens
 * VideoDetailActivity right away, with no interstitial. The adapter keeps the caller's list, which
 * replaceData swaps. A holder reads the model at its current adapter position when clicked and
 * passes the video id and category name as extras.
 */
package alpha.tubi.tv.adapter;

import alpha.tubi.tv.R;
import alpha.tubi.tv.activity.VideoDetailActivity;
import alpha.tubi.tv.model.VideoModel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    /**
     * The constructor replaces this empty list, so the initial value is never bound.
     */
    private ArrayList<VideoModel> videoModels = new ArrayList<>();
    /**
     * Used only for Glide; the click handler starts the activity from the clicked view's own
     * context.
     */
    private Context context;

    public VideoAdapter(ArrayList<VideoModel> videoModels, Context context) {
        setList(videoModels);
        this.context = context;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_list, parent, false);
        return new VideoViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        Glide.with(context).asBitmap()
                .load(videoModels.get(position).getLogofileurl())
                .into(holder.mVideoImage);
        holder.mVideoTitle.setText(videoModels.get(position).getCategoryname());
    }

    @Override
    public int getItemCount() {
        return videoModels.size();
    }

    public void replaceData(ArrayList<VideoModel> models) {
        setList(models);
        // Without this call the RecyclerView keeps its old rows and item count.
        notifyDataSetChanged();
    }

    private void setList(ArrayList<VideoModel> models) {
        this.videoModels = models;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView mVideoImage;
        TextView mVideoTitle;

        public VideoViewHolder(View itemView) {
            super(itemView);
            mVideoImage = itemView.findViewById(R.id.video_img);
            mVideoTitle = itemView.findViewById(R.id.video_title);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, so the row opens whichever model it currently
            // shows.
            VideoModel videoModel = videoModels.get(getAdapterPosition());
            String videoId = videoModel.getVideoid();
            // The category name is sent under the video_name key, next to the video id under
            // video_id.
            view.getContext().startActivity(new Intent(view.getContext(), VideoDetailActivity.class)
                    .putExtra("video_id", videoId)
                    .putExtra("video_name", videoModel.getCategoryname()));
        }
    }
}
