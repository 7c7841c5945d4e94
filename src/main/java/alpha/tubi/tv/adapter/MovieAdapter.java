/*
 * Lists movies with title, genre, channel logo and a start time reformatted to month, day and
 * 12-hour clock, and opens a detail screen for the tapped movie after an interstitial. A row click
 * casts the view's context to MoviesActivity and asks it to show an interstitial after a delay. It
 * then makes this adapter the activity's interstitialListener and records the tapped position in
 * the adapter's shared position field. When interstitialClosed runs, the adapter reads the movie
 * at that position and starts NowNextDetailActivity with the movie's channel id, program id and
 * raw start time as extras.
 */
package alpha.tubi.tv.adapter;

import alpha.tubi.tv.R;
import alpha.tubi.tv.activity.BaseActivity;
import alpha.tubi.tv.activity.MoviesActivity;
import alpha.tubi.tv.activity.NowNextDetailActivity;
import alpha.tubi.tv.model.MovieModel;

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
import java.util.ArrayList;
import java.util.Date;

public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieEnglishViewholder> implements BaseActivity.InterstitialListener {
    /**
     * All rows share this field, which holds the last tapped position until interstitialClosed
     * reads it. Inside onBindViewHolder, the parameter of the same name hides it.
     */
    int position;
    MoviesActivity moviesActivity;
    private ArrayList<MovieModel> movieModels = new ArrayList<>();
    /**
     * Used both for Glide loads and for starting the detail screen.
     */
    private Context context;

    public MovieAdapter(ArrayList<MovieModel> movieModels, Context context) {
        setList(movieModels);
        this.context = context;
    }

    @Override
    public MovieEnglishViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.movie_english_list, parent, false);
        return new MovieEnglishViewholder(layoutView);
    }

    @Override
    public void onBindViewHolder(MovieEnglishViewholder holder, int position) {
        MovieModel model = movieModels.get(position);
        holder.movieEnglishTitleTxt.setText(model.getProgrammename());
        holder.movieEnglishGenreTxt.setText(model.getGenre());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Keeps the month and day and moves the time to a 12-hour clock. For example, a start
        // ending in T21:30:00 becomes its month and day followed by 09:30 PM in an English locale.
        SimpleDateFormat output = new SimpleDateFormat("MM-dd hh:mm a");
        Date d = null;
        try {
            // parse throws on a null string, so this check keeps a missing start from failing the
            // bind.
            if (model.getStarttime() != null) {
                d = sdf.parse(model.getStarttime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A start that is missing or doesn't parse shows no time.
        String formattedTime = d == null ? "" : output.format(d);
        holder.movieEnglishDateTxt.setText(formattedTime);
        // Called on every bind into recycled views. Glide replaces any earlier request that
        // targets the same ImageView.
        Glide.with(context).asBitmap()
                .load(model.getLogofileurl())
                .into(holder.movieEnglishImageIcon);
    }

    @Override
    public int getItemCount() {
        return movieModels.size();
    }

    public void replaceData(ArrayList<MovieModel> arrayList) {
        setList(arrayList);
        // Without this call the RecyclerView keeps its old row count and stale rows.
        notifyDataSetChanged();
    }

    private void setList(ArrayList<MovieModel> arrayList) {
        this.movieModels = arrayList;
    }

    @Override
    public void interstitialClosed() {
        // The stored position is resolved against the current list. If replaceData ran between the
        // click and this callback, it indexes the new list.
        MovieModel model = movieModels.get(position);
        // startDate carries the raw start text as received, not the formatted time shown in the
        // row.
        context.startActivity(new Intent(context, NowNextDetailActivity.class)
                .putExtra("channelId", model.getChannelid())
                .putExtra("programId", model.getProgramid())
                .putExtra("startDate", model.getStarttime()));
    }

    public class MovieEnglishViewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView movieEnglishTitleImage;
        ImageView movieEnglishImageIcon;
        TextView movieEnglishTitleTxt;
        TextView movieEnglishGenreTxt;
        TextView movieEnglishDateTxt;

        public MovieEnglishViewholder(View itemView) {
            super(itemView);
            movieEnglishImageIcon = itemView.findViewById(R.id.movie_list_img_second);
            movieEnglishTitleTxt = itemView.findViewById(R.id.movie_list_title);
            movieEnglishGenreTxt = itemView.findViewById(R.id.movie_list_genre);
            movieEnglishDateTxt = itemView.findViewById(R.id.movie_list_date);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Works only when the list is hosted by a MoviesActivity; any other context makes this
            // cast throw ClassCastException.
            moviesActivity = (MoviesActivity) view.getContext();
            moviesActivity.showInterstitialAfterDelay();
            moviesActivity.interstitialListener = MovieAdapter.this;
            // Stored on the adapter rather than the holder, because interstitialClosed runs on the
            // adapter and needs the tapped row.
            position = getAdapterPosition();
        }
    }
}
