// Stand-in for the Firebase Firestore client's document: writes go to its collection in memory,
// and its sub-collections are collections of their own.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final CollectionReference parent;
    private final String path;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, CollectionReference parent, String path, String id) {
        this.firestore = firestore;
        this.parent = parent;
        this.path = path;
        this.id = id;
    }

    public CollectionReference collection(String name) {
        return firestore.collection(path + "/" + name);
    }

    /** Writes the whole document, replacing what was there. */
    public void set(Map<String, Object> data) {
        parent.set(id, data);
    }

    public void delete() {
        parent.delete(id);
    }
}
