/*
 * Shows a CustomPopupWindow at the top-left of a bare activity, with a TextView as its content. It
 * checks that after layout the popup reports its content's measured pixel size.
 */
package com.we.chatbird.view.popwindow;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomPopupWindowTest {

    /** Once shown and laid out, the popup takes the size its content measured. */
    @Test
    public void aShownPopupTakesItsMeasuredSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = activity.findViewById(android.R.id.content);
        TextView content = new TextView(activity);
        content.setText("Copy");
        CustomPopupWindow popup = new CustomPopupWindow(activity, null, 0);
        popup.setContentView(content);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        // Draining the looper lets the popup's window attach and lay out before any size is read.
        shadowOf(Looper.getMainLooper()).idle();

        // A positive width rules out both sizes being 0, which would make the equalities below
        // pass without any measuring.
        assertTrue(content.getWidth() > 0);
        // Both sizes were set to WRAP_CONTENT, and a stock PopupWindow keeps reporting that value.
        // Equality with the content's pixels shows the measured size replaced it.
        assertEquals(content.getWidth(), popup.getWidth());
        assertEquals(content.getHeight(), popup.getHeight());
    }
}
