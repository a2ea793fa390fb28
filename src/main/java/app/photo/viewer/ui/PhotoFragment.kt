/*
 * Shows one photo passed in the fragment arguments and, on tap, opens it in a full-screen image
 * viewer after an interstitial ad. onCreate reads the photo from the arguments, and onCreateView
 * inflates the layout. onViewCreated then starts a Glide load into imgPhoto, and its success
 * callback swaps the loading card for the photo background. The tap handler needs the host to be
 * PhotoViewActivity, and it reuses the same path for the viewer.
 */
package app.photo.viewer.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ads.AdCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.stfalcon.imageviewer.StfalconImageViewer
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.R
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.PhotoViewActivity
import core.extensions.hide
import kotlinx.android.synthetic.main.fragment_photo_view.*
import photo.model.Photo

class PhotoFragment : Fragment() {
    internal var photo: Photo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays null when no "photo" parcelable is present; onViewCreated then skips the load
            // but still wires the tap.
            photo = it.getParcelable("photo")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_photo_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (photo !== null) {
            // DiskCacheStrategy.ALL caches both the source data and the decoded resource, so
            // reopening the same path can skip the download.
            Glide.with(requireContext())
                    .load(photo?.path)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide carry on with its normal failure handling
                            // on the target; the loading card stays visible after a failure.
                            return false
                        }

                        override fun onResourceReady(
                                resource: Drawable,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                        ): Boolean {
                            // Runs only after a successful load, so the loading card hides just
                            // once the image is ready.
                            cardLoading.hide()
                            containerPhoto.setBackgroundResource(R.drawable.bg_photo)
                            // Returning false still lets Glide put the drawable into imgPhoto.
                            return false
                        }
                    })
                    .into(imgPhoto)
        }
        containerPhoto?.setOnClickListener {
            (requireActivity() as PhotoViewActivity).showInterstitialAd(object : AdCallback {
                override fun onComplete() {
                    // The viewer gets a one-item list, and each image it shows is loaded into the
                    // viewer's view with Glide.
                    StfalconImageViewer.Builder(requireContext(), listOf(photo?.path)) { view, image ->
                        Glide.with(requireContext()).load(image).into(view)
                    }.show()
                }
            })
        }
    }
}
