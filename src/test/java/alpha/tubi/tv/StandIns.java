package alpha.tubi.tv;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

import showtime.ShowtimeServer;

/**
 * Points the app at the stand-ins in stubs/ (once per JVM) and helps tests wait for their answers.
 */
public final class StandIns {
    public static final File SHOWTIME_SAMPLE = new File("stubs/data/showtime-sample.json");
    public static final File FIREBASE_SAMPLE = new File("stubs/data/firebase-sample.json");

    private StandIns() {
    }

    /** Starts the showtime stand-in on the sample and points both settings at the samples. */
    public static void start() {
        if (System.getProperty("showtime.baseUrl") == null) {
            ShowtimeServer server = ShowtimeServer.start(SHOWTIME_SAMPLE, 0);
            System.setProperty("showtime.baseUrl", server.baseUrl());
        }
        System.setProperty("firebase.database.file", FIREBASE_SAMPLE.getPath());
    }

    /** Starts the activity as the app does, with the given intent, and lays it out. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper, without moving its clock, until the condition holds (10 s at most). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Waits until the list shows at least one row, then returns its item count. */
    public static int waitForRows(final RecyclerView list) throws Exception {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.getChildCount() > 0);
        return list.getAdapter().getItemCount();
    }

    /** The current minute as yyyyMMddHHmm, the form the app's date ranges take. */
    public static String minute() {
        return new SimpleDateFormat("yyyyMMddHHmm").format(new Date());
    }

    /** Scrolls the list to the row and returns the row's view once it is laid out. */
    public static View row(final RecyclerView list, final int position) throws Exception {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the delayed interstitial of a tap run. */
    public static void passDelay() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The one screen the activity started since the last call; fails on none or more. */
    public static Intent onlyStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        assertTrue("more than one screen started", shadowOf(activity).getNextStartedActivity() == null);
        return intent;
    }

    /** Every visible text under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    /** The showtime stand-in's JSON answer to a request path with its query, e.g. "nownext". */
    public static JsonElement serverJson(String pathAndQuery) throws Exception {
        URL url = new URL(System.getProperty("showtime.baseUrl") + pathAndQuery);
        try (Reader in = new InputStreamReader(url.openStream(), "UTF-8")) {
            return new JsonParser().parse(in);
        }
    }
}
