// Stand-in for the Yahoo Mobile SDK core (no ad server): the adapter that loads and renders one ad; l_2 is its short name.
package ads.privacy;

import android.content.Context;

public interface AdAdapter extends l_2 {
    AdContent getAdContent();

    AdError2 loadAd(AdRequest adRequest, AdContent adContent);

    void renderAd(Context context, int timeout, AdListener2 listener);

    // The short name of renderAd; an error reaches the listener as a g0
    @Override
    default void k(Context context, int timeout, l_2.a_2 listener) {
        renderAd(context, timeout, error -> listener.a(error == null || error instanceof g0
                ? (g0) error : new g0(error.who, error.description, error.code)));
    }

    interface AdListener2 {
        void onComplete(AdError2 error);
    }
}
