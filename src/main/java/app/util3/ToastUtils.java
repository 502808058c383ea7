/*
 * Shows short toasts through one reused Toast.
 */
package app.util3;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

  public static Toast toast;

  public static void showToast(Context context, int resid) {
    String str = context.getResources().getString(resid);
    showToastMessage(context, str);
  }

  public static void showToastMessage(Context context, String str) {
    if (toast == null) {
      // The application context keeps the cached Toast from holding an activity.
      toast = Toast.makeText(context.getApplicationContext(), str, Toast.LENGTH_SHORT);
    } else {
      // A later call replaces the text of the cached toast instead of queuing another one.
      toast.setText(str);
      toast.setDuration(Toast.LENGTH_SHORT);
    }
    toast.show();
  }

}
