package app.photos.viewmodel

/**
 * Adapts a Kotlin function to the consumer type; the argument must be a Throwable.
 */
class FunctionConsumer(private val function: (Throwable) -> Unit) : h.a.s.b<Any?> {
    override fun a(throwable: Any?) {
        function(throwable as Throwable)
    }
}
