/*
 * Stand-in for Cloud Firestore, which is not served here. Documents come from a local JSON file,
 * {collection: {document: {field: value}}}, named by the system property "zodiak.firestoreFile".
 * A missing document exists() false; no setting or an unreadable file fails the read.
 */
package com.google.firebase.firestore;

public class CollectionReference {
    private final String id;

    CollectionReference(String id) {
        this.id = id;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(id, documentPath);
    }
}
