// Stand-in for EventListener of Cloud Firestore (com.google.firebase:firebase-firestore): receives a
// snapshot, on the main thread, when listening starts and after every change.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

public interface EventListener<T> {
    void onEvent(@Nullable T value, @Nullable FirebaseFirestoreException error);
}
