/*
 * Tests CategoryDetailListActivity opened for one category over the whole of today. Its rows must
 * match the programs_in_category answer for the same range, a tap must start NowNextDetailActivity
 * with the tapped programme's ids and a start taken at the tap's minute, and failed or unreadable
 * answers must stop the spinner with no rows or no time shown. launch and open leave the screen,
 * its list and the served array in fields for the calling test.
 */
package alpha.tubi.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import alpha.tubi.tv.activity.CategoryDetailListActivity;
import alpha.tubi.tv.activity.NowNextDetailActivity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A category's programmes over today. */
@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {
    private CategoryDetailListActivity screen;
    private RecyclerView list;
    private JsonArray served;

    @Before
    public void setUp() {
        StandIns.start();
    }

    @Test
    public void categoryListsItsProgrammesAndOpensTheTappedOne() throws Exception {
        open("1", "Movies");
        assertEquals("Movies", screen.getSupportActionBar().getTitle());
        int last = served.size() - 1;
        // from and to bracket the tap; both are fixed-width yyyyMMddHHmm digit strings, so
        // comparing startDate to them as text checks it was taken between them.
        String from = StandIns.minute();
        StandIns.row(list, last).performClick();
        StandIns.passDelay();
        Intent detail = StandIns.onlyStarted(screen);
        String to = StandIns.minute();
        JsonObject tapped = served.get(last).getAsJsonObject();
        assertEquals(NowNextDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(tapped.get("channelid").getAsString(), detail.getStringExtra("channelId"));
        assertEquals(tapped.get("programid").getAsString(), detail.getStringExtra("programId"));
        String start = detail.getStringExtra("startDate");
        assertTrue(start, start.compareTo(from) >= 0 && start.compareTo(to) <= 0);
    }

    @Test
    public void nonFilmRowsShowTheirImage() throws Exception {
        // All checks live in open; here they run for category 4, whose rows must show their image
        // unless their genre is Film.
        open("4", "Infotainment");
    }

    @Test
    public void refusedOrFailedRequestStopsTheSpinnerAndListsNothing() throws Exception {
        // Each status is served with an empty body; either way the spinner must end hidden and the
        // list must get no child views.
        for (int status : new int[] {0, 500}) {
            StandIns.withShowtime(status, "", () -> {
                launch("1", "Movies");
                View spinner = screen.findViewById(R.id.activity_channel_detail_progress);
                StandIns.waitUntil(() -> spinner.getVisibility() == View.GONE);
                assertEquals(0, list.getChildCount());
            });
        }
    }

    @Test
    public void programmeWithAnUnreadableStartShowsNoTime() throws Exception {
        // The body is UNREADABLE_STARTS and the rows must read as UNREADABLE_ROWS, the texts shown
        // when a start cannot be parsed.
        StandIns.withShowtime(200, StandIns.UNREADABLE_STARTS,
                () -> assertEquals(StandIns.UNREADABLE_ROWS, StandIns.rowTexts(launch("1", "Movies"))));
    }

    /** Opens the category over the whole of today, as the category list does. */
    private RecyclerView launch(String categoryId, String name) {
        // The first eight characters are the date, so 0000 and 2359 appended to them span the day
        // from midnight to 23:59.
        String day = StandIns.minute().substring(0, 8);
        screen = StandIns.launch(CategoryDetailListActivity.class, new Intent().putExtra("categoryId", categoryId)
                .putExtra("genre_name", name).putExtra("startDate", day + "0000").putExtra("endDate", day + "2359"));
        return list = screen.findViewById(R.id.category_detail_list_recycler_view);
    }

    /** Opens the category and checks its rows, image shown unless a "Film". */
    private void open(String categoryId, String name) throws Exception {
        String day = StandIns.minute().substring(0, 8);
        int rows = StandIns.waitForRows(launch(categoryId, name));
        // The server is asked the screen's own query again, so the expected rows come from the
        // same answer the screen got.
        served = StandIns.serverJson("programs_in_category?categoryid=" + categoryId + "&startdate=" + day
                + "0000&enddate=" + day + "2359").getAsJsonArray();
        List<String> expected = new ArrayList<>();
        for (JsonElement e : served) {
            JsonObject p = e.getAsJsonObject();
            String genre = p.get("genre").getAsString();
            // Both sides are a list's toString, so texts must appear in this order: name, genre,
            // then start turned from ISO local time into "MM-dd hh:mm a", e.g. a start at
            // T21:05:00 shows its month and day then 09:05 PM; " +img" follows for any genre but
            // Film.
            expected.add(Arrays.asList(p.get("programmename").getAsString(), genre,
                    new SimpleDateFormat("MM-dd hh:mm a").format(
                            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(p.get("starttime").getAsString())))
                    + (genre.equals("Film") ? "" : " +img"));
        }
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            View row = StandIns.row(list, i);
            shown.add(StandIns.texts(row)
                    + (row.findViewById(R.id.category_detail_img).getVisibility() == View.VISIBLE ? " +img" : ""));
        }
        assertEquals(expected, shown);
    }
}
