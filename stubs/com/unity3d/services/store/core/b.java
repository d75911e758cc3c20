// Plain stand-in for an ad SDK's store error event that MatrixMapHolder names; it only holds its values.
package com.unity3d.services.store.core;

import com.unity3d.services.store.a;

public class b {
    public final Object[] values;

    public b(com.unity3d.services.store.b source, String message, Integer code, a errorType, String detail) {
        this.values = new Object[]{source, message, code, errorType, detail};
    }
}
