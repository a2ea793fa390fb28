/*
 * Receives a load failure as one text message, which banner listeners in this package build from a
 * code and message.
 */
package app.ads

interface ErrorCallback {
    fun onError(message: String)
}
