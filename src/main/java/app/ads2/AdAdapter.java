package app.ads2;

/**
 * The name ads.core2.AdController knows the ad session interface by: every adapter (BaseAdSession) is one.
 */
public interface AdAdapter extends AdController {
}
