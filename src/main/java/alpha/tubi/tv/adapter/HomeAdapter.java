/*
 * Shows the home menu as rows of category names and icons, and opens a screen for the tapped row
 * once an interstitial has been shown. A holder turns its adapter position into an Intent for one
 * of six activities and keeps that Intent. It then registers itself as the hosting BaseActivity's
 * interstitial listener and asks the activity to show the interstitial. When interstitialClosed is
 * called on the holder, it starts the kept Intent. The adapter and its holders share one Context
 * field for Glide loads and for starting activities, and each holder's constructor overwrites it.
 */
package alpha.tubi.tv.adapter;

import alpha.tubi.tv.R;
import alpha.tubi.tv.activity.BaseActivity;
import alpha.tubi.tv.activity.CategoryActivity;
import alpha.tubi.tv.activity.ChannelListActivity;
import alpha.tubi.tv.activity.FavoriteActivity;
import alpha.tubi.tv.activity.HomeActivity;
import alpha.tubi.tv.activity.MoviesActivity;
import alpha.tubi.tv.activity.NowActivity;
import alpha.tubi.tv.activity.VideosActivity;
import alpha.tubi.tv.model.HomeModel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeViewHolder> implements BaseActivity.InterstitialListener {
    /**
     * All holders share this field, and each click overwrites it with the tapped row's position.
     * Inside onBindViewHolder, the parameter of the same name hides it.
     */
    int position = 0;
    HomeActivity homeActivity;
    private Context context;

    /**
     * The constructor replaces this list with the caller's list, so the initial empty list is
     * never bound.
     */
    private ArrayList<HomeModel> homeModels = new ArrayList<>();

    public HomeAdapter(ArrayList<HomeModel> homeModels, Context context) {
        this.homeModels = homeModels;
        this.context = context;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_list, parent, false);
        return new HomeViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        holder.mHomeNameTxt.setText(homeModels.get(position).getCategoryName());
        Glide.with(context).asBitmap()
                .load(homeModels.get(position).getCategoryIcon())
                .into(holder.mHomeIcon);
    }

    @Override
    public int getItemCount() {
        return homeModels.size();
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, BaseActivity.InterstitialListener {
        ImageView mHomeIcon;
        TextView mHomeNameTxt;
        /**
         * Clicks are handled on this container rather than on the whole item view.
         */
        LinearLayout mHomeContainer;
        /**
         * Set in onClick and read in interstitialClosed, so it carries the chosen screen across
         * the interstitial.
         */
        Intent selectedIntent;

        public HomeViewHolder(View itemView) {
            super(itemView);

            mHomeIcon = itemView.findViewById(R.id.home_icon);
            mHomeNameTxt = itemView.findViewById(R.id.home_name_txt);
            mHomeContainer = itemView.findViewById(R.id.category_container);
            mHomeContainer.setOnClickListener(this);
            // This assignment writes the adapter's context field. After it runs, binds and clicks
            // use the context of the most recently created holder.
            context = itemView.getContext();
        }

        @Override
        public void onClick(View view) {
            position = getAdapterPosition();
            Intent intent = null;
            // Screens are chosen by position alone: row 0 opens NowActivity, row 2 opens
            // ChannelListActivity, and so on up to row 5. Any other position leaves the Intent
            // null.
            switch (position) {
                case 0:
                    intent = new Intent(context, NowActivity.class);
                    break;
                case 1:
                    intent = new Intent(context, MoviesActivity.class);
                    break;
                case 2:
                    intent = new Intent(context, ChannelListActivity.class);
                    break;
                case 3:
                    intent = new Intent(context, FavoriteActivity.class);
                    break;
                case 4:
                    intent = new Intent(context, VideosActivity.class);
                    break;
                case 5:
                    intent = new Intent(context, CategoryActivity.class);
                    break;
            }
            selectedIntent = intent;
            // The item view must live inside a BaseActivity, otherwise this cast throws
            // ClassCastException.
            BaseActivity baseActivity = (BaseActivity) context;
            baseActivity.setInterstitialListener(this);
            baseActivity.showInterstitial();
        }

        @Override
        public void interstitialClosed() {
            // Starts the Intent stored by this holder's most recent click.
            context.startActivity(selectedIntent);
        }
    }

    @Override
    public void interstitialClosed() {

    }
}
