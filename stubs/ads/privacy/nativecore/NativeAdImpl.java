// Stand-in for the Yahoo Mobile SDK core (no ad server): a native ad made from ad content.
package ads.privacy.nativecore;

import android.os.Handler;
import android.os.Looper;

import ads.privacy.AdAdapter;

public class NativeAdImpl implements NativeAdInterface {

    // The content holds no assets to prepare, so rendering completes at once, on the main thread
    public void render(boolean enabled, int impressionIndex, final AdAdapter.AdListener2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(null));
    }
}
