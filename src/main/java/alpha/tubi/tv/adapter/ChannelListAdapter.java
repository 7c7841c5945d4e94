/*
 * Shows channel categories as numbered rows and reports the genre of the row the user taps. Each
 * row displays its model's display value and its 1-based position. A click looks up the genre at
 * the holder's current adapter position and passes it to the listener set through
 * setListClickListener. replaceData swaps in a new list and redraws every row.
 */
package alpha.tubi.tv.adapter;

import alpha.tubi.tv.R;
import alpha.tubi.tv.model.ChannelListModel;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class ChannelListAdapter extends
        RecyclerView.Adapter<ChannelListAdapter.ChannelViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, so the initial value is
     * never bound. The list is kept as given, not copied.
     */
    private ArrayList<ChannelListModel> channelListModels = new ArrayList<>();
    /**
     * Can stay null, in which case taps are read but reported to no one.
     */
    private ChannelListClickListener listClickListener;

    public ChannelListClickListener getListClickListener() {
        return listClickListener;
    }

    public void setListClickListener(ChannelListClickListener listClickListener) {
        this.listClickListener = listClickListener;
    }

    public ChannelListAdapter(ArrayList<ChannelListModel> channelListModels) {
        setList(channelListModels);
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.channel_list, parent, false);
        return new ChannelViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        holder.mChannelByCategoryTitle.setText(channelListModels.get(position).getDisplayvalue());
        // The number comes from the list position, not from a model field: position 2 shows "3".
        // Reordering the list therefore renumbers the rows.
        holder.mChannelNumber.setText(Integer.toString(position + 1));
    }

    @Override
    public int getItemCount() {
        return channelListModels.size();
    }

    public void replaceData(ArrayList<ChannelListModel> models) {
        setList(models);
        // Without this call the RecyclerView keeps the old item count and the rows bound from the
        // previous list.
        notifyDataSetChanged();
    }

    private void setList(ArrayList<ChannelListModel> models) {
        this.channelListModels = models;
    }

    public class ChannelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mChannelByCategoryTitle;
        TextView mChannelNumber;
        View clickedView;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            mChannelByCategoryTitle = itemView.findViewById(R.id.channel_list_title);
            mChannelNumber = itemView.findViewById(R.id.tvChannelNumber);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            this.clickedView = view;
            // get the position of the clicked item
            int position = getAdapterPosition();

            // get the genre of the ChannelListModel in the position of the clicked item
            String genre = channelListModels.get(position).getChannelgenre();
            // pass the clicked genre to the listener
            if (listClickListener != null) {
                listClickListener.clickedListItem(genre);
            }
        }
    }

    /**
     * Receives the tapped row's genre, not the display text shown in that row.
     */
    public interface ChannelListClickListener {
        void clickedListItem(String genre);
    }
}
