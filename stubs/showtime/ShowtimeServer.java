/*
 * Stand-in for the remote showtime REST server, used by runs and tests. It serves the five
 * endpoints of alpha.tubi.tv.rest.ShowtimeInterfaceService over a JSON data file, computing every
 * answer from the request's query parameters and the current time.
 *
 * Data file: {"channels": [channel, ...]}; a channel has id ("-id"), channelid, name, displayname,
 * genre, language, isfav, logo and programmes. A programme has programid, title, genre, categoryid,
 * times (daily start times "HH:mm"), duration (minutes), year, rating, synopsis, cast, directors
 * (both optional) and image. The daily schedule repeats every day in the default time zone.
 */
package showtime;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.*;

public class ShowtimeServer {

    static final long MINUTE = 60 * 1000L;
    static final long DAY = 24 * 60 * MINUTE;

    static class Data {
        List<Chan> channels = new ArrayList<Chan>();
    }

    static class Chan {
        String id, channelid, name, displayname, genre, language, logo;
        boolean isfav;
        List<Prog> programmes = new ArrayList<Prog>();
    }

    static class Prog {
        String programid, title, genre, categoryid, year, rating, synopsis, cast, directors, image;
        List<String> times = new ArrayList<String>();
        int duration;
    }

    /** One showing of a programme at a concrete date and time. */
    static class Airing {
        final Chan ch;
        final Prog p;
        final Date start, end;

        Airing(Chan ch, Prog p, Date start) {
            this.ch = ch;
            this.p = p;
            this.start = start;
            this.end = new Date(start.getTime() + p.duration * MINUTE);
        }
    }

    private final Data data;
    private final HttpServer http;

    private ShowtimeServer(Data data, HttpServer http) {
        this.data = data;
        this.http = http;
    }

    /** Loads the data file and serves it on 127.0.0.1:port (0 picks a free port). */
    public static ShowtimeServer start(File dataFile, int port) {
        try {
            Data data;
            Reader in = new InputStreamReader(new FileInputStream(dataFile), "UTF-8");
            try {
                data = new Gson().fromJson(in, Data.class);
            } finally {
                in.close();
            }
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            final ShowtimeServer server = new ShowtimeServer(data, http);
            http.createContext("/", exchange -> server.handle(exchange));
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        System.out.println(start(new File(args[0]), port).baseUrl());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        JsonElement body;
        try {
            if (path.equals("/nownext")) {
                body = nowNext(new Date());
            } else if (path.equals("/nownext/detail")) {
                body = detail(q.get("channelid"), q.get("programid"), parse(q.get("startdate"), new Date()));
            } else if (path.equals("/programs_in_category")) {
                body = inCategory(q.get("categoryid"), parse(q.get("startdate"), null), parse(q.get("enddate"), null));
            } else if (path.equals("/channellist")) {
                body = channelList(q.get("genre"), new Date());
            } else if (path.equals("/channellist/detail")) {
                body = schedule(q.get("channelname"), parse(q.get("startdate"), null), parse(q.get("enddate"), null));
            } else {
                body = null;
            }
        } catch (ParseException e) {
            send(ex, 400, error("bad or missing date: " + e.getMessage()));
            return;
        }
        if (body == null) {
            send(ex, 404, error("not found"));
        } else {
            send(ex, 200, body);
        }
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<String, String>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    // ---- endpoints ----

    /** For each channel, the airing on now and the one after it. */
    JsonArray nowNext(Date now) {
        JsonArray out = new JsonArray();
        for (Chan c : data.channels) {
            List<Airing> list = airings(c, now, new Date(now.getTime() + DAY));
            for (int i = 0; i < 2 && i < list.size(); i++) out.add(airingJson(list.get(i)));
        }
        return out;
    }

    /** Full details of one airing of a channel's programme, or null (404) if unknown. */
    JsonObject detail(String channelid, String programid, Date at) {
        Chan c = channelBy(channelid, null);
        if (c == null || programid == null) return null;
        List<Airing> list = new ArrayList<Airing>();
        for (Airing a : airings(c, new Date(at.getTime() - DAY), new Date(at.getTime() + 2 * DAY))) {
            if (programid.equals(a.p.programid)) list.add(a);
        }
        if (list.isEmpty()) return null;
        Airing pick = null;
        for (Airing a : list) {
            if (!a.start.after(at) && a.end.after(at)) { pick = a; break; }
        }
        for (int i = 0; pick == null && i < list.size(); i++) {
            if (list.get(i).start.after(at)) pick = list.get(i);
        }
        if (pick == null) pick = list.get(0);

        JsonObject p = airingJson(pick);
        p.addProperty("productionyear", pick.p.year);
        p.addProperty("durationinstring", durationString(pick.p.duration));
        p.addProperty("rating", pick.p.rating);
        p.addProperty("synopsis", pick.p.synopsis);
        if (pick.p.cast != null) p.addProperty("tempcast", pick.p.cast);
        if (pick.p.directors != null) p.addProperty("tempdirectors", pick.p.directors);
        JsonObject model = new JsonObject();
        model.add("programme", p);
        JsonObject root = new JsonObject();
        root.add("programmefulldetailsForapp", model);
        return root;
    }

    /** A category's airings, on every channel, starting within [from, to], in time order. */
    JsonArray inCategory(String categoryid, Date from, Date to) {
        List<Airing> list = new ArrayList<Airing>();
        for (Chan c : data.channels) {
            for (Airing a : airings(c, from, to)) {
                if (a.p.categoryid.equals(categoryid) && !a.start.before(from)) list.add(a);
            }
        }
        sort(list);
        JsonArray out = new JsonArray();
        for (Airing a : list) out.add(airingJson(a));
        return out;
    }

    /** Channels of a genre (all when genre is null) with their airings of the next 24 hours. */
    JsonObject channelList(String genre, Date now) {
        JsonArray channels = new JsonArray();
        for (Chan c : data.channels) {
            if (genre != null && !genre.equals(c.genre)) continue;
            JsonObject o = channelJson(c);
            o.addProperty("channelgenre", c.genre);
            o.addProperty("isfav", String.valueOf(c.isfav));
            JsonArray progs = new JsonArray();
            for (Airing a : airings(c, now, new Date(now.getTime() + DAY - 1))) {
                JsonObject p = new JsonObject();
                p.addProperty("title", a.p.title);
                p.addProperty("genre", a.p.genre);
                p.addProperty("programid", a.p.programid);
                p.addProperty("start", fmt("yyyyMMddHHmm", a.start));
                progs.add(p);
            }
            o.add("programme", progs);
            channels.add(o);
        }
        JsonObject root = new JsonObject();
        root.add("channel", channels);
        return root;
    }

    /** One channel's airings overlapping [from, to]; the channel is picked by its "-id". */
    JsonObject schedule(String id, Date from, Date to) {
        JsonArray channels = new JsonArray();
        Chan c = channelBy(null, id);
        if (c != null) {
            JsonObject o = channelJson(c);
            JsonArray progs = new JsonArray();
            for (Airing a : airings(c, from, to)) {
                JsonObject p = new JsonObject();
                p.addProperty("title", a.p.title);
                p.addProperty("genre", a.p.genre);
                p.addProperty("languagename", c.language);
                p.addProperty("programmeurl", a.p.image);
                p.addProperty("programid", a.p.programid);
                p.addProperty("start", fmt("yyyy-MM-dd'T'HH:mm:ss", a.start));
                progs.add(p);
            }
            o.add("programme", progs);
            channels.add(o);
        }
        JsonObject sched = new JsonObject();
        sched.add("channel", channels);
        JsonObject root = new JsonObject();
        root.add("schedule", sched);
        return root;
    }

    // ---- helpers ----

    private Chan channelBy(String channelid, String id) {
        for (Chan c : data.channels) {
            if (channelid != null && channelid.equals(c.channelid)) return c;
            if (id != null && id.equals(c.id)) return c;
        }
        return null;
    }

    /** The channel's airings that end after from and start no later than to, in time order. */
    static List<Airing> airings(Chan c, Date from, Date to) {
        List<Airing> list = new ArrayList<Airing>();
        Calendar day = Calendar.getInstance();
        day.setTime(from);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DATE, -1); // an airing from the day before may still be running
        while (!day.getTime().after(to)) {
            for (Prog p : c.programmes) {
                for (String t : p.times) {
                    Calendar s = (Calendar) day.clone();
                    s.set(Calendar.HOUR_OF_DAY, Integer.parseInt(t.substring(0, 2)));
                    s.set(Calendar.MINUTE, Integer.parseInt(t.substring(3, 5)));
                    Airing a = new Airing(c, p, s.getTime());
                    if (a.end.after(from) && !a.start.after(to)) list.add(a);
                }
            }
            day.add(Calendar.DATE, 1);
        }
        sort(list);
        return list;
    }

    private static void sort(List<Airing> list) {
        Collections.sort(list, new Comparator<Airing>() {
            public int compare(Airing a, Airing b) {
                return a.start.compareTo(b.start);
            }
        });
    }

    private static JsonObject channelJson(Chan c) {
        JsonObject o = new JsonObject();
        o.addProperty("-id", c.id);
        o.addProperty("channelid", c.channelid);
        o.addProperty("display-name", c.name);
        o.addProperty("channeldisplayname", c.displayname);
        o.addProperty("channellogourl", c.logo);
        return o;
    }

    /** The fields shared by the now/next, category and detail entries. */
    private static JsonObject airingJson(Airing a) {
        JsonObject o = new JsonObject();
        o.addProperty("programid", a.p.programid);
        o.addProperty("programmename", a.p.title);
        o.addProperty("genre", a.p.genre);
        o.addProperty("languagename", a.ch.language);
        o.addProperty("channelid", a.ch.channelid);
        o.addProperty("channelname", a.ch.name);
        o.addProperty("channeldisplayname", a.ch.displayname);
        o.addProperty("imagefilepath", a.p.image);
        o.addProperty("logofileurl", a.ch.logo);
        o.addProperty("starttime", fmt("yyyy-MM-dd'T'HH:mm:ss", a.start));
        o.addProperty("endtime", fmt("yyyy-MM-dd'T'HH:mm:ss", a.end));
        o.addProperty("timestring", fmt("hh:mm a", a.start) + " - " + fmt("hh:mm a", a.end));
        return o;
    }

    private static String durationString(int minutes) {
        if (minutes < 60) return minutes + " min";
        return minutes / 60 + " hr" + (minutes % 60 == 0 ? "" : " " + minutes % 60 + " min");
    }

    private static String fmt(String pattern, Date d) {
        return new SimpleDateFormat(pattern, Locale.US).format(d);
    }

    /** Parses yyyyMMddHHmm or yyyyMMddHHmmss; dflt when absent (null dflt: the date is required). */
    private static Date parse(String s, Date dflt) throws ParseException {
        if (s == null || s.isEmpty()) {
            if (dflt == null) throw new ParseException("missing date", 0);
            return dflt;
        }
        String pattern = s.length() == 14 ? "yyyyMMddHHmmss" : "yyyyMMddHHmm";
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setLenient(false);
        return f.parse(s);
    }
}
