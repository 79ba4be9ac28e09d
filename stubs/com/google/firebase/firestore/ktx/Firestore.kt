/*
 * Stand-in for Cloud Firestore's Kotlin extensions, which are not served here: Firebase.firestore
 * is the stand-in FirebaseFirestore.
 */
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
