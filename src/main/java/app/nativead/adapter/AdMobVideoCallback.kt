/*
 * Empty video callback: the end of a video triggers no action.
 */
package app.nativead.adapter

import com.google.android.gms.ads.VideoController

internal class AdMobVideoCallback : VideoController.VideoLifecycleCallbacks() {

    override fun onVideoEnd() {

    }
}
