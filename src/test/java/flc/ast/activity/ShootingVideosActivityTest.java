/*
 * Robolectric test of the video camera screen's controls. The timer panel picks a 5 s limit that
 * sets the label and the camera view's maximum video length, and the flash button switches the
 * camera to torch.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.otaliastudios.cameraview.controls.Flash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.TestUtil;
import xkk.baiqoingbao.dongyan.R;

@RunWith(RobolectricTestRunner.class)
public class ShootingVideosActivityTest {

    @Test
    public void timerAndFlashControlsSetUpTheRecording() {
        TestUtil.initUtils();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShootingVideosActivity activity = Robolectric.buildActivity(ShootingVideosActivity.class).setup().get();
        activity.findViewById(R.id.ivTime).performClick();
        assertEquals(View.VISIBLE, activity.mDataBinding.llTime.getVisibility());
        activity.findViewById(R.id.tv5s).performClick();
        assertEquals("5s", activity.mDataBinding.tvTime.getText().toString());
        // The 5 s choice is stored in milliseconds, and choosing it also hides the panel.
        assertEquals(5000, activity.mDataBinding.cameraView.getVideoMaxDuration());
        assertEquals(View.GONE, activity.mDataBinding.llTime.getVisibility());

        activity.findViewById(R.id.ivShotFlashLamp).performClick();
        // A single tap from the start state sets torch, the flash that stays lit while recording.
        assertEquals(Flash.TORCH, activity.mDataBinding.cameraView.getFlash());
    }
}
