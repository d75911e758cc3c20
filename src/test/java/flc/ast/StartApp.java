/*
 * Launches whichever activity the manifest marks as launcher, under Robolectric, and waits for the
 * template list to appear. It then walks the visible view tree to print its text and list sizes.
 * Last, it draws the whole window into a bitmap and writes that out as a PNG. The run depends on
 * TestUtil for the utilcodex setup and for the looper-driven wait.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * Starts the app with Robolectric as its host (README): opens the launcher activity the manifest
 * names, prints what the screen shows and saves it as target/home.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Runs before the activity is built, so any utilcodex call made during its setup sees this
        // run's application.
        TestUtil.initUtils();
        Context app = RuntimeEnvironment.getApplication();
        // Null when the manifest has no launcher activity, and then the next line throws a
        // NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, resume and visible, so the decor view is attached and
        // measured before it is drawn.
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        View root = activity.getWindow().getDecorView();
        // The list may only appear after posted or background work, so this polls the main looper
        // in 20 ms steps for up to 20 s.
        TestUtil.waitFor(() -> root.findViewById(xkk.baiqoingbao.dongyan.R.id.rvTemplate) != null);
        System.out.println("Started " + main.getName());
        print(root);
        // The root needs a non-zero width and height here, or createBitmap throws.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            assertTrue(shot.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Saved target/home.png");
    }

    /**
     * Walks the tree depth first and prints one line for each non-empty TextView and each
     * RecyclerView. A view that is not VISIBLE is skipped together with all its children. A
     * visible RecyclerView must have an id and an adapter, or the lookup of its name or its count
     * fails.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view instanceof RecyclerView) {
            System.out.println("  list " + view.getResources().getResourceEntryName(view.getId()) + ": "
                    + ((RecyclerView) view).getAdapter().getItemCount() + " items");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
