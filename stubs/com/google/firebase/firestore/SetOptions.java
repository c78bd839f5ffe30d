// Stand-in for SetOptions of Cloud Firestore (com.google.firebase:firebase-firestore): merge() makes
// DocumentReference.set keep the fields that the new data does not name.
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() { }

    /**
     * Only merge is offered; Cloud Firestore also has mergeFields.
     */
    public static SetOptions merge() {
        return MERGE;
    }
}
