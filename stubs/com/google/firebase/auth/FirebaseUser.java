// Stand-in for FirebaseUser of Firebase Authentication (com.google.firebase:firebase-auth): the
// signed-in user (the app only asks whether there is one).
package com.google.firebase.auth;

/**
 * Has no getUid or other getters, unlike Firebase's FirebaseUser.
 */
public class FirebaseUser {
    FirebaseUser() { }
}
