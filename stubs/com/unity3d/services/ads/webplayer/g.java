// Plain stand-in for an ad SDK's web player entry that MatrixMapHolder names; it holds nothing.
package com.unity3d.services.ads.webplayer;

public class g {
}
