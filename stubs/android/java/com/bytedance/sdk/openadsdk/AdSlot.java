// Stand-in for the Pangle (Bytedance) ad SDK (not the real one): only the members this app calls; it never has ads.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    // The settings are accepted and ignored: the stand-in never loads an ad.
    public static class Builder {

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
