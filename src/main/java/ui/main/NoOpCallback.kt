/*
 * Ad callback that does nothing after the ad completes, for callers that need no follow-up.
 */
package ui.main

import app.ads.AdCallback

class NoOpCallback: AdCallback {
    override fun onComplete() {
    }
}
