// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served here, and
// its real client talks to Google's servers): the tree is read from the local JSON file named by the
// system property firebase.database.file.
package com.google.firebase.database;

public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";

    private static FirebaseDatabase instance;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
