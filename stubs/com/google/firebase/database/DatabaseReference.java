// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the local JSON tree.
package com.google.firebase.database;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }
}
