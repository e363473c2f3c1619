/*
 * Drives a launch under Robolectric. It builds SplashActivity from a launcher intent and advances
 * the main looper until the splash starts the next activity. It then builds MainActivity from that
 * same intent and checks that the home screen is shown and the player is playing. Last, it draws
 * the window into a bitmap; NATIVE graphics mode makes the drawing real, so the saved PNG shows
 * the screen.
 */
package callalor.englishforkids.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import callalor.englishforkids.view.main.MainActivity;
import callalor.englishforkids.view.splash.SplashActivity;
import unnamed.AppTestBase;
import unnamed.HomeFragment;

/** Starts the app as the launcher does; `mvn -B test -Dtest=AppStartTest` also writes target/home.png. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Before
    public void sounds() {
        // Runs before each test, so AppTestBase's sound setup is done before any activity is
        // built.
        AppTestBase.sounds(new ArrayList<>(), true);
    }

    @Test
    public void splashOpensTheHomeScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // idleFor moves the looper's clock forward 1.5 s and runs the tasks posted up to then; if
        // the splash has started nothing, getNextStartedActivity gives null and the next line
        // throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(main.getNavigator().getCurrentFragment() instanceof HomeFragment);
        assertTrue(main.player.isPlaying());

        View decor = main.getWindow().getDecorView();
        // The qualifiers give a 640x360 dp landscape screen, which xhdpi's factor of 2 makes
        // 1280x720 pixels; the decor has a size only because setup and idling laid it out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream needs the target directory to exist; otherwise it throws
        // FileNotFoundException and the test fails.
        try (FileOutputStream out = new FileOutputStream(new File("target", "home.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
