// Stand-in for CollectionReference of Cloud Firestore (com.google.firebase:firebase-firestore).
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    /**
     * There is no add or generated-id document() as in Firestore.
     */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }
}
