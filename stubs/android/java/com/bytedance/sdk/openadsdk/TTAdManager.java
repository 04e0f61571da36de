// Stand-in for the Pangle (Bytedance) ad SDK (not the real one): only the members this app calls; it never has ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
