package app.callback;

/**
 * Session filter of ads.core.AdManager.getSessionInfo(): true when a placement (id, network path, format label)
 * must not be loaded now.
 */
public interface EventFilter {
    boolean matches(String id, String path, String label);
}
