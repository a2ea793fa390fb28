// Stand-in for the AdMob unified native ad (not served by any registry).
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

public abstract class UnifiedNativeAd {
    /** The call-to-action text, or null. */
    public abstract String getCallToAction();

    /** The app icon, or null. */
    public abstract Icon getIcon();

    public abstract VideoController getVideoController();

    public abstract static class Icon {
        public abstract Drawable getDrawable();
    }

    /** Called when a native ad has loaded. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
