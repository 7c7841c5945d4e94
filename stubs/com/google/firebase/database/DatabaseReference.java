// Stand-in for the Firebase Realtime Database reference, which no registry here serves. Each
// addValueEventListener reads the whole JSON tree from the file named by the system property
// firebase.database.file, walks to this reference's path, and posts ONE result to the main
// looper (never calling the listener before it returns). There are no later updates.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class DatabaseReference {

    /** Names the JSON file that stands in for the database. */
    static final String FILE_PROPERTY = "firebase.database.file";

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        if (path.isEmpty()) {
            return new DatabaseReference(pathString);
        }
        return new DatabaseReference(path + "/" + pathString);
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }
        JsonElement root = null;
        String failure = null;
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null || file.isEmpty()) {
            failure = "System property " + FILE_PROPERTY + " is not set";
        } else {
            try {
                root = readTree(file);
            } catch (IOException | JsonParseException e) {
                failure = "Cannot read database file " + file + ": " + e;
            }
        }
        final DatabaseError error = failure == null ? null : new DatabaseError(failure);
        final DataSnapshot snapshot = error != null ? null : new DataSnapshot(walk(root, path));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onCancelled(error);
                } else {
                    listener.onDataChange(snapshot);
                }
            }
        });
        return listener;
    }

    @SuppressWarnings("deprecation") // instance parse() works on every Gson 2.8.x
    private static JsonElement readTree(String file) throws IOException {
        Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
        try {
            return new JsonParser().parse(reader);
        } finally {
            reader.close();
        }
    }

    /**
     * Follows the "/"-separated segments (empty ones ignored): an object is indexed by key, an
     * array by a decimal index. Returns null when any step is missing.
     */
    static JsonElement walk(JsonElement node, String path) {
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (node == null) {
                return null;
            }
            if (node.isJsonObject()) {
                node = node.getAsJsonObject().get(segment);
            } else if (node.isJsonArray() && segment.matches("[0-9]+")) {
                int index;
                try {
                    index = Integer.parseInt(segment);
                } catch (NumberFormatException tooBig) {
                    return null;
                }
                if (index >= node.getAsJsonArray().size()) {
                    return null;
                }
                node = node.getAsJsonArray().get(index);
            } else {
                return null;
            }
        }
        return node == null || node.isJsonNull() ? null : node;
    }
}
