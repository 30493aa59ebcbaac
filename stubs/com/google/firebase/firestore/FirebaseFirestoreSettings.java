// Stand-in for the Firebase Firestore client's settings: persistence is on, as the client's
// default is.
package com.google.firebase.firestore;

public class FirebaseFirestoreSettings {

    private final boolean persistenceEnabled = true;

    public boolean isPersistenceEnabled() {
        return persistenceEnabled;
    }
}
