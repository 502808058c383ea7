package app.ads2;

import android.content.Context;
import android.view.ViewGroup;

import ads.core2.AdSettings;
import app.config.Rule;

public interface AdController {
    boolean canShowIn(ViewGroup viewGroup);

    boolean isRunning();

    String getTitle();

    Rule getOptions();

    boolean isExpired();

    boolean isLoaded();

    boolean isVisible();

    boolean isPaused();

    String getStatus();

    boolean isReady();

    boolean isClosed();

    boolean isCached();

    boolean isFailed();

    void refresh();

    void initialize(Context context, Rule options);

    boolean hasPlacement(String placement);

    boolean isPlacementEnabled(String placement);

    void reset();

    void attachTo(ViewGroup viewGroup, AdSettings listener);

    void detachFrom(ViewGroup viewGroup);

    boolean isMuted();

    double getRatio();

    String getPlacementId();

    void setHandler(AdProvider adProvider);

    void setListener(AdSettings adConfiguration);

    void setMode(int mode);

    void release();
}
