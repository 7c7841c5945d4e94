package alpha.tubi.tv.activity;

import alpha.tubi.tv.model.Channel;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * The favourite channels: the channel list of every genre, kept to the channels the showtime
 * service marks with isfav, shown and tapped as on ChannelDetailActivity.
 */
public class FavoriteActivity extends ChannelDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Favorite");
    }

    @Override
    ArrayList<Channel> shownChannels(ArrayList<Channel> channels) {
        ArrayList<Channel> favorites = new ArrayList<>();
        for (Channel channel : channels) {
            if (Boolean.parseBoolean(channel.getIs_fav())) {
                favorites.add(channel);
            }
        }
        return favorites;
    }
}
