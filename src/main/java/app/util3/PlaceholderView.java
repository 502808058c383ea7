/*
 * Plain View with only the context constructor; XML inflation needs the attribute-set constructor.
 */
package app.util3;

import android.content.Context;
import android.view.View;

public class PlaceholderView extends View {
  public PlaceholderView(Context context) {
    super(context);
  }
}
