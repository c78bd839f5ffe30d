// Stand-in for DocumentReference of Cloud Firestore (com.google.firebase:firebase-firestore). Reads
// and writes go to DocumentStore at once; the returned tasks are already complete.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(firestore, path, DocumentStore.read(path)));
    }

    public Task<Void> set(Map<String, Object> data) {
        DocumentStore.write(path, data, false, false);
        return Tasks.forResult(null);
    }

    public Task<Void> set(Map<String, Object> data, SetOptions options) {
        DocumentStore.write(path, data, options == SetOptions.merge(), false);
        return Tasks.forResult(null);
    }

    /** Fails, as Firestore does, when the document does not exist. */
    public Task<Void> update(Map<String, Object> data) {
        if (!DocumentStore.write(path, data, true, true)) {
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new HashMap<>();
        // Field names go in as plain keys, so "a.b" is not a nested field path as it is in
        // Firestore's update.
        data.put(field, value);
        // An unpaired last value is dropped here; Firestore rejects an odd count with
        // IllegalArgumentException.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    /** Deletes the document only; its subcollections stay, as in Firestore. */
    public Task<Void> delete() {
        DocumentStore.write(path, null, false, false);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return DocumentStore.listen(firestore, path, false, listener);
    }
}
