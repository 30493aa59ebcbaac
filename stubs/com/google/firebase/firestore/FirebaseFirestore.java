// Stand-in for the Firebase Firestore client, which no reachable registry serves: an in-memory
// document store with live snapshot listeners, holding only what this app calls.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private final Map<String, CollectionReference> collections = new HashMap<>();
    private final FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** The collection at a slash-separated path; the same path always gives the same collection. */
    public synchronized CollectionReference collection(String path) {
        CollectionReference collection = collections.get(path);
        if (collection == null) {
            collection = new CollectionReference(this, path);
            collections.put(path, collection);
        }
        return collection;
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }
}
