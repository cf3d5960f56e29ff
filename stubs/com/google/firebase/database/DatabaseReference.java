// Stand-in for firebase-database's DatabaseReference (see FirebaseDatabase): a single-value read of
// one path of the JSON tree, delivered on the main thread as the real client does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        DataSnapshot snapshot = null;
        DatabaseError error = null;
        String file = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
        if (file == null) {
            error = new DatabaseError("System property " + FirebaseDatabase.FILE_PROPERTY + " names no file");
        } else {
            // Unlike the real client, which fetches off the caller's thread, this reads and parses
            // the whole file on the calling thread at each call; only the listener callback is
            // deferred to the main looper.
            try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
                snapshot = new DataSnapshot(JsonParser.parseReader(reader));
                for (String key : path.split("/")) {
                    if (!key.isEmpty()) {
                        snapshot = snapshot.child(key);
                    }
                }
            } catch (IOException | JsonParseException e) {
                error = new DatabaseError(e.toString());
            }
        }
        final DataSnapshot result = snapshot;
        final DatabaseError failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure == null) {
                listener.onDataChange(result);
            } else {
                listener.onCancelled(failure);
            }
        });
    }
}
