// Stand-in for the Play Core task type and its listeners (not served by any registry): a task that has
// already succeeded.
package com.google.android.play.core.tasks

/** A finished, successful task; success listeners are called as soon as they are added. */
class Task<T>(private val result: T) {
    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> {
        listener.onSuccess(result)
        return this
    }

    /** The task never fails, so the listener is never called. */
    fun addOnFailureListener(listener: OnFailureListener): Task<T> = this
}

interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

interface OnFailureListener {
    fun onFailure(e: Exception)
}
