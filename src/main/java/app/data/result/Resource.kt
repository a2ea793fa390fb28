/*
 * Result wrapper with three states: a value, loading in progress, or a failure.
 */
package app.data.result

sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()

    data class Loading (val isLoading: Boolean = true) : Resource<Nothing>()

    data class Error(val throwable: Throwable) : Resource<Nothing>()
}
