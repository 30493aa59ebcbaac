// Stand-in for the Firebase Firestore client's document snapshot: toObject fills the fields of the
// same names as the document's keys, through Gson.
package com.google.firebase.firestore;

import com.google.gson.Gson;

import java.util.Map;

public class QueryDocumentSnapshot {

    private static final Gson GSON = new Gson();

    private final Map<String, Object> data;

    QueryDocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public <T> T toObject(Class<T> valueType) {
        return GSON.fromJson(GSON.toJsonTree(data), valueType);
    }
}
