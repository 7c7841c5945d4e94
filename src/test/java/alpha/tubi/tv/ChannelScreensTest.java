/*
 * Tests ChannelDetailActivity and ChannelProgramScheduleActivity against the server's answers. The
 * genre screen must list each channel with its first two airings, open a channel's schedule from
 * the tap's minute to the end of that day, show nothing for a genre without channels, and handle
 * error and failed answers differently. The schedule screen must list the channel's airings of the
 * asked range, and both screens must show no time for a start that is missing or does not parse.
 */
package alpha.tubi.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import alpha.tubi.tv.activity.ChannelDetailActivity;
import alpha.tubi.tv.activity.ChannelProgramScheduleActivity;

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

/** Channels of a genre and a channel's schedule. */
@RunWith(RobolectricTestRunner.class)
public class ChannelScreensTest {
    @Before
    public void setUp() {
        StandIns.start();
    }

    @Test
    public void genreListsItsChannelsWithTwoProgrammesAndOpensTheTappedSchedule() throws Exception {
        // Fetched before the launch and again once rows appear, so the screen's own answer lies
        // between these two snapshots.
        JsonArray before = channels();
        ChannelDetailActivity screen = genre("English Movies");
        RecyclerView list = screen.findViewById(R.id.channel_detail_recycler_view);
        // The genre must give exactly two rows; the checks below read rows 0 and 1.
        assertEquals(2, StandIns.waitForRows(list));
        List<List<String>> shown = Arrays.asList(StandIns.texts(StandIns.row(list, 0)),
                StandIns.texts(StandIns.row(list, 1)));
        JsonArray after = channels();
        JsonArray served = shown.equals(rows(after)) ? after : before; // an airing may end meanwhile
        assertEquals(rows(served), shown);
        assertEquals("English Movies", screen.getSupportActionBar().getTitle());

        String from = StandIns.minute();
        // Each tap is read out right after it, so first belongs to row 1 (Classic Screen) and
        // second to row 0 (Cinema One HD); the click goes to the row's fake_view.
        StandIns.row(list, 1).findViewById(R.id.fake_view).performClick();
        Intent first = StandIns.onlyStarted(screen);
        StandIns.row(list, 0).findViewById(R.id.fake_view).performClick();
        Intent second = StandIns.onlyStarted(screen);
        String to = StandIns.minute();
        assertOpensSchedule(first, "classic-screen", "Classic Screen", from, to);
        assertOpensSchedule(second, "cinema-one", "Cinema One HD", from, to);
    }

    private static JsonArray channels() throws Exception {
        return StandIns.serverJson("channellist?genre=English%20Movies").getAsJsonObject().getAsJsonArray("channel");
    }

    /** Per channel: its name, then start time and title of its first two airings (it has more). */
    private static List<List<String>> rows(JsonArray channels) throws Exception {
        List<List<String>> rows = new ArrayList<>();
        for (JsonElement e : channels) {
            JsonArray programmes = e.getAsJsonObject().getAsJsonArray("programme");
            // Guards the get(0) and get(1) below and makes sure the screen really cuts a longer
            // list down to two airings.
            assertTrue(programmes.size() > 2);
            List<String> row = new ArrayList<>();
            row.add(e.getAsJsonObject().get("display-name").getAsString());
            for (int i = 0; i < 2; i++) {
                JsonObject p = programmes.get(i).getAsJsonObject();
                // A start ending in 2105, parsed as yyyyMMddHHmm, becomes "09:05 PM :    ", the
                // text shown before the title.
                row.add(new SimpleDateFormat("hh:mm a").format(
                        new SimpleDateFormat("yyyyMMddHHmm").parse(p.get("start").getAsString())) + " :    ");
                row.add(p.get("title").getAsString());
            }
            rows.add(row);
        }
        return rows;
    }

    private static void assertOpensSchedule(Intent intent, String id, String name, String from, String to) {
        assertEquals(ChannelProgramScheduleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("channelId"));
        assertEquals(name, intent.getStringExtra("channelName"));
        String start = intent.getStringExtra("startDate");
        assertTrue(start, start.compareTo(from) >= 0 && start.compareTo(to) <= 0);
        // The schedule ends at 23:59 on the start's own date: the first eight characters of
        // startDate followed by 2359.
        assertEquals(start.substring(0, 8) + "2359", intent.getStringExtra("endDate"));
    }

    @Test
    public void genreWithoutChannelsListsNothing() throws Exception {
        // Opera is expected to have no channels; the adapter must still exist once the spinner
        // hides, or getItemCount throws.
        ChannelDetailActivity screen = genre("Opera");
        View spinner = screen.findViewById(R.id.activity_channel_detail_progress);
        StandIns.waitUntil(() -> spinner.getVisibility() == View.GONE);
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.channel_detail_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void errorAnswerEmptiesTheListAndFailedRequestKeepsIt() throws Exception {
        ChannelDetailActivity screen = genre("English Movies");
        RecyclerView list = screen.findViewById(R.id.channel_detail_recycler_view);
        View spinner = screen.findViewById(R.id.activity_channel_detail_progress);
        assertEquals(2, StandIns.waitForRows(list));
        // fetchInformation runs again on the open screen with status 0, then 500: status 0 must
        // leave the two rows in place, while 500 must empty the adapter, starting from the two
        // rows the first pass kept.
        for (int status : new int[] {0, 500}) {
            StandIns.withShowtime(status, "", () -> {
                screen.fetchInformation("English Movies");
                StandIns.waitUntil(() -> spinner.getVisibility() == View.GONE);
                assertEquals(status == 0 ? 2 : 0, list.getAdapter().getItemCount());
            });
        }
    }

    @Test
    public void scheduleListsTheChannelsAiringsOfTheRange() throws Exception {
        // The range is today from 0000 to 2359, and the same channelname and range are queried
        // again below so expected and shown rows come from one answer.
        String day = StandIns.minute().substring(0, 8);
        ChannelProgramScheduleActivity schedule = StandIns.launch(ChannelProgramScheduleActivity.class,
                new Intent().putExtra("channelId", "cinema-one").putExtra("channelName", "Cinema One HD")
                        .putExtra("startDate", day + "0000").putExtra("endDate", day + "2359"));
        RecyclerView list = schedule.findViewById(R.id.channel_program_schedule_recycler_view);
        int rows = StandIns.waitForRows(list);
        JsonObject channel = StandIns.serverJson("channellist/detail?channelname=cinema-one&startdate=" + day
                + "0000&enddate=" + day + "2359").getAsJsonObject().getAsJsonObject("schedule")
                .getAsJsonArray("channel").get(0).getAsJsonObject();
        List<String> expected = new ArrayList<>();
        for (JsonElement e : channel.getAsJsonArray("programme")) {
            JsonObject p = e.getAsJsonObject();
            String genre = p.get("genre").getAsString();
            // Each expected row is title, genre, start as 12-hour time and language, e.g. a start
            // at T09:30:00 shows 09:30 AM; " +img" follows unless the genre is Film.
            expected.add(Arrays.asList(p.get("title").getAsString(), genre,
                    new SimpleDateFormat("hh:mm a").format(
                            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(p.get("start").getAsString())),
                    p.get("languagename").getAsString()) + (genre.equals("Film") ? "" : " +img"));
        }
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            View row = StandIns.row(list, i);
            shown.add(StandIns.texts(row) + (row.findViewById(R.id.channel_program_schedule_img)
                    .getVisibility() == View.VISIBLE ? " +img" : ""));
        }
        assertEquals(expected, shown);
        assertEquals("Cinema One HD", schedule.getSupportActionBar().getTitle());
    }

    @Test
    public void startsThatAreMissingOrDoNotParseShowNoTime() throws Exception {
        // "tonight" does not parse as a date and Early Show has no start at all; both must show no
        // time.
        String programmes = "[{\"title\": \"Late Show\", \"genre\": \"Film\", \"start\": \"tonight\"},"
                + " {\"title\": \"Early Show\", \"genre\": \"Film\"}]";
        // The genre screen gets one channel with just these two programmes, so its single row is
        // the name and, per programme, the separator with an empty time, then the title.
        StandIns.withShowtime(200, "{\"channel\": [{\"display-name\": \"Late TV\", \"programme\": " + programmes + "}]}",
                () -> assertEquals(Arrays.asList(Arrays.asList("Late TV", " :    ", "Late Show", " :    ", "Early Show")),
                        StandIns.rowTexts(genre("Late").findViewById(R.id.channel_detail_recycler_view))));
        // The same programmes, wrapped as a schedule body, must read as UNREADABLE_ROWS on the
        // schedule screen, opened with only a channelId and no range extras.
        StandIns.withShowtime(200, "{\"schedule\": {\"channel\": [{\"programme\": " + programmes + "}]}}",
                () -> assertEquals(StandIns.UNREADABLE_ROWS, StandIns.rowTexts(StandIns.launch(
                        ChannelProgramScheduleActivity.class, new Intent().putExtra("channelId", "late-tv"))
                        .findViewById(R.id.channel_program_schedule_recycler_view))));
    }

    private static ChannelDetailActivity genre(String genre) {
        // Opens the channel list of the genre named in the "genre" extra.
        return StandIns.launch(ChannelDetailActivity.class, new Intent().putExtra("genre", genre));
    }
}
