/*
 * Glide target for a downloaded photo file that starts the share flow. On success it runs
 * CopyCallable and hands its result to ShareImageConsumer, and the subscription is kept in the
 * activity's disposables. Any error is rethrown through ErrorRethrowConsumer. On failure it
 * dismisses the progress and shows a toast.
 */
package ui.main

import android.graphics.drawable.Drawable
import android.widget.Toast
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.R
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.PhotoViewActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class PhotoTarget(val activity: PhotoViewActivity) : SimpleTarget<File>() {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        activity.dismissProgress()
        Toast.makeText(activity, R.string.photo_load_failed, Toast.LENGTH_SHORT).show()
    }

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        // subscribeOn runs the callable on the IO scheduler wherever it sits in the chain, and
        // observeOn delivers the result on the main thread, which ShareImageConsumer needs for its
        // Looper.
        activity.disposables.add(Observable
                .fromCallable(CopyCallable(this, resource))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ShareImageConsumer(this), ErrorRethrowConsumer))
    }
}
