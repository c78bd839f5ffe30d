// Stand-in for FirebaseFirestoreException of Cloud Firestore (com.google.firebase:firebase-firestore):
// the failure of a write or a listen.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    /**
     * Takes no error Code, unlike Cloud Firestore, whose constructor also requires one.
     */
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
