// Plain stand-in for an ad SDK's store event kind that MatrixMapHolder names.
package com.unity3d.services.store;

public enum b {
}
