// Stand-in for the Yahoo Mobile SDK core (no ad server): tells when a view becomes viewable (enough of it on screen) and when it stops being so.
package ads.util.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class ViewabilityTracker {
    private final View view;
    private final ViewabilityListener listener;
    private final Rect visibleRect = new Rect();
    private int minViewabilityPercent;
    private boolean tracking;
    private boolean viewable;

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        check();
        return true;
    };

    public ViewabilityTracker(View view, ViewabilityListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public void setMinViewabilityPercent(int minViewabilityPercent) {
        this.minViewabilityPercent = minViewabilityPercent;
    }

    public void startTracking() {
        if (tracking) return;
        tracking = true;
        view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        check();
    }

    public void stopTracking() {
        if (!tracking) return;
        tracking = false;
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) observer.removeOnPreDrawListener(preDrawListener);
    }

    private void check() {
        boolean now = isViewable();
        if (now != viewable) {
            viewable = now;
            listener.onViewabilityChanged(now);
        }
    }

    private boolean isViewable() {
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0
                || !view.getGlobalVisibleRect(visibleRect)) {
            return false;
        }
        long visibleArea = (long) visibleRect.width() * visibleRect.height();
        long area = (long) view.getWidth() * view.getHeight();
        return visibleArea * 100 >= (long) minViewabilityPercent * area;
    }

    public interface ViewabilityListener {
        void onViewabilityChanged(boolean viewable);
    }
}
