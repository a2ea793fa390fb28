/*
 * Declares a single show() method with no arguments and no result.
 */
package app.sdk.api

interface Showable<IT, SL> {
    fun show()
}
