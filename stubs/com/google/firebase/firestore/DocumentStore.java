// Part of the Cloud Firestore stand-in (com.google.firebase:firebase-firestore): the database itself,
// which Google's servers keep for the real library. Documents live in memory for the life of the
// process, keyed by their path ("vehicles/12/directOrder/345"); snapshot listeners are told on the
// main thread after every write that changes what they watch.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class DocumentStore {
    private static final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private static final List<Registration> registrations = new ArrayList<>();

    private DocumentStore() { }

    /** A copy of the document's fields, or null when there is no such document. */
    static synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : new HashMap<>(data);
    }

    /** The documents directly in the collection (not those of subcollections), ordered by id. */
    static synchronized QuerySnapshot query(FirebaseFirestore firestore, String collection) {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        // '0' is the character after '/', so the range holds every path that starts with "collection/"
        for (Map.Entry<String, Map<String, Object>> e : documents.subMap(collection + "/", collection + "0").entrySet()) {
            if (e.getKey().indexOf('/', collection.length() + 1) < 0) {
                result.add(new QueryDocumentSnapshot(firestore, e.getKey(), new HashMap<>(e.getValue())));
            }
        }
        return new QuerySnapshot(result);
    }

    /**
     * Replaces the document with fields (null deletes it), or with merge adds the fields to what it
     * holds. With mustExist a missing document is left alone and false is returned.
     */
    static synchronized boolean write(String path, Map<String, Object> fields, boolean merge, boolean mustExist) {
        Map<String, Object> old = documents.get(path);
        if (mustExist && old == null) {
            return false;
        }
        Map<String, Object> data = null;
        if (fields != null) {
            data = merge && old != null ? new HashMap<>(old) : new HashMap<>();
            // Merging replaces a map-valued field whole, which matches Firestore's update but not
            // its set with merge, which combines nested maps key by key.
            data.putAll(fields);
            documents.put(path, data);
        } else {
            documents.remove(path);
        }
        if (!Objects.equals(old, data)) {
            String collection = path.substring(0, path.lastIndexOf('/'));
            for (Registration r : registrations) {
                if (r.path.equals(r.collection ? collection : path)) {
                    r.deliver();
                }
            }
        }
        return true;
    }

    static synchronized ListenerRegistration listen(FirebaseFirestore firestore, String path, boolean collection,
                                                    EventListener<?> listener) {
        Registration r = new Registration(firestore, path, collection, listener);
        registrations.add(r);
        // as in Firestore, the listener first gets the current state
        r.deliver();
        return r;
    }

    static synchronized void removeListeners(FirebaseFirestore firestore) {
        for (Registration r : new ArrayList<>(registrations)) {
            if (r.firestore == firestore) {
                r.remove();
            }
        }
    }

    private static final class Registration implements ListenerRegistration {
        final FirebaseFirestore firestore;
        final String path;
        final boolean collection;
        final EventListener<Object> listener;
        volatile boolean active = true;

        @SuppressWarnings("unchecked")
        Registration(FirebaseFirestore firestore, String path, boolean collection, EventListener<?> listener) {
            this.firestore = firestore;
            this.path = path;
            this.collection = collection;
            this.listener = (EventListener<Object>) listener;
        }

        /** Takes the snapshot now and hands it over on the main thread, unless removed by then. */
        void deliver() {
            Object snapshot = collection ? query(firestore, path) : new DocumentSnapshot(firestore, path, read(path));
            new Handler(Looper.getMainLooper()).post(() -> {
                if (active) {
                    listener.onEvent(snapshot, null);
                }
            });
        }

        @Override
        public void remove() {
            active = false;
            synchronized (DocumentStore.class) {
                registrations.remove(this);
            }
        }
    }
}
