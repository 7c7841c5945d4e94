/*
 * Tests the screens whose lists come from the Firebase tree: movie tabs, categories, video
 * categories, a category's videos and the player. Each test launches a screen, reads the rows'
 * first texts once they appear, taps a row and checks the started intent's target and extras. The
 * player test then launches PlayerActivity with that same intent and checks the page its WebView
 * loaded. The expected titles and ids pin the sample tree, so changing that data means changing
 * these lists.
 */
package alpha.tubi.tv;

import static alpha.tubi.tv.StandIns.launch;
import static alpha.tubi.tv.StandIns.onlyStarted;
import static alpha.tubi.tv.StandIns.passDelay;
import static alpha.tubi.tv.StandIns.row;
import static alpha.tubi.tv.StandIns.waitForRows;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alpha.tubi.tv.activity.CategoryActivity;
import alpha.tubi.tv.activity.CategoryDetailListActivity;
import alpha.tubi.tv.activity.MoviesActivity;
import alpha.tubi.tv.activity.NowNextDetailActivity;
import alpha.tubi.tv.activity.PlayerActivity;
import alpha.tubi.tv.activity.VideoDetailActivity;
import alpha.tubi.tv.activity.VideosActivity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens fed by the Firebase sample: movies, categories, video categories, videos, player. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseScreensTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    /** Both tabs list their node's movies; a Hindi row opens that movie's detail. */
    @Test
    public void moviesTabsListTheirMoviesAndRowOpensDetail() throws Exception {
        MoviesActivity movies = launch(MoviesActivity.class, new Intent());
        assertEquals("Movies", movies.getSupportActionBar().getTitle());
        TabLayout tabs = movies.findViewById(R.id.movie_tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("ENGLISH", tabs.getTabAt(0).getText().toString());
        assertEquals("HINDI", tabs.getTabAt(1).getText().toString());
        // The English tab's titles must match the tree's english movies in order.
        assertEquals(asList("Midnight Harbour", "The Glass Orchard", "Rain over Rio"),
                titles(movies.findViewById(R.id.movie_english_recycler_view)));

        ((ViewPager) movies.findViewById(R.id.movie_viewPager)).setCurrentItem(1);
        // Moving the pager to page 1 must also select tab 1, so the pager and tabs must stay
        // linked.
        assertEquals(1, tabs.getSelectedTabPosition());
        RecyclerView hindi = movies.findViewById(R.id.movie_hindi_fragment_recycleView);
        assertEquals(asList("Dil Ki Raahein", "Rang Manch"), titles(hindi));

        // Row 1 of the Hindi list is Rang Manch; its channel, programme id and start must reach
        // NowNextDetailActivity unchanged, the start still in the ISO form the tree holds.
        row(hindi, 1).performClick();
        passDelay();
        Intent detail = onlyStarted(movies);
        assertEquals(NowNextDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("channelId"));
        assertEquals("5305", detail.getStringExtra("programId"));
        assertEquals("2024-03-15T14:00:00", detail.getStringExtra("startDate"));
    }

    /** A movie whose start is missing or not a date shows no time. */
    @Test
    public void movieWithAnUnreadableStartShowsNoTime() throws Exception {
        // The tree is replaced by one holding only an english movies node made of
        // UNREADABLE_STARTS, so the English tab lists just those entries.
        StandIns.useFirebaseTree("{\"movies\": {\"english\": " + StandIns.UNREADABLE_STARTS + "}}");
        MoviesActivity movies = launch(MoviesActivity.class, new Intent());
        assertEquals(StandIns.UNREADABLE_ROWS, StandIns.rowTexts(movies.findViewById(R.id.movie_english_recycler_view)));
    }

    /** The four categories; a row opens its listing from now to 23:59 today. */
    @Test
    public void categoriesListedAndRowOpensTodaysListing() throws Exception {
        CategoryActivity categories = launch(CategoryActivity.class, new Intent());
        assertEquals("Category", categories.getSupportActionBar().getTitle());
        RecyclerView list = categories.findViewById(R.id.category_detail_recycler_view);
        assertEquals(asList("Movies", "Sports", "Kids", "Infotainment"), titles(list));

        SimpleDateFormat minute = new SimpleDateFormat("yyyyMMddHHmm");
        // before and after are the minute strings on either side of the click; startDate must
        // equal one of them, since the minute may roll over in between.
        String before = minute.format(new Date());
        row(list, 2).performClick();
        String after = minute.format(new Date());
        Intent listing = onlyStarted(categories);
        assertEquals(CategoryDetailListActivity.class.getName(), listing.getComponent().getClassName());
        // Row 2 is Kids, and its id travels as the string "3".
        assertEquals("3", listing.getStringExtra("categoryId"));
        assertEquals("Kids", listing.getStringExtra("genre_name"));
        String start = listing.getStringExtra("startDate");
        assertTrue(start, start.equals(before) || start.equals(after));
        // endDate is the start's date with 2359, so the listing runs from the tap's minute to the
        // end of that day.
        assertEquals(start.substring(0, 8) + "2359", listing.getStringExtra("endDate"));
    }

    /** The video categories; a row opens its videos. */
    @Test
    public void videoCategoriesListedAndRowOpensItsVideos() throws Exception {
        VideosActivity videos = launch(VideosActivity.class, new Intent());
        RecyclerView list = videos.findViewById(R.id.video_recycler_view);
        assertEquals(asList("Film Trailers", "Sports Highlights", "Kids Songs"), titles(list));

        row(list, 1).performClick();
        Intent detail = onlyStarted(videos);
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row sends both its id and its name; the name becomes the detail screen's title, as
        // the next test checks with Film Trailers.
        assertEquals("v200", detail.getStringExtra("video_id"));
        assertEquals("Sports Highlights", detail.getStringExtra("video_name"));
    }

    /** A category's videos; a row plays its id in the embed page. */
    @Test
    public void videosListedAndRowPlaysItsIdInEmbedPage() throws Exception {
        VideoDetailActivity detail = launchVideos("v100", "Film Trailers");
        assertEquals("Film Trailers", detail.getSupportActionBar().getTitle());
        RecyclerView list = detail.findViewById(R.id.video_detail_recycler_view);
        assertEquals(asList("Paper Moons - Trailer", "Iron Valley - Teaser", "Night Shift - Clip"),
                titles(list));

        row(list, 0).performClick();
        passDelay();
        Intent play = onlyStarted(detail);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // Row 0's URL is cut down to the id alone before it is sent.
        assertEquals("Xy12AbC34dE", play.getStringExtra("video"));

        // Launching the player with the captured intent checks the whole path from tap to page;
        // the content view must hold only the WebView, and the shadow reports the last URL loaded,
        // which must be the embed page followed by the id.
        PlayerActivity player = launch(PlayerActivity.class, play);
        ViewGroup content = player.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        WebView web = (WebView) content.getChildAt(0);
        assertEquals("https://www.youtube.com/embed/Xy12AbC34dE", shadowOf(web).getLastLoadedUrl());
    }

    /** URLs with watch?v=, embed/ or /videos/ are sent as their id; any other URL as it is. */
    @Test
    public void rowUrlsAreCutToTheirIdOrKept() throws Exception {
        // v100's three rows give three ids cut from their URLs; v200's second URL has none of the
        // named forms and is passed on whole.
        assertEquals(asList("Xy12AbC34dE", "Qw9Er8Ty7Ui", "123456789"), sentVideos("v100"));
        assertEquals(asList("987654321", "http://127.0.0.1/media/goals.mp4"), sentVideos("v200"));
    }

    private static VideoDetailActivity launchVideos(String id, String name) {
        return launch(VideoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                        .putExtra("video_id", id).putExtra("video_name", name));
    }

    /** Taps every row of the category's videos in turn and collects the "video" each one sends. */
    private static List<String> sentVideos(String id) throws Exception {
        VideoDetailActivity detail = launchVideos(id, id);
        RecyclerView list = detail.findViewById(R.id.video_detail_recycler_view);
        List<String> sent = new ArrayList<>();
        // waitForRows runs once, in the loop's initializer, so the row count is fixed before the
        // first tap, and each tap's intent is read before the next tap.
        for (int i = 0, rows = waitForRows(list); i < rows; i++) {
            row(list, i).performClick();
            passDelay();
            sent.add(onlyStarted(detail).getStringExtra("video"));
        }
        return sent;
    }

    /** The first text of every row, after the list's answer arrived. */
    private static List<String> titles(RecyclerView list) throws Exception {
        List<String> titles = new ArrayList<>();
        for (int i = 0, rows = waitForRows(list); i < rows; i++) {
            // get(0) needs each row to show at least one text; a row without one throws here.
            titles.add(StandIns.texts(row(list, i)).get(0));
        }
        return titles;
    }
}
