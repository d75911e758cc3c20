// Plain stand-in for an ad SDK's error handler that MatrixMapHolder names; no ads are served here.
package com.unity3d.services.ads.gmascar.handlers;

import com.unity3d.services.store.core.b;

public class e {
    public void handleError(b error) {
    }
}
