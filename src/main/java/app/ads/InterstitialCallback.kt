/*
 * Listener for interstitial outcomes: either a failure message or the ad being closed.
 */
package app.ads

interface InterstitialCallback {
    fun onError(message: String)
    fun onClosed()
}
