// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig).
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {

    /**
     * Unlike Firebase's, this Builder has no setters.
     */
    public static final class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }

    private FirebaseRemoteConfigSettings() {
    }
}
