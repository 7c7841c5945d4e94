/*
 * Checks MainActivity's category list, game buttons and banner, and the rule that a category tap
 * opens ChannelDetailActivity only once every arithmetic game has a stored score, when the remote
 * shouldShowAd flag is true. launch() waits for the rows and for the flag to be cached in the
 * "HighScores" preferences, so each test starts after the remote read. A test picks its Firebase
 * tree with useFirebaseTree before calling launch.
 */
package alpha.tubi.tv.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alpha.tubi.tv.R;
import alpha.tubi.tv.StandIns;
import alpha.tubi.tv.model.ChannelListModel;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // Resets firebase.database.file to the sample, undoing any tree an earlier test chose.
        StandIns.start();
    }

    private void launch() throws Exception {
        main = StandIns.launch(MainActivity.class, new Intent());
        list = main.findViewById(R.id.recyclerView);
        StandIns.waitForRows(list);
        // The key appears only once the remote value has been read and written, so waiting for it
        // avoids racing the gate check.
        StandIns.waitUntil(() -> prefs().contains("shouldShowAd"));
    }

    private SharedPreferences prefs() {
        return main.getSharedPreferences("HighScores", 0);
    }

    private String rowTitle(int position) throws Exception {
        return ((TextView) StandIns.row(list, position).findViewById(R.id.channel_list_title)).getText().toString();
    }

    @Test
    public void showsTwentyFourNumberedCategoriesFourGamesAndABanner() throws Exception {
        launch();
        assertEquals(24, list.getAdapter().getItemCount());
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 24; i++) {
            TextView number = StandIns.row(list, i).findViewById(R.id.tvChannelNumber);
            assertEquals(Integer.toString(i + 1), number.getText().toString());
            titles.add(rowTitle(i));
        }
        // A set size of 24 proves that no two rows share a title.
        assertEquals(24, titles.size());
        int[] buttons = {R.id.imgAdd, R.id.imgSubstract, R.id.imgDivide, R.id.imgMultiply};
        // Expected OPERATOR extras, in button order; multiply is passed as "X".
        String[] operators = {"+", "-", "/", "X"};
        for (int i = 0; i < 4; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent game = StandIns.onlyStarted(main);
            assertEquals(TableHeroActivity.class.getName(), game.getComponent().getClassName());
            assertEquals(operators[i], game.getStringExtra("OPERATOR"));
        }
        // isShown is true only if the banner and all its ancestors are visible.
        assertTrue(main.findViewById(R.id.bannerAdView).isShown());
    }

    @Test
    public void categoryTapOpensThatGenreOnce() throws Exception {
        launch();
        // The title is read before the click, so the extra is compared with what the row
        // displayed.
        String genre = rowTitle(3);
        StandIns.row(list, 3).performClick();
        Intent opened = StandIns.onlyStarted(main);
        assertEquals(ChannelDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(genre, opened.getStringExtra("genre"));
    }

    @Test
    public void remoteFlagIsCachedAndGatesChannelsUntilAllFourGamesArePlayed() throws Exception {
        // A tree with the flag set to true, so the game gate applies.
        StandIns.useFirebaseTree("{\"shouldShowAd\": true}");
        launch();
        assertTrue(prefs().getBoolean("shouldShowAd", false));

        // Only "+" has a score, so the click starts nothing, and the toast lists the three
        // unplayed operators in the order -, /, X.
        prefs().edit().putInt("+", 10).commit();
        StandIns.row(list, 0).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Remaining Operations: -, /, X, . Please play all the arithmetic games to be able"
                + " to watch videos", ShadowToast.getTextOfLatestToast());

        // Once every operator has a stored score, the same row opens its genre.
        prefs().edit().putInt("-", 10).putInt("/", 20).putInt("X", 30).commit();
        String genre = rowTitle(0);
        StandIns.row(list, 0).performClick();
        assertEquals(genre, StandIns.onlyStarted(main).getStringExtra("genre"));
    }

    @Test
    public void missingRemoteFlagReadsAsOffAndChannelsOpen() throws Exception {
        // An empty tree has no flag; the assertion with a default of true proves that false was
        // stored.
        StandIns.useFirebaseTree("{}");
        launch();
        assertFalse(prefs().getBoolean("shouldShowAd", true));
        String genre = rowTitle(0);
        StandIns.row(list, 0).performClick();
        assertEquals(genre, StandIns.onlyStarted(main).getStringExtra("genre"));
    }

    @Test
    public void remainingGamesAreExactlyTheUnplayedOperators() throws Exception {
        launch();
        prefs().edit().putInt("+", 10).putInt("/", 10).commit();
        // With "+" and "/" scored, the message lists "-" then "X"; the trailing ", ." is part of
        // the text the method builds.
        assertEquals("Remaining Operations: -, X, . Please play all the arithmetic games to be able to"
                + " watch videos", main.checkIfAllGamesArePlayed());
        prefs().edit().putInt("-", 10).putInt("X", 10).commit();
        // Returns "done" once all four operators have scores.
        assertEquals("done", main.checkIfAllGamesArePlayed());
    }

    @Test
    public void menuChoiceOpensItsOwnScreenOnce() throws Exception {
        launch();
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        main.onOptionsItemSelected(menu.findItem(R.id.Movies));
        assertEquals(MoviesActivity.class.getName(), StandIns.onlyStarted(main).getComponent().getClassName());
    }

    @Test
    public void channelCategoriesAreTwentyFourDistinctOfTwentySeven() {
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            Set<String> genres = new HashSet<>();
            for (ChannelListModel model : ChannelListModel.getChannelCategories()) {
                genres.add(model.getChannelgenre());
            }
            assertEquals(24, genres.size());
            seen.addAll(genres);
        }
        assertEquals(27, seen.size());
    }
}
