// Stand-in for the Yahoo Mobile SDK core (no ad server): view helpers.
package ads.util.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public class ViewUtils {

    public static Activity findActivity(View view) {
        Context context = view != null ? view.getContext() : null;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static int convertDipsToPixels(Context context, int dips) {
        return Math.round(dips * context.getResources().getDisplayMetrics().density);
    }
}
