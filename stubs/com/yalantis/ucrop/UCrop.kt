// Stand-in for uCrop (not served by any registry): UCrop.of(src, dst).withOptions(o).start(activity)
// starts UCropActivity, which hands the image back uncropped at the destination.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.yalantis.ucrop.model.AspectRatio

class UCrop private constructor(private val source: Uri, private val destination: Uri) {
    /** The stand-in does not crop, so the options are taken and not used. */
    fun withOptions(options: Options): UCrop = this

    fun start(activity: Activity) {
        val intent = Intent(activity, UCropActivity::class.java)
            .putExtra(EXTRA_INPUT_URI, source)
            .putExtra(EXTRA_OUTPUT_URI, destination)
        activity.startActivityForResult(intent, REQUEST_CROP)
    }

    class Options {
        var aspectRatios: List<AspectRatio> = emptyList()

        fun setAspectRatioOptions(selectedByDefault: Int, vararg aspectRatios: AspectRatio) {
            this.aspectRatios = aspectRatios.toList()
        }
    }

    companion object {
        const val REQUEST_CROP = 609
        const val RESULT_ERROR = Activity.RESULT_FIRST_USER + 1
        const val EXTRA_INPUT_URI = "ucrop.InputUri"
        const val EXTRA_OUTPUT_URI = "ucrop.OutputUri"
        const val EXTRA_ERROR = "ucrop.Error"

        @JvmStatic
        fun of(source: Uri, destination: Uri) = UCrop(source, destination)

        @JvmStatic
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)

        @JvmStatic
        fun getError(result: Intent): Throwable? = result.getSerializableExtra(EXTRA_ERROR) as Throwable?
    }
}
