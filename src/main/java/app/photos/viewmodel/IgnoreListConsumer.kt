package app.photos.viewmodel

import io.reactivex.functions.Consumer

import photo.model.Photo

/**
 * Accepts the result without storing it, so nothing observes the list.
 */
object IgnoreListConsumer : Consumer<Any?> {
    override fun accept(value: Any?) {
        // Only casts the result to a list; nothing else is done with it.
        val list: List<Photo>? = value as List<Photo>
    }

}
