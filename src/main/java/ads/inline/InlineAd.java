/*
 * Contract between InlineAdView and an inline ad adapter: the adapter supplies its view and size,
 * reports expanded or resized state and user actions through InlineAdListener, and records
 * impressions and releases itself when told.
 */
package ads.inline;

import android.view.View;

import ads.privacy.AdAdapter;
import ads.privacy.AdError2;

public interface InlineAd extends AdAdapter {
    View getView();

    AdSize getAdSize();

    boolean isExpanded();

    boolean isResized();

    void setListener(InlineAdListener listener);

    void setImmersiveEnabled(boolean immersiveEnabled);

    void recordImpression();

    void release();

    public interface InlineAdListener {
        void onError(AdError2 error);

        void onExpanded();

        void onCollapsed();

        void onResized();

        void onAdLeftApplication();

        void onClicked();
    }
}
