/*
 * Adapts a Kotlin Throwable handler into an RxJava Consumer by casting each value.
 */
package app.photos.viewmodel

class FunctionConsumer(private val function: (Throwable) -> Unit) : io.reactivex.functions.Consumer<Any?> {
    override fun accept(throwable: Any?) {
        function(throwable as Throwable)
    }
}
