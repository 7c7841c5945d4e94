// Stand-in for the Firebase Realtime Database entry point, which no registry here serves. The
// "server" is a JSON file named by the system property firebase.database.file (see
// DatabaseReference for how it is read and delivered).
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path == null ? "" : path);
    }
}
