// Stand-in for the Yahoo Mobile SDK core (no ad server): AdAdapter under the short name UnifiedAdManager.kt uses.
package ads.privacy;

import android.content.Context;

public interface l_2 {
    void k(Context context, int timeout, a_2 listener);

    interface a_2 {
        void a(g0 error);
    }
}
