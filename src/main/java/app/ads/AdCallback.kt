/*
 * Single-method listener that other code implements to be told something completed.
 */
package app.ads

interface AdCallback {
    fun onComplete()
}
