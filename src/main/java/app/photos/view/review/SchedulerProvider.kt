package app.photos.view.review

import io.reactivex.Scheduler

/**
 * Schedulers the view models run their work and deliver their results on.
 */
interface SchedulerProvider {
    fun io(): Scheduler
    fun ui(): Scheduler
}
