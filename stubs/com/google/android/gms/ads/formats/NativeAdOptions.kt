// Stand-in for the AdMob native ad options and their builder (not served by any registry).
package com.google.android.gms.ads.formats

class NativeAdOptions {
    class Builder {
        fun build(): NativeAdOptions = NativeAdOptions()
    }
}
