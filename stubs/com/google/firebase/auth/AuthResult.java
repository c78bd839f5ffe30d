// Stand-in for AuthResult of Firebase Authentication (com.google.firebase:firebase-auth): the result
// of FirebaseAuth.signInWithCustomToken.
package com.google.firebase.auth;

/**
 * Declares no methods, unlike Firebase's AuthResult, whose getUser gives the signed-in user.
 */
public interface AuthResult {
}
