// Stand-in for Firebase Realtime Database's FirebaseDatabase: one JSON tree read from a local file.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * The tree is read from the file named by the system property "firebase.database.file", by
 * default stubs/firebase/database.json, once per file named. Nothing writes to it, so listeners hear one value each.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;
    private static String instancePath;

    final JsonElement root;

    private FirebaseDatabase(JsonElement root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        String path = System.getProperty("firebase.database.file", "stubs/firebase/database.json");
        if (instance == null || !path.equals(instancePath)) {
            try (Reader reader = new FileReader(path)) {
                instance = new FirebaseDatabase(JsonParser.parseReader(reader));
                instancePath = path;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
