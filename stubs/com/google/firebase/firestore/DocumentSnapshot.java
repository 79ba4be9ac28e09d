/*
 * Stand-in for Cloud Firestore, which is not served here. Documents come from a local JSON file,
 * {collection: {document: {field: value}}}, named by the system property "zodiak.firestoreFile".
 * A missing document exists() false; no setting or an unreadable file fails the read.
 */
package com.google.firebase.firestore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DocumentSnapshot {
    private final JsonObject fields;

    DocumentSnapshot(JsonObject fields) {
        this.fields = fields;
    }

    public boolean exists() {
        return fields != null;
    }

    public String getString(String field) {
        JsonElement value = fields == null ? null : fields.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
