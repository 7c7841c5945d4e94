/*
 * Binds a schedule of programmes into rows that show title, genre, language, start time and, for
 * anything but films, a picture loaded through Glide. Start times arrive as text in the
 * yyyy-MM-dd'T'HH:mm:ss form and are reformatted to a 12-hour clock each time a row is bound. The
 * constructor supplies the list and the Context used for Glide. replaceData swaps the list and
 * refreshes every row.
 */
package alpha.tubi.tv.adapter;

import alpha.tubi.tv.R;
import alpha.tubi.tv.model.Programme;

import android.content.Context;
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

public class ChannelProgramScheduleAdapter extends
        RecyclerView.Adapter<ChannelProgramScheduleAdapter.ChannelProgramViewholder> {
    /**
     * Holds the caller's list itself rather than a copy. It must not be null, because getItemCount
     * reads its size.
     */
    private List<Programme> programmes;
    /**
     * Glide ties image requests to this context's lifecycle when it is an Activity.
     */
    private Context context;

    public ChannelProgramScheduleAdapter(List<Programme> programmes, Context context) {
        setList(programmes);
        this.context = context;
    }

    @Override
    public ChannelProgramViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.channel_program_schedule_list, parent, false);
        return new ChannelProgramViewholder(layoutView);
    }

    @Override
    public void onBindViewHolder(ChannelProgramViewholder holder, int position) {
        // hide the image for films, otherwise show and load it.
        // This is an exact, case-sensitive match, so a genre of "film" still shows the image. The
        // genre must not be null here.
        if (programmes.get(position).getGenre().equals("Film")) {
            holder.mChannelProgramScheduleImg.setVisibility(View.GONE);
        } else {
            // VISIBLE has to be set again because holders are recycled. A holder last bound to a
            // film would otherwise keep its image hidden.
            holder.mChannelProgramScheduleImg.setVisibility(View.VISIBLE);
            Glide.with(context).asBitmap()
                    .load(programmes.get(position).getProgrammeurl())
                    .into(holder.mChannelProgramScheduleImg);
        }
        // Both formats are built on every bind and both use the default time zone, so the clock
        // time is carried over unchanged. For example, a start ending in T14:05:00 shows as 02:05
        // PM in an English locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat output = new SimpleDateFormat("hh:mm a");
        Date d = null;
        try {
            if (programmes.get(position).getStart() != null) {
                // parse stops after the seconds field, so extra text after it, such as fractional
                // seconds, is ignored instead of causing a failure.
                d = sdf.parse(programmes.get(position).getStart());
            }
        } catch (ParseException e) {
            // The error is only logged, and binding continues with the remaining fields.
            e.printStackTrace();
        }
        // A start that is missing or doesn't parse shows no time.
        String formattedTime = d == null ? "" : output.format(d);
        holder.mChannelProgramScheduleDateTxt.setText(formattedTime);
        holder.mChannelProgramScheduleGenreTxt.setText(programmes.get(position).getGenre());
        holder.mChannelProgramScheduleTitleTxt.setText(programmes.get(position).getTitle());
        holder.mChannelProgramsScheduleLanguage.setText(programmes.get(position).getLanguagename());
    }

    @Override
    public int getItemCount() {
        return programmes.size();
    }

    public void replaceData(List<Programme> list) {
        setList(list);
        // Forces a full rebind, so rows reflect the new list and its size.
        notifyDataSetChanged();
    }

    private void setList(List<Programme> list) {
        this.programmes = list;
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does no view searches.
     */
    public class ChannelProgramViewholder extends RecyclerView.ViewHolder {
        ImageView mChannelProgramScheduleImg;
        TextView mChannelProgramScheduleTitleTxt;
        TextView mChannelProgramScheduleGenreTxt;
        TextView mChannelProgramScheduleDateTxt;
        TextView mChannelProgramsScheduleLanguage;

        public ChannelProgramViewholder(View itemView) {
            super(itemView);

            mChannelProgramScheduleImg = itemView.findViewById(R.id.channel_program_schedule_img);
            mChannelProgramScheduleTitleTxt = itemView.findViewById(R.id.channel_program_schedule_title);
            mChannelProgramScheduleGenreTxt = itemView.findViewById(R.id.channel_program_schedule_genre);
            mChannelProgramScheduleDateTxt = itemView.findViewById(R.id.channel_program_schedule_start_time);
            mChannelProgramsScheduleLanguage = itemView.findViewById(R.id.channel_program_schedule_language_name);
        }
    }
}
