// Stand-in for firebase-database's DatabaseError (see FirebaseDatabase): why a read failed.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public RuntimeException toException() {
        return new RuntimeException(message);
    }
}
