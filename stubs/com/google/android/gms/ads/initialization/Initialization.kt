// Stand-in for the AdMob initialization status and listener (not served by any registry).
package com.google.android.gms.ads.initialization

class InitializationStatus

interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus?)
}
