// Stand-in for DocumentSnapshot of Cloud Firestore (com.google.firebase:firebase-firestore): a
// document's fields as they were when the snapshot was taken.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final FirebaseFirestore firestore;
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DocumentReference getReference() {
        return new DocumentReference(firestore, path);
    }

    /** The fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : new HashMap<>(data);
    }

    public Object get(String field) {
        // A dotted name is one plain key here, not a nested path as in Firestore.
        return data == null ? null : data.get(field);
    }

    /** Throws ClassCastException when the field holds something other than a string. */
    public String getString(String field) {
        return (String) get(field);
    }
}
