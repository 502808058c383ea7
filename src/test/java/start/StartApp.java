package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command, not a test: under Robolectric (the app's host) the Application comes from the
 * manifest, the launcher activity starts, the main looper runs so its timers fire, and every activity
 * the app starts is followed. Each screen's name is printed and its picture saved under target/screens/.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int screen = 1; next != null && screen <= 20; screen++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("screen " + screen + ": " + type.getName());
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            next = null;
            // up to 30 s of app time on this screen, until it starts another activity
            for (int ms = 0; ms < 30000 && next == null; ms += 100) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(2);
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            save(activity, new File(dir, screen + "-" + type.getSimpleName() + ".png"));
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
