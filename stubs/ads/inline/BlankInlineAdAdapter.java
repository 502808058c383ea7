// Stand-in for the Yahoo SDK's own inline ad adapter (no ad server): it loads and renders blank content into one
// plain grey view of the standard banner size; its Module registers it for InlineAdView as the SDK starts.
package ads.inline;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import ads.privacy.AdContent;
import ads.privacy.AdError2;
import ads.privacy.AdModule;
import ads.privacy.AdRequest;

public class BlankInlineAdAdapter implements InlineAd {
    private AdContent adContent;
    private View view;

    @Override
    public AdContent getAdContent() {
        return adContent;
    }

    @Override
    public AdError2 loadAd(AdRequest adRequest, AdContent adContent) {
        this.adContent = adContent;
        return null;
    }

    @Override
    public void renderAd(Context context, int timeout, AdListener2 listener) {
        view = new View(context);
        view.setBackgroundColor(Color.LTGRAY);
        listener.onComplete(null);
    }

    @Override
    public View getView() {
        return view;
    }

    // Nothing in the app puts a size into the request, so the ad has the standard banner size
    @Override
    public AdSize getAdSize() {
        return new AdSize(320, 50);
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public boolean isResized() {
        return false;
    }

    // A blank view never expands, resizes or leaves the app, so it has nothing to tell a listener
    @Override
    public void setListener(InlineAdListener listener) {
    }

    // A blank view looks the same either way
    @Override
    public void setImmersiveEnabled(boolean immersiveEnabled) {
    }

    // There is no ad server to report the impression to
    @Override
    public void recordImpression() {
    }

    @Override
    public void release() {
        view = null;
    }

    // The SDK's own adapter module: serves inline ads with this adapter, whatever their content
    public static class Module extends AdModule {
        public Module() {
            super(null, "inline-adapter", "Blank inline adapter", "1", "1", null, null, null, 1);
        }

        @Override
        public void registerExperiences() {
        }

        @Override
        public boolean registerAdapters() {
            registerAdapter(InlineAdView.class, BlankInlineAdAdapter.class, adContent -> true);
            return true;
        }
    }
}
