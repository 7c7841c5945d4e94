/*
 * Checks that each of the home screen's six tiles and each options menu choice starts the expected
 * activity, and that the channel list screen shows numbered categories. setUp launches
 * HomeActivity and waits for its tiles before every test. LABELS and SCREENS are indexed by tile
 * position, and onlyStarted confirms that each action starts exactly one activity.
 */
package alpha.tubi.tv.activity;

import static org.junit.Assert.assertEquals;

import alpha.tubi.tv.R;
import alpha.tubi.tv.StandIns;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class HomeAndMenuTest {
    /**
     * LABELS.get(i) and SCREENS.get(i) describe tile i, so both lists must keep the tile order.
     */
    private static final List<String> LABELS =
            Arrays.asList("Now/next", "Movies", "Channel List", "Favorite", "Videos", "Category");
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(NowActivity.class,
            MoviesActivity.class, ChannelListActivity.class, FavoriteActivity.class, VideosActivity.class,
            CategoryActivity.class);

    private HomeActivity home;
    private RecyclerView tiles;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        home = StandIns.launch(HomeActivity.class, new Intent());
        tiles = home.findViewById(R.id.home_recycler_view);
        StandIns.waitForRows(tiles);
    }

    private void tapTile(int position) throws Exception {
        // The click goes to the category_container inside the row, not to the row view itself.
        StandIns.row(tiles, position).findViewById(R.id.category_container).performClick();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void eachTileOpensItsScreenOnce() throws Exception {
        assertEquals(6, tiles.getAdapter().getItemCount());
        // Each pass drains its started intent through onlyStarted, so a tap that starts two
        // screens fails at that tile.
        for (int i = 0; i < 6; i++) {
            TextView label = StandIns.row(tiles, i).findViewById(R.id.home_name_txt);
            assertEquals(LABELS.get(i), label.getText().toString());
            tapTile(i);
            assertEquals(SCREENS.get(i).getName(), screen(StandIns.onlyStarted(home)));
        }
    }

    @Test
    public void eachMenuChoiceOpensItsScreenAlsoAfterATileTap() throws Exception {
        // Taps the Videos tile and drains its intent, so the menu is checked after a tile tap has
        // happened.
        tapTile(4);
        StandIns.onlyStarted(home);
        RoboMenu menu = new RoboMenu(home);
        home.onCreateOptionsMenu(menu);
        int[] items = {R.id.now_next, R.id.Movies, R.id.channel_list, R.id.favroite, R.id.category};
        // Maps each menu item to its index in SCREENS; index 4, Videos, has no menu item here.
        int[] screens = {0, 1, 2, 3, 5};
        for (int i = 0; i < items.length; i++) {
            home.onOptionsItemSelected(menu.findItem(items[i]));
            assertEquals(SCREENS.get(screens[i]).getName(), screen(StandIns.onlyStarted(home)));
        }
    }

    @Test
    public void withAdsOnAndNoAdLoadedATapStillNavigates() throws Exception {
        // With the preference on and no ad loaded in the test, the tap must still go straight to
        // NowActivity.
        home.getSharedPreferences("HighScores", 0).edit().putBoolean("shouldShowAd", true).commit();
        tapTile(0);
        assertEquals(NowActivity.class.getName(), screen(StandIns.onlyStarted(home)));
    }

    @Test
    public void channelListScreenShowsNumberedCategories() throws Exception {
        ChannelListActivity channels = StandIns.launch(ChannelListActivity.class, new Intent());
        RecyclerView list = channels.findViewById(R.id.channel_list_recycler_view);
        assertEquals(24, StandIns.waitForRows(list));
        assertEquals("Channel List", channels.getSupportActionBar().getTitle());
        for (int i : new int[] {0, 23}) {
            TextView number = StandIns.row(list, i).findViewById(R.id.tvChannelNumber);
            // Numbers are 1-based: row 0 shows "1" and row 23 shows "24".
            assertEquals(Integer.toString(i + 1), number.getText().toString());
        }
    }
}
