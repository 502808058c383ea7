/*
 * Drives Robolectric: a set-up activity hosts LoadingDialog.Companion.show, and the returned
 * dialog's bound text view must hold the message passed in.
 */
package app.ui.settings;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    /** The loading dialog shows the message it is opened with. */
    @Test
    public void showsTheMessageItIsOpenedWith() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // show returns the dialog itself, so its binding is read without a lookup.
        LoadingDialog dialog = LoadingDialog.Companion.show(activity, "Checking your purchase");

        assertEquals("Checking your purchase", dialog.binding.textView.getText().toString());
    }
}
