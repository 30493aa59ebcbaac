// Stand-in for the Firebase Firestore client's error type, handed to listeners on a failed listen.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
}
