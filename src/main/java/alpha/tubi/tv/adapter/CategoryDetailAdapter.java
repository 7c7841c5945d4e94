/*
 * Lists the programmes in a category: each row shows a programme image (hidden for the Film
 * genre), a channel logo, a formatted start time, the genre and the programme name. A tap does not
 * open anything right away; it asks the hosting CategoryDetailListActivity to show an interstitial
 * after a delay, registers this adapter as its listener and remembers the tapped position. When
 * interstitialClosed is called, the adapter opens NowNextDetailActivity for the remembered row,
 * passing its channel id, its programme id and the current minute.
 */
package alpha.tubi.tv.adapter;

import alpha.tubi.tv.R;
import alpha.tubi.tv.activity.BaseActivity;
import alpha.tubi.tv.activity.CategoryDetailListActivity;
import alpha.tubi.tv.activity.NowNextDetailActivity;
import alpha.tubi.tv.model.CategoryListModel;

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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CategoryDetailAdapter extends RecyclerView.Adapter<CategoryDetailAdapter.CategoryDetailViewHolder> implements BaseActivity.InterstitialListener {

    private List<CategoryListModel> categoryListModels;
    private Context context;
    /**
     * Set on each click from the row's context, so the rows must sit inside a
     * CategoryDetailListActivity or the cast fails.
     */
    CategoryDetailListActivity categoryDetailListActivity;
    /**
     * Position of the last tapped row, shared by every holder and read later by
     * interstitialClosed.
     */
    int position;

    public CategoryDetailAdapter(List<CategoryListModel> categoryListModelList, Context context) {
        this.categoryListModels = categoryListModelList;
        this.context = context;
    }

    @NonNull
    @Override
    public CategoryDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_detail_list, parent, false);

        return new CategoryDetailViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryDetailViewHolder holder, int position) {

        CategoryListModel categoryListModel = categoryListModels.get(position);

        // Rows whose genre is exactly Film collapse the image with GONE, and all others set it
        // back to VISIBLE, which a recycled holder needs after it has shown a Film row.
        if (categoryListModel.getGenre().equals("Film")) {
            holder.categoryDetailImg.setVisibility(View.GONE);
        } else {
            holder.categoryDetailImg.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .asBitmap()
                    .load(categoryListModel.getImagefilepath())
                    .into(holder.categoryDetailImg);
        }

        Glide.with(context)
                .asBitmap()
                .load(categoryListModel.getLogofileurl())
                .into(holder.categoryDetailIcon);


        // Start times are read as date-times with a T separator, so a value ending in T14:05:00 is
        // shown as the month and day followed by 02:05 PM.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat output = new SimpleDateFormat("MM-dd hh:mm a");
        Date d = null;
        try {
            if (categoryListModel.getStarttime() != null) {
                d = sdf.parse(categoryListModel.getStarttime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A start that is missing or doesn't parse shows no time.
        String formattedTime = d == null ? "" : output.format(d);

        holder.categoryDetailDate.setText(formattedTime);
        holder.categoryDetailGenre.setText(categoryListModel.getGenre());
        holder.categoryDetailTitle.setText(categoryListModel.getProgrammename());

    }

    @Override
    public int getItemCount() {
        return categoryListModels.size();
    }

    @Override
    public void interstitialClosed() {
        // Runs after the interstitial, and only at this point is the programme looked up, using
        // the position stored at click time.
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyyMMddHHmm");
        Date now = new Date();
        String strDate = sdfDate.format(now);

        CategoryListModel categoryListModel = categoryListModels.get(position);
        context.startActivity(new Intent(context, NowNextDetailActivity.class)
                .putExtra("channelId", categoryListModel.getChannelid())
                .putExtra("programId", categoryListModel.getProgramid())
                .putExtra("startDate", strDate));
    }

    public class CategoryDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView categoryDetailImg, categoryDetailIcon;
        TextView categoryDetailTitle, categoryDetailGenre, categoryDetailDate;

        public CategoryDetailViewHolder(View itemView) {
            super(itemView);

            categoryDetailImg = itemView.findViewById(R.id.category_detail_img);
            categoryDetailIcon = itemView.findViewById(R.id.category_detail_icon);
            categoryDetailTitle = itemView.findViewById(R.id.category_detail_title);
            categoryDetailGenre = itemView.findViewById(R.id.category_detail_genre);
            categoryDetailDate = itemView.findViewById(R.id.category_detail_date);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // The adapter that was clicked last becomes the activity's listener, and position is
            // overwritten on each tap, so only the latest tap gets opened.
            categoryDetailListActivity = (CategoryDetailListActivity) view.getContext();
            categoryDetailListActivity.showInterstitialAfterDelay();
            categoryDetailListActivity.interstitialListener = CategoryDetailAdapter.this;

            position = getAdapterPosition();
        }
    }
}
