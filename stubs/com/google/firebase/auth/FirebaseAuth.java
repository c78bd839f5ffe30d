// Stand-in for FirebaseAuth of Firebase Authentication (com.google.firebase:firebase-auth), which the
// registry does not serve. Only custom-token sign-in: the token is checked here (a JWT that has not
// expired and names its user), not by Google's servers.
package com.google.firebase.auth;

import com.auth0.android.jwt.JWT;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    /**
     * Held only in memory; Firebase keeps the signed-in user across app restarts.
     */
    private FirebaseUser currentUser;

    private FirebaseAuth() { }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /**
     * Signs in with the custom token that the API hands out at vehicle login. The user id is the
     * token's "uid" claim, or its subject. A missing, unreadable or expired token fails the task.
     */
    public Task<AuthResult> signInWithCustomToken(String token) {
        try {
            JWT jwt = new JWT(token);
            String uid = jwt.getClaim("uid").asString();
            if (uid == null) {
                uid = jwt.getSubject();
            }
            if (uid == null || jwt.isExpired(0)) {
                throw new IllegalArgumentException("The custom token is expired or names no user");
            }
            synchronized (this) {
                currentUser = new FirebaseUser();
            }
            // Already complete when returned; Firebase's task completes after the server replies.
            return Tasks.forResult(new AuthResult() { });
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
