/*
 * Shows a short programme list for one channel, where each row gives a programme's start as a
 * 12-hour clock time, then a colon, then its title. The adapter keeps the list it was built with
 * and offers no way to replace it.
 */
package alpha.tubi.tv.adapter;

import alpha.tubi.tv.R;
import alpha.tubi.tv.model.Programme;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ChannelDetalRecyclerAdapter extends RecyclerView.Adapter<ChannelDetalRecyclerAdapter.CustomViewHolder> {

    ArrayList<Programme> programmes;

    public ChannelDetalRecyclerAdapter(ArrayList<Programme> programmes) {

        this.programmes = programmes;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.channel_detail_recycler_list, parent, false);
        return new CustomViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

        // Rows only reach positions 0 and 1, so at most the first two entries are ever read.
        Programme programme = programmes.get(position);

        // Starts arrive as yyyyMMddHHmm strings, so one ending in 1405 parses and prints as 02:05
        // PM, with the date part dropped.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
        SimpleDateFormat output = new SimpleDateFormat("hh:mm a");
        Date d = null;
        try {
            if (programme.getStart() != null) {
                d = sdf.parse(programme.getStart());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A start that is missing or doesn't parse shows no time.
        String formattedTime = d == null ? "" : output.format(d);
        // The separator is added even when the time is empty, so such a row starts with the colon.
        holder.mChannelDetailProgramStartTime.setText(formattedTime + " :    ");

        holder.mChannelDetailProgram.setText(programme.getTitle());

    }

    // Shows at most the first two programmes
    @Override
    public int getItemCount() {
        // Five programmes give 2 rows, one programme gives 1, and none gives 0.
        return programmes.size() < 2 ? programmes.size() : 2;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView mChannelDetailProgram, mChannelDetailProgramStartTime;

        public CustomViewHolder(View itemView) {
            super(itemView);
            mChannelDetailProgram = itemView.findViewById(R.id.channel_detail_program);
            mChannelDetailProgramStartTime = itemView.findViewById(R.id.channel_detail_program_start_time);
        }
    }
}
