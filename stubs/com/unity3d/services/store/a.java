// Plain stand-in for an ad SDK's store error kinds that MatrixMapHolder names.
package com.unity3d.services.store;

public enum a {
    UNKNOWN_ERROR, NO_SUCH_METHOD, ILLEGAL_ACCESS, JSON_ERROR, INVOCATION_TARGET, CLASS_NOT_FOUND
}
