/*
 * Runs the home screen flows under Robolectric with a fake media store. Picking a template and
 * then a photo opens the emoji maker with that photo's bitmap. The puzzle picker needs two photos
 * and keeps them in pick order. The tools tab lists and deletes saved creations and opens the
 * filter picker. Results are read from started intents and static fields.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import flc.ast.activity.CreateEmojisActivity;
import flc.ast.activity.PhotoPuzzleActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.activity.SelectPicActivity;
import xkk.baiqoingbao.dongyan.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private TestUtil.MediaProvider album;

    @Before
    public void setUp() {
        TestUtil.initUtils();
        album = TestUtil.setUpMediaStore();
        // Granting the media permissions lets the pickers read the fake album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    /**
     * Fails unless the activity has started another; getNextStartedActivity also takes that intent
     * off the queue.
     */
    private static Intent next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue(intent != null);
        return intent;
    }

    @Test
    public void templateAndPhotoLeadToTheEmojiMaker() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView templates = home.findViewById(R.id.rvTemplate);
        // Rows appear only after the adapter is filled, so the test waits before counting and
        // clicking.
        TestUtil.waitFor(() -> templates.getChildCount() > 0);
        assertEquals(35, templates.getAdapter().getItemCount());
        templates.getChildAt(0).performClick();
        Intent pick = next(home);
        assertEquals(SelPicActivity.class.getName(), pick.getComponent().getClassName());
        // The first template's drawable is left in a static field for the emoji maker.
        assertEquals(R.drawable.aa01, CreateEmojisActivity.templateIDrid);

        // The photo is added after the home screen is built but before the picker loads the album.
        album.files.add(new File(TestUtil.writePng("album", "face.png", Color.BLUE, 80, 80)));
        SelPicActivity picker = Robolectric.buildActivity(SelPicActivity.class, pick).setup().get();
        picker.findViewById(R.id.iv_sel_comp).performClick();
        // Confirming with no photo selected starts nothing.
        assertNull(shadowOf(picker).getNextStartedActivity());
        RecyclerView photos = picker.findViewById(R.id.rvPicList);
        TestUtil.waitFor(() -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        picker.findViewById(R.id.iv_sel_comp).performClick();
        assertEquals(CreateEmojisActivity.class.getName(), next(picker).getComponent().getClassName());
        // The chosen photo is solid blue, so the centre pixel of the 80x80 static bitmap shows
        // which photo was passed on.
        assertEquals(Color.BLUE, CreateEmojisActivity.sBitmap.getPixel(40, 40));
    }

    @Test
    public void puzzlePickRefusesOnePhotoAndOpensWithTwo() {
        for (String name : Arrays.asList("a.png", "b.png")) {
            album.files.add(new File(TestUtil.writePng("album", name)));
        }
        // The picker reads its mode from this static field, so it is set before the activity is
        // built.
        SelectPicActivity.sType = SelectPicActivity.TYPE_PUZZLE;
        SelectPicActivity picker = Robolectric.buildActivity(SelectPicActivity.class).setup().get();
        RecyclerView photos = picker.findViewById(R.id.rvPicList);
        TestUtil.waitFor(() -> photos.getChildCount() == 2);
        photos.getChildAt(1).performClick();
        picker.findViewById(R.id.iv_sel_comp).performClick();
        // Only one photo is selected here, so confirming starts nothing.
        assertNull(shadowOf(picker).getNextStartedActivity());

        photos.getChildAt(0).performClick();
        picker.findViewById(R.id.iv_sel_comp).performClick();
        assertEquals(PhotoPuzzleActivity.class.getName(), next(picker).getComponent().getClassName());
        // The list follows selection order, so the second photo comes first.
        assertEquals(Arrays.asList(album.files.get(1).getPath(), album.files.get(0).getPath()), PhotoPuzzleActivity.picPuzzleList);
    }

    @Test
    public void toolsTabListsCreationRecordsAndOpensTheTools() {
        // The record is written before the home screen is built so the tools tab finds it.
        String record = TestUtil.writePng("myImage", "r.png");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTools).performClick();
        RecyclerView records = home.findViewById(R.id.rvFragment3);
        TestUtil.waitFor(() -> records.getChildCount() == 1);
        records.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        TestUtil.waitFor(() -> records.getChildCount() == 0);
        // Deleting the row also removes the file from disk.
        assertTrue(!new File(record).exists());

        home.findViewById(R.id.ivFilter).performClick();
        assertEquals(SelPicActivity.class.getName(), next(home).getComponent().getClassName());
        // The picker's mode is passed through a static field.
        assertEquals(4, SelPicActivity.type);
    }
}
