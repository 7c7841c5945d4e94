package alpha.tubi.tv;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alpha.tubi.tv.rest.RetrofitManager;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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
    /** Two programmes whose start no list can read: one not a date, one missing. */
    public static final String UNREADABLE_STARTS = "[{\"programmename\": \"Late Show\", \"genre\": \"Film\","
            + " \"starttime\": \"tonight\"}, {\"programmename\": \"Early Show\", \"genre\": \"Film\"}]";
    /** How a list shows UNREADABLE_STARTS: title and genre, and no time. */
    public static final List<List<String>> UNREADABLE_ROWS = Arrays.asList(Arrays.asList("Late Show", "Film"),
            Arrays.asList("Early Show", "Film"));

    private StandIns() {
    }

    /** A check run while the app's showtime client is pointed elsewhere. */
    public interface Check {
        void run() throws Exception;
    }

    /** Starts the showtime stand-in on the sample and points both settings at the samples. */
    public static void start() {
        if (System.getProperty("showtime.baseUrl") == null) {
            ShowtimeServer server = ShowtimeServer.start(SHOWTIME_SAMPLE, 0);
            System.setProperty("showtime.baseUrl", server.baseUrl());
        }
        System.setProperty("firebase.database.file", FIREBASE_SAMPLE.getPath());
    }

    /** Points the Firebase stand-in at a tree of its own, written to a temporary file. */
    public static void useFirebaseTree(String json) throws Exception {
        File tree = File.createTempFile("tree", ".json");
        Files.write(tree.toPath(), json.getBytes("UTF-8"));
        System.setProperty("firebase.database.file", tree.getPath());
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

    /** The visible texts of every row, once the list shows its rows. */
    public static List<List<String>> rowTexts(RecyclerView list) throws Exception {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0, count = waitForRows(list); i < count; i++) {
            rows.add(texts(row(list, i)));
        }
        return rows;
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

    /**
     * Runs the check with the app's showtime client pointed at a server that answers every request
     * with the status and JSON body (status 0: nothing listens there), then back at the stand-in.
     */
    public static void withShowtime(int status, String body, Check check) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes("UTF-8");
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        int port = server.getAddress().getPort();
        server.start();
        if (status == 0) {
            server.stop(0);
        }
        String baseUrl = System.getProperty("showtime.baseUrl");
        Field retrofit = RetrofitManager.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        System.setProperty("showtime.baseUrl", "http://127.0.0.1:" + port + "/");
        retrofit.set(null, null);
        try {
            check.run();
        } finally {
            if (status != 0) {
                server.stop(0);
            }
            System.setProperty("showtime.baseUrl", baseUrl);
            retrofit.set(null, null);
        }
    }
}
