/*
 * Shows programmes as rows with a picture (hidden for films), a channel logo, a 12-hour start
 * time, genre and title, and opens their detail screen after an interstitial. A row click casts
 * the view's context to NowActivity, requests a delayed interstitial, makes this adapter its
 * interstitialListener and stores the tapped position in the shared position field.
 * interstitialClosed then looks up the model at that position. It starts NowNextDetailActivity
 * with that model's channel id, program id and raw start time.
 */
package alpha.tubi.tv.adapter;

import alpha.tubi.tv.R;
import alpha.tubi.tv.activity.BaseActivity;
import alpha.tubi.tv.activity.NowActivity;
import alpha.tubi.tv.activity.NowNextDetailActivity;
import alpha.tubi.tv.model.NowNextModel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NowAdapter extends RecyclerView.Adapter<NowAdapter.NowViewHolder> implements BaseActivity.InterstitialListener {
    /**
     * All rows share this field, and each click overwrites it. Inside onBindViewHolder, the
     * parameter of the same name hides it.
     */
    int position;
    NowActivity nowActivity;
    /**
     * Holds the caller's list as given. It must not be null, because getItemCount reads its size.
     */
    private List<NowNextModel> nowNextModels;
    private Context context;

    public NowAdapter(List<NowNextModel> nowNextModels, Context context) {
        setList(nowNextModels);
        this.context = context;
    }

    @Override
    public NowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.now_next_list, parent, false);
        return new NowViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(NowViewHolder holder, int position) {
        NowNextModel model = nowNextModels.get(position);

        // The match is exact and case-sensitive. getGenre must return a non-null value here, or
        // the equals call throws.
        if (model.getGenre().equals("Film")) {
            holder.nowTitleImage.setVisibility(View.GONE);
        } else {
            // VISIBLE is set again because a recycled holder may last have been bound to a film.
            holder.nowTitleImage.setVisibility(View.VISIBLE);
            Glide.with(context).asBitmap()
                    .load(model.getImagefilepath())
                    .into(holder.nowTitleImage);
        }
        // The logo is loaded for every row, films included.
        Glide.with(context).asBitmap()
                .load(model.getLogofileurl())
                .into(holder.nowImageIcon);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Parsing and formatting use the same default time zone, so the clock time is kept. For
        // example, a start ending in T06:45:00 shows as 06:45 AM in an English locale.
        SimpleDateFormat output = new SimpleDateFormat("hh:mm a");
        Date d = null;
        try {
            if (model.getStarttime() != null) {
                d = sdf.parse(model.getStarttime());
            }
        } catch (ParseException e) {
            // The error is only logged, and genre and title are still bound below.
            e.printStackTrace();
        }
        // A start that is missing or doesn't parse shows no time.
        String formattedTime = d == null ? "" : output.format(d);
        holder.nowDateTxt.setText(formattedTime);
        holder.nowGenreTxt.setText(model.getGenre());
        holder.nowTitleTxt.setText(model.getProgrammename());
    }

    @Override
    public int getItemCount() {
        return nowNextModels.size();
    }

    public void replaceData(List<NowNextModel> modelList) {
        setList(modelList);
        // Forces a full rebind so the rows and their count match the new list.
        notifyDataSetChanged();
    }

    private void setList(List<NowNextModel> modelList) {
        this.nowNextModels = modelList;
    }

    @Override
    public void interstitialClosed() {
        // The stored position indexes whatever list is current when the callback runs.
        NowNextModel model = nowNextModels.get(position);
        context.startActivity(new Intent(context, NowNextDetailActivity.class)
                .putExtra("channelId", model.getChannelid())
                .putExtra("programId", model.getProgramid())
                .putExtra("startDate", model.getStarttime()));
    }

    public class NowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView nowTitleImage;
        ImageView nowImageIcon;
        TextView nowTitleTxt;
        TextView nowGenreTxt;
        TextView nowDateTxt;

        public NowViewHolder(View itemView) {
            super(itemView);
            nowTitleImage = itemView.findViewById(R.id.now_list_img);
            nowImageIcon = itemView.findViewById(R.id.now_list_img_second);
            nowTitleTxt = itemView.findViewById(R.id.now_list_title);
            nowGenreTxt = itemView.findViewById(R.id.now_list_genre);
            nowDateTxt = itemView.findViewById(R.id.now_list_date);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Works only inside a NowActivity; any other context makes this cast throw
            // ClassCastException.
            nowActivity = (NowActivity) view.getContext();
            nowActivity.showInterstitialAfterDelay();
            nowActivity.interstitialListener = NowAdapter.this;
            // Saved on the adapter so that interstitialClosed can find the tapped programme.
            position = getAdapterPosition();
        }
    }
}
