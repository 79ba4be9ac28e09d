/*
 * Stand-in for Cloud Firestore, which is not served here. Documents come from a local JSON file,
 * {collection: {document: {field: value}}}, named by the system property "zodiak.firestoreFile".
 * A missing document exists() false; no setting or an unreadable file fails the read.
 */
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
