// Plain stand-in for the app framework's cloud vision AI service: there is no such service here, so
// each call reports failure through its callback.
package stark.common.apis;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.visionai.base.ImgStyleType;
import stark.common.base.ResultCallback;

/**
 * Every VisionAiApi method ignores its arguments and at once, on the calling thread, calls back
 * with failure, a fixed message and null data.
 */
public class ApiManager {

    private static final VisionAiApi VISION_AI_API = new VisionAiApi();

    public static VisionAiApi visionAiApi() {
        return VISION_AI_API;
    }

    public static class VisionAiApi {

        private static final String FAILED = "vision service unavailable";

        public void ageGeneration(LifecycleOwner owner, Uri img, Integer age, ResultCallback callback) {
            callback.onResult(false, FAILED, null);
        }

        public void eyeClose2Open(LifecycleOwner owner, Uri img, ResultCallback callback) {
            callback.onResult(false, FAILED, null);
        }

        public void facePretty(LifecycleOwner owner, Uri img, ResultCallback callback) {
            callback.onResult(false, FAILED, null);
        }

        public void imgStyleConversion(LifecycleOwner owner, Uri img, ImgStyleType type, ResultCallback callback) {
            callback.onResult(false, FAILED, null);
        }

        public void f3DGameCartoon(LifecycleOwner owner, Uri img, ResultCallback callback) {
            callback.onResult(false, FAILED, null);
        }
    }
}
