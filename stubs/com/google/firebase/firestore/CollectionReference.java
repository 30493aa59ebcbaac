// Stand-in for the Firebase Firestore client's collection: its documents live in memory, ordered
// by document id, and each change is posted to the listeners on the main thread.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CollectionReference {

    private final FirebaseFirestore firestore;
    private final String path;
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<EventListener<QuerySnapshot>> listeners = new ArrayList<>();

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String id) {
        return new DocumentReference(firestore, this, path + "/" + id, id);
    }

    /**
     * The first snapshot lists every document already here as ADDED; later ones carry each change,
     * until the registration is removed.
     */
    public synchronized ListenerRegistration addSnapshotListener(final EventListener<QuerySnapshot> listener) {
        List<DocumentChange> changes = new ArrayList<>();
        int index = 0;
        for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
            changes.add(new DocumentChange(DocumentChange.Type.ADDED,
                    new QueryDocumentSnapshot(document.getValue()), -1, index++));
        }
        listeners.add(listener);
        post(listener, changes);
        return new ListenerRegistration() {
            @Override
            public void remove() {
                synchronized (CollectionReference.this) {
                    listeners.remove(listener);
                }
            }
        };
    }

    synchronized void set(String id, Map<String, Object> data) {
        int oldIndex = documents.containsKey(id) ? documents.headMap(id).size() : -1;
        documents.put(id, new HashMap<>(data));
        DocumentChange.Type type = oldIndex == -1 ? DocumentChange.Type.ADDED : DocumentChange.Type.MODIFIED;
        notifyListeners(new DocumentChange(type, new QueryDocumentSnapshot(documents.get(id)),
                oldIndex, documents.headMap(id).size()));
    }

    synchronized void delete(String id) {
        if (!documents.containsKey(id)) {
            return;
        }
        int oldIndex = documents.headMap(id).size();
        Map<String, Object> data = documents.remove(id);
        notifyListeners(new DocumentChange(DocumentChange.Type.REMOVED, new QueryDocumentSnapshot(data),
                oldIndex, -1));
    }

    private void notifyListeners(DocumentChange change) {
        for (EventListener<QuerySnapshot> listener : listeners) {
            post(listener, Collections.singletonList(change));
        }
    }

    private void post(final EventListener<QuerySnapshot> listener, final List<DocumentChange> changes) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (CollectionReference.this) {
                    if (!listeners.contains(listener)) {
                        return;
                    }
                }
                // The error argument is always null in this stub, which never fails a listen,
                // unlike the Firestore client, which passes a FirebaseFirestoreException when a
                // listen fails.
                listener.onEvent(new QuerySnapshot(changes), null);
            }
        });
    }
}
