package app.photos.viewmodel

import h.a.s.b

import photo.model.Photo

/**
 * Accepts the result without storing it, so nothing observes the list.
 */
object IgnoreListConsumer : b<Any?> {
    override fun a(p0: Any?) {
        // Only casts the result to a list; nothing else is done with it.
        val list: List<Photo>? = p0 as List<Photo>
    }

}
