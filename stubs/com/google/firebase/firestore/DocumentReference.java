/*
 * Stand-in for Cloud Firestore, which is not served here. Documents come from a local JSON file,
 * {collection: {document: {field: value}}}, named by the system property "zodiak.firestoreFile".
 * A missing document exists() false; no setting or an unreadable file fails the read.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

public class DocumentReference {
    private final String collection;
    private final String id;

    DocumentReference(String collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    /** Reads the document on the main thread, after the caller has added its listeners. */
    @SuppressWarnings("deprecation")
    public Task<DocumentSnapshot> get() {
        return Tasks.call(() -> {
            String file = System.getProperty("zodiak.firestoreFile");
            if (file == null) {
                throw new IOException("zodiak.firestoreFile is not set");
            }
            JsonObject data;
            try (Reader reader = new FileReader(file)) {
                data = new JsonParser().parse(reader).getAsJsonObject();
            }
            JsonElement documents = data.get(collection);
            JsonElement document = documents != null && documents.isJsonObject()
                    ? documents.getAsJsonObject().get(id) : null;
            return new DocumentSnapshot(document != null && document.isJsonObject()
                    ? document.getAsJsonObject() : null);
        });
    }
}
