/*
 * Checks the Now/Next list and the programme detail screen against the showtime server that
 * StandIns.start points the app at. The list test reads the server's nownext answer before and
 * after the screen renders. It compares row titles and image visibility with that answer, then
 * follows a tapped row to the detail intent. Two more tests point the app at a local server that
 * sends unreadable starts or an error status. The detail tests open NowNextDetailActivity through
 * detail(), which stores today's start string in the start field so the remind test can compare
 * the alarm time with it.
 */
package alpha.tubi.tv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import alpha.tubi.tv.activity.NowActivity;
import alpha.tubi.tv.activity.NowNextDetailActivity;
import alpha.tubi.tv.localNotification.AlarmReceiver;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

/** Now/Next list and the programme detail screen with its share and remind buttons. */
@RunWith(RobolectricTestRunner.class)
public class ProgrammeScreensTest {
    /**
     * Start string built by the last detail() call, today's date plus the given time, which
     * remindSetsDailyAlarmAtTheStart parses back into millis.
     */
    private String start;

    @Before
    public void setUp() {
        // Runs before every test: showtime.baseUrl is set only when still unset, so the server
        // started by the first test is reused, while firebase.database.file is reset to the sample
        // each time.
        StandIns.start();
    }

    @Test
    public void nowNextShowsServedRowsAndOpensTappedOne() throws Exception {
        // Read before launching so that either snapshot can be matched if an airing changes while
        // the screen loads.
        JsonArray before = StandIns.serverJson("nownext").getAsJsonArray();
        NowActivity now = StandIns.launch(NowActivity.class, new Intent());
        RecyclerView list = now.findViewById(R.id.now_recycler_view);
        // waitForRows idles the main looper until the adapter has items and the list has children,
        // failing after 10 s.
        int rows = StandIns.waitForRows(list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            // row scrolls to position i first, so rows beyond the visible area are laid out before
            // their views are read.
            View row = StandIns.row(list, i);
            // Builds the same "title +img" form that expected() builds from JSON, so one
            // comparison covers both the text and the image visibility.
            shown.add(((TextView) row.findViewById(R.id.now_list_title)).getText()
                    + (row.findViewById(R.id.now_list_img).getVisibility() == View.VISIBLE ? " +img" : ""));
        }
        JsonArray after = StandIns.serverJson("nownext").getAsJsonArray();
        // If the rendering matches the later answer, that one was served; otherwise the earlier
        // one is assumed, and the next assertion fails if neither matches.
        JsonArray served = shown.equals(expected(after)) ? after : before; // an airing may end meanwhile
        assertEquals(expected(served), shown);
        // The served answer must hold exactly ten entries, whichever snapshot it was.
        assertEquals(10, rows);

        // passDelay advances the main looper's clock by 2 s, so work posted with a delay after the
        // tap runs before the started screens are checked.
        StandIns.row(list, 3).performClick();
        StandIns.passDelay();
        Intent detail = StandIns.onlyStarted(now);
        // Row 3 maps to index 3 of the served array only because the row order was already
        // asserted equal to the JSON order.
        JsonObject tapped = served.get(3).getAsJsonObject();
        assertEquals(NowNextDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(tapped.get("channelid").getAsString(), detail.getStringExtra("channelId"));
        assertEquals(tapped.get("programid").getAsString(), detail.getStringExtra("programId"));
        // The raw starttime string is passed on unchanged as the startDate extra.
        assertEquals(tapped.get("starttime").getAsString(), detail.getStringExtra("startDate"));
    }

    @Test
    public void nowNextRowWithAnUnreadableStartShowsNoTime() throws Exception {
        // The local server answers 200 with two entries whose starttime is not a date or is
        // missing; each row must then show only its title and genre, with no time text.
        StandIns.withShowtime(200, StandIns.UNREADABLE_STARTS, () -> assertEquals(StandIns.UNREADABLE_ROWS,
                StandIns.rowTexts(StandIns.launch(NowActivity.class, new Intent()).findViewById(R.id.now_recycler_view))));
    }

    @Test
    public void nowNextErrorAnswerStopsTheSpinnerAndListsNothing() throws Exception {
        // Status 500 with an empty body; withShowtime sends a content length of -1 for an empty
        // body, so no body follows the headers.
        StandIns.withShowtime(500, "", () -> {
            NowActivity now = StandIns.launch(NowActivity.class, new Intent());
            View spinner = now.findViewById(R.id.activity_now_progress);
            // The spinner turning GONE marks that the failed request was handled; only then is the
            // empty adapter checked.
            StandIns.waitUntil(() -> spinner.getVisibility() == View.GONE);
            assertEquals(0, ((RecyclerView) now.findViewById(R.id.now_recycler_view)).getAdapter().getItemCount());
        });
    }

    /** Title of each entry, marked when its image is shown: every genre but "Film". */
    private static List<String> expected(JsonArray served) {
        List<String> rows = new ArrayList<>();
        for (JsonElement e : served) {
            JsonObject o = e.getAsJsonObject();
            // The genre is compared exactly, so any value other than "Film", including a different
            // case, expects the image.
            rows.add(o.get("programmename").getAsString()
                    + (o.get("genre").getAsString().equals("Film") ? "" : " +img"));
        }
        return rows;
    }

    @Test
    public void detailShowsTheProgramme() throws Exception {
        NowNextDetailActivity detail = detail("101", "5103", "18:00");
        // texts walks the layout depth first and skips hidden views and empty texts, so this list
        // fixes both what shows and its order; for example, the 18:00 start is expected as "06:00
        // PM - 09:00 PM" with a 3-hour duration.
        assertEquals(Arrays.asList("The Glass Orchard (2019)", "06:00 PM - 09:00 PM", "(Dur: 3 hr)",
                "Cinema One", "Share", "Remind", "Two sisters inherit a greenhouse and a family secret.",
                "Cast", "Ruth Adler, Kim Sato", "Director", "Leo Brandt"),
                StandIns.texts(detail.findViewById(R.id.activity_now_next_detailLayout)));
        assertEquals(4.5f, ((RatingBar) detail.findViewById(R.id.now_next_detail_rating)).getRating(), 0.01f);
        // This programme's image must be hidden; the absent-cast test expects the opposite for its
        // programme.
        assertEquals(View.GONE, detail.findViewById(R.id.now_next_detail_img).getVisibility());
    }

    @Test
    public void shareOffersTheProgrammeName() throws Exception {
        NowNextDetailActivity detail = detail("101", "5103", "18:00");
        // The click must start exactly one screen: a chooser that wraps a plain-text send.
        detail.findViewById(R.id.share_icon).performClick();
        Intent chooser = StandIns.onlyStarted(detail);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the bare name, without the year suffix shown in the title.
        assertEquals("The Glass Orchard", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void remindSetsDailyAlarmAtTheStart() throws Exception {
        NowNextDetailActivity detail = detail("101", "5103", "18:00");
        detail.findViewById(R.id.notify_icon).performClick();
        assertEquals("Your Timer has been set", ShadowToast.getTextOfLatestToast());
        // Robolectric's ShadowAlarmManager records alarms set through AlarmManager instead of
        // firing them.
        List<ScheduledAlarm> alarms = shadowOf((AlarmManager) detail.getSystemService(Context.ALARM_SERVICE))
                .getScheduledAlarms();
        assertEquals(1, alarms.size());
        ScheduledAlarm alarm = alarms.get(0);
        // The trigger must equal the start string parsed in the default time zone, for example
        // today at 18:00:00 local time, in millis.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(start).getTime(), alarm.getTriggerAtMs());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The alarm's PendingIntent must target AlarmReceiver.
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void absentCastAndDirectorHideLabelsAndNonFilmShowsImage() throws Exception {
        // Programme 5102 at 03:00, whose entry has no cast or director.
        NowNextDetailActivity detail = detail("101", "5102", "03:00");
        assertEquals("Wildlife Diaries (2021)",
                ((TextView) detail.findViewById(R.id.now_next_detail_program_name)).getText().toString());
        // With no values, the label views must be GONE, not merely empty.
        assertEquals(View.GONE, detail.findViewById(R.id.now_next_cast_txt).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.now_next_director_txt).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.now_next_detail_img).getVisibility());
    }

    /** Opens the detail screen as the lists do, for today's airing at the time, once it shows. */
    private NowNextDetailActivity detail(String channelId, String programId, String time) throws Exception {
        // For example, "18:00" becomes today's date followed by "T18:00:00", the form the remind
        // test parses back.
        start = new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "T" + time + ":00";
        NowNextDetailActivity detail = StandIns.launch(NowNextDetailActivity.class, new Intent()
                .putExtra("channelId", channelId).putExtra("programId", programId).putExtra("startDate", start));
        View layout = detail.findViewById(R.id.activity_now_next_detailLayout);
        // The layout becomes visible only once the programme has loaded, so callers can read its
        // views straight away.
        StandIns.waitUntil(() -> layout.getVisibility() == View.VISIBLE);
        return detail;
    }
}
