/*
 * Adapts a Throwable callback to AlbumViewModel.onError, for use as an error lambda.
 */
package app.photos.viewmodel

class ErrorHandlerFunction(private val viewModel: AlbumViewModel): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.onError(throwable)
    }

}
