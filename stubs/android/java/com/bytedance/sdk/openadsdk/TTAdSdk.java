// Stand-in for the Pangle (Bytedance) ad SDK (not the real one): only the members this app calls; it never has ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new TTAdNative() {
                @Override
                public void loadNativeExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(20001, "no ad");
                        }
                    });
                }
            };
        }
    };

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
