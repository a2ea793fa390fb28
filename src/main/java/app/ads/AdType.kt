/*
 * Lists three ad kinds as plain enum constants with no data or behaviour.
 */
package app.ads

enum class AdType {
    BANNER,
    INTER,
    NATIVE
}
