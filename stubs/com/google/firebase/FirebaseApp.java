// Stand-in for Firebase App (com.google.firebase): there is no project to connect to, so it only marks itself set up.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null)
            defaultApp = new FirebaseApp();
        return defaultApp;
    }
}
