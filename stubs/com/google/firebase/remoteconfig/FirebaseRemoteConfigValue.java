// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig).
package com.google.firebase.remoteconfig;

/**
 * Firebase's value also offers asLong, asBoolean, asDouble.
 */
public final class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }
}
