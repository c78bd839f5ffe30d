// Stand-in for FirebaseFirestoreSettings of Cloud Firestore (com.google.firebase:firebase-firestore):
// the app builds the default settings only.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    private FirebaseFirestoreSettings() { }

    /**
     * Has no setters, unlike Cloud Firestore's builder, so build gives the default settings only.
     */
    public static final class Builder {
        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings();
        }
    }
}
