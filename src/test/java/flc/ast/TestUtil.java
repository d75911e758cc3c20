package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Helpers for the screen tests: waiting on background work, test pictures, a media store. */
public final class TestUtil {

    private TestUtil() {
    }

    /** Runs the main looper until the condition holds (background work included), at most 20 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A one-finger drag from (x0, y0) to (x1, y1), sent to the view as a touch screen would. */
    public static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** Points utilcodex at this test's application (its statics outlive one test's app). */
    public static void initUtils() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** The text of the latest toast; utilcodex's toasts carry it in their own view. */
    public static String latestToast() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        Toast toast = ShadowToast.getLatestToast();
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = toast.getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    /** Writes a w x h PNG of one colour under this test's files folder and returns its path. */
    public static String writePng(String sub, String name, int color, int w, int h) {
        initUtils();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        String path = PathUtils.getFilesPathExternalFirst() + "/" + sub + "/" + name;
        assertTrue(ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG));
        return path;
    }

    public static String writePng(String sub, String name) {
        return writePng(sub, name, Color.RED, 64, 64);
    }

    /** Registers a media store that keeps each inserted item in a file, as the album saves need. */
    public static MediaProvider setUpMediaStore() {
        return Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    /** Registers a media store that takes nothing, as a full or refused storage does. */
    public static void setUpFullMediaStore() {
        Robolectric.setupContentProvider(FullMediaProvider.class, MediaStore.AUTHORITY);
    }

    public static class FullMediaProvider extends MediaProvider {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }
    }

    public static class MediaProvider extends ContentProvider {

        public final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File dir = new File(getContext().getCacheDir(), "media");
            dir.mkdirs();
            File file = new File(dir, files.size() + "_" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            files.add(file);
            return ContentUris.withAppendedId(uri, files.size() - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
            } catch (java.io.FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        /** One item's path, or for a whole collection every item's path (other columns 0). */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = projection == null ? new String[]{MediaStore.MediaColumns.DATA} : projection;
            MatrixCursor cursor = new MatrixCursor(columns);
            boolean item = uri.getLastPathSegment().matches("\\d+");
            for (File file : item ? java.util.Collections.singletonList(file(uri)) : files) {
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    row[i] = MediaStore.MediaColumns.DATA.equals(columns[i]) ? file.getPath() : 0;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        private File file(Uri uri) {
            return files.get((int) ContentUris.parseId(uri));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
