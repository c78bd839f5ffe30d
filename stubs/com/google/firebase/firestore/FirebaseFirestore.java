// Stand-in for FirebaseFirestore of Cloud Firestore (com.google.firebase:firebase-firestore), which
// the registry does not serve. The database is DocumentStore: in memory, shared by every instance in
// the process, so that the dispatch side (a test or the start command) and the app see one store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private volatile boolean terminated;

    private FirebaseFirestore() { }

    /** The same instance until it is terminated; a new one after that. */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** The stand-in has no cache or host to configure; the settings are accepted as they are. */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) { }

    public CollectionReference collection(String collectionPath) {
        if (terminated) {
            throw new IllegalStateException("The client has already been terminated");
        }
        return new CollectionReference(this, collectionPath);
    }

    /** Drops this instance's snapshot listeners. The stored documents stay, as on a server. */
    public Task<Void> terminate() {
        synchronized (FirebaseFirestore.class) {
            terminated = true;
            if (instance == this) {
                instance = null;
            }
        }
        DocumentStore.removeListeners(this);
        // Already complete here; Cloud Firestore's terminate returns a task that completes only
        // after the client has shut down.
        return Tasks.forResult(null);
    }
}
