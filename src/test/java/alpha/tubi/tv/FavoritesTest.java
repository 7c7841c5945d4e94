/*
 * Tests how FavoriteActivity is reached and what it shows. The fourth Home tile and NowActivity's
 * favroite menu item each must start it; it must list exactly the channels the channellist answer
 * flags with isfav "true", in served order, and a tapped row must open that channel's schedule.
 * The served favourites are pinned to Cinema One and Sports Arena, so a change in the sample
 * answer fails here first.
 */
package alpha.tubi.tv;

import static org.junit.Assert.assertEquals;

import alpha.tubi.tv.activity.ChannelProgramScheduleActivity;
import alpha.tubi.tv.activity.FavoriteActivity;
import alpha.tubi.tv.activity.HomeActivity;
import alpha.tubi.tv.activity.NowActivity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** The favourite channels: how they are reached, what they list and where a tap leads. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    @Before
    public void setUp() {
        StandIns.start();
    }

    @Test
    public void homeTileAndMenuOpenFavorites() throws Exception {
        HomeActivity home = StandIns.launch(HomeActivity.class, new Intent());
        // Index 3 is the fourth Home tile; the click goes to its category_container view.
        StandIns.row(home.findViewById(R.id.home_recycler_view), 3).findViewById(R.id.category_container).performClick();
        assertEquals(FavoriteActivity.class.getName(), StandIns.onlyStarted(home).getComponent().getClassName());
        NowActivity now = StandIns.launch(NowActivity.class, new Intent());
        // onOptionsItemSelected is called directly with an item carrying only the favroite id, so
        // no menu has to be inflated.
        now.onOptionsItemSelected(new RoboMenuItem(R.id.favroite));
        assertEquals(FavoriteActivity.class.getName(), StandIns.onlyStarted(now).getComponent().getClassName());
    }

    @Test
    public void favoritesListServedFavouritesAndOpenTheirSchedule() throws Exception {
        FavoriteActivity favorites = StandIns.launch(FavoriteActivity.class, new Intent());
        RecyclerView list = favorites.findViewById(R.id.channel_detail_recycler_view);
        int rows = StandIns.waitForRows(list);
        List<String> served = new ArrayList<>();
        for (JsonElement e : StandIns.serverJson("channellist").getAsJsonObject().getAsJsonArray("channel")) {
            JsonObject channel = e.getAsJsonObject();
            if (channel.get("isfav").getAsString().equals("true")) {
                served.add(channel.get("display-name").getAsString());
            }
        }
        assertEquals(Arrays.asList("Cinema One", "Sports Arena"), served);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            shown.add(((TextView) StandIns.row(list, i).findViewById(R.id.channel_detail_title)).getText().toString());
        }
        assertEquals(served, shown);
        assertEquals("Favorite", favorites.getSupportActionBar().getTitle());

        // Row 1 is Sports Arena, so its schedule must open with channelId sports-arena.
        StandIns.row(list, 1).findViewById(R.id.fake_view).performClick();
        Intent schedule = StandIns.onlyStarted(favorites);
        assertEquals(ChannelProgramScheduleActivity.class.getName(), schedule.getComponent().getClassName());
        assertEquals("sports-arena", schedule.getStringExtra("channelId"));
    }
}
