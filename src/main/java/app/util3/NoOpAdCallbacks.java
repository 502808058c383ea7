/*
 * Seven empty static methods take an AdCallback and an event's arguments and do nothing. Their
 * names follow the callback's events, with notifyShown added and no counterpart for onSuccess.
 * Forwarding an event to one of them changes no state.
 */
package app.util3;

/**
 * The default (empty) bodies of AdManager.AdCallback that the implementers call for the events they ignore.
 */
public final class NoOpAdCallbacks {
    public static void notifyReady(AdManager.AdCallback callback, String placementId, String label) {
    }

    public static void notifyDismissed(AdManager.AdCallback callback, String placementId, String label) {
    }

    public static void notifySkipped(AdManager.AdCallback callback, String placementId, String label) {
    }

    public static void notifyShown(AdManager.AdCallback callback, String placementId, String label) {
    }

    public static void notifyStarted(AdManager.AdCallback callback, String placementId, String label) {
    }

    public static void notifyError(AdManager.AdCallback callback, String placementId, String label, int code) {
    }

    public static void notifyTick(AdManager.AdCallback callback, long millisLeft) {
    }
}
