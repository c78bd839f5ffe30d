// Stand-in for Query of Cloud Firestore (com.google.firebase:firebase-firestore): here always a whole
// collection, its documents in the order of their ids.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Query {
    final FirebaseFirestore firestore;
    final String path;

    Query(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<QuerySnapshot> get() {
        // Already complete here, unlike Cloud Firestore, whose get task finishes after a server or
        // cache read.
        return Tasks.forResult(DocumentStore.query(firestore, path));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return DocumentStore.listen(firestore, path, true, listener);
    }
}
