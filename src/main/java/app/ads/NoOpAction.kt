/*
 * Gives two named callbacks, DISMISS and COMPLETE, that both do nothing when invoked.
 */
package app.ads

enum class NoOpAction : () -> Unit {
    DISMISS {
        override fun invoke() {}
    },
    COMPLETE {
        override fun invoke() {}
    };
}
