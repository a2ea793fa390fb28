/*
 * Shows the photos of one album in a swipeable pager, starting at the photo passed in the intent,
 * and lets the user save, share, favorite, view fullscreen or set a photo as wallpaper. The
 * photosState observer fills the photos list, builds the pager adapter and jumps to the matching
 * page. The favoritesState observer keeps isFavorite and the star icon in step. Saving and setting
 * a wallpaper first fetch the image as a file with Glide, then do the disk or WallpaperManager
 * work on an Rx io thread. Those subscriptions share one CompositeDisposable, which onDestroy
 * disposes. onActivityResult takes a successful UCrop result, asks which screen to use and passes
 * the cropped Uri to setWallpaper.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main

import app.photo.viewer.ui.PhotoFragment
import app.data.result.Resource
import app.photos.viewmodel.AlbumViewModel
import app.photos.view.WallpaperTarget
import app.photos.view.BitmapUtils
import ui.base.BaseActivity
import photo.model.Photo
import app.ads.AdCallback
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.R
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.Snackbar
import com.stfalcon.imageviewer.StfalconImageViewer
import com.yalantis.ucrop.UCrop
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_photo_view.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber
import ui.main.CropCallable
import ui.main.ErrorRethrower
import ui.main.ExceptionThrower
import ui.main.NoOpCallback
import ui.main.PhotoPageChangeListener
import ui.main.PhotoTarget
import ui.main.SaveCompleteHandler
import ui.main.SavePhotoTask
import ui.main.WallpaperResultHandler
import java.io.File

/**
 * Implements EasyPermissions.PermissionCallbacks so that a storage grant arriving later still
 * leads to savePhoto.
 */
class PhotoViewActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {

    override fun getLayoutId(): Int = R.layout.activity_photo_view

    val photoViewModel: AlbumViewModel by viewModel()
    val appPreferences = lazy(AppPreferencesLookup(this))
    /**
     * Backs PhotoPagerAdapter, whose item count is this list's size, so the pager shows nothing
     * until the album result has filled it.
     */
    var photos                = mutableListOf<Photo>()
    val disposables           = CompositeDisposable()

    /**
     * Request code handed to EasyPermissions; the permission callbacks below do not check it.
     */
    private val storageRequestCode    = 110

    /**
     * Read from the "photo" extra. The save, share and wallpaper handlers dereference it with !!,
     * so they throw if the extra was absent.
     */
    var selectedPhoto: Photo? = null
    private var albumName: String?    = null
    /**
     * Mirrors the latest favoritesState result and decides whether a tap on the star deletes or
     * saves the favorite.
     */
    var isFavorite            = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        selectedPhoto = intent.getParcelableExtra("photo")
        albumName     = intent.getStringExtra("album")

        btnBack.setOnClickListener { onBackPressed() }
        btnSavePhoto.setOnClickListener { requestStoragePermission() }

        btnSetWallpaper.setOnClickListener {
            // Glide downloads the photo as a File. The ready file goes to CropCallable on the io
            // scheduler, and with no observeOn, WallpaperResultHandler receives the result on that
            // io thread.
            Glide.with(this).asFile().load(selectedPhoto!!.path).into(object : WallpaperHost.CropHolder(WallpaperHost(this)){
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    disposables.add(
                            Single.fromCallable(CropCallable(this, resource))
                                    .subscribeOn(Schedulers.io()).subscribe(WallpaperResultHandler(this), ErrorRethrower))
                }

                // Glide only hands over a File here, so there is no drawable to release when the
                // load is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }

        btnShare.setOnClickListener { sharePhoto() }

        btnFullscreen.setOnClickListener {
            // The fullscreen viewer opens only after the interstitial reports completion, and it
            // shows a one-item list holding just the selected photo's path.
            showInterstitialAd(object : AdCallback {
                override fun onComplete() {
                    StfalconImageViewer.Builder<String?>(this@PhotoViewActivity, listOf(selectedPhoto?.path)) { view, image ->
                        Glide.with(this@PhotoViewActivity).load(image).into(view)
                    }.show()
                }
            })
        }

        photoViewModel.photosState.observe(this, Observer { result ->
            when (result) {
                is Resource.Loading -> { }
                is Resource.Success<*> -> {
                    // The album order is reversed before display, so an album of a, b, c pages as
                    // c, b, a.
                    photos.addAll((result.data as Iterable<Photo>).reversed())
                    viewPager.adapter = PhotoPagerAdapter(this@PhotoViewActivity)
                    viewPager.registerOnPageChangeCallback(PhotoPageChangeListener(this@PhotoViewActivity))
                    // The start page is found by matching path. With photos c, b, a and b
                    // selected, the index is 1. Passing false jumps there without a scroll
                    // animation.
                    viewPager.setCurrentItem(photos.indexOfFirst { it.path == selectedPhoto?.path }, false)
                }
                is Resource.Error -> { }
            }
        })

        // albumName is dereferenced with !!, so the activity needs the "album" extra to load
        // anything.
        photoViewModel.loadAlbum(albumName!!)

        val connMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo

        // A null active network only triggers a snackbar; the album load above has already been
        // started either way.
        if(networkInfo == null){
            Snackbar.make(viewPager, getString(R.string.no_internet), Snackbar.LENGTH_LONG).show()
        }


        photoViewModel.favoritesState.observe(this, Observer { result ->
            when (result) {
                is Resource.Loading -> { }
                is Resource.Success<*> -> {
                    // Any non-empty favorites result counts as favorited, so the filled star is
                    // shown; an empty one shows the outline star.
                    if ((result.data as Collection<*>).isNotEmpty()) {
                        isFavorite = true
                        btnFav.setImageResource(R.drawable.ic_star)
                    } else {
                        isFavorite = false
                        btnFav.setImageResource(R.drawable.ic_star_border)
                    }
                }
                is Resource.Error -> { }
            }
        })

        // Looks the favorite up by photoId; the result arrives through the favoritesState observer
        // above.
        selectedPhoto?.let { photoViewModel.loadFavorite(it.photoId) }

        btnFav.setOnClickListener {
            selectedPhoto?.let { photo ->

                if (isFavorite)
                    // Chooses delete or save from the cached isFavorite flag; each action gets the
                    // activity wrapped in a FavoriteHost.
                    photoViewModel.deleteFavoritePhoto(photo, FavoriteToggleAction(0, FavoriteHost(this)))
                else
                    photoViewModel.saveFavPhoto(photo, FavoriteToggleAction(1, FavoriteHost(this)))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (data != null) {
                val resultUri = UCrop.getOutput(data)

                if (resultUri != null) {
                    // Separate home and lock screen wallpapers need the flag-taking
                    // WallpaperManager.setBitmap from API 24 (N). Older devices skip the dialog
                    // and always use HOME.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        setWallpaper(WallpaperTarget.HOME, resultUri)
                    } else {
                        // The dialog's three buttons each set the wallpaper for one target and
                        // then dismiss the dialog.
                        val dialog = MaterialDialog(this)
                            .customView(R.layout.dialog_set_wallpaper, scrollable = false, noVerticalPadding = true)

                        val dialogLayout = dialog.getCustomView()
                        val homeScreenBtn = dialogLayout.findViewById<LinearLayout>(R.id.btnSetHomeScreen)
                        val lockScreenBtn = dialogLayout.findViewById<LinearLayout>(R.id.btnSetLockScreen)
                        val bothBtn = dialogLayout.findViewById<LinearLayout>(R.id.btnBoth)

                        // click listeners
                        homeScreenBtn.setOnClickListener {
                            setWallpaper(WallpaperTarget.HOME,resultUri)
                            dialog.dismiss()
                        }

                        lockScreenBtn.setOnClickListener {
                            setWallpaper(WallpaperTarget.LOCK,resultUri)
                            dialog.dismiss()
                        }

                        bothBtn.setOnClickListener {
                            setWallpaper(WallpaperTarget.BOTH,resultUri)
                            dialog.dismiss()
                        }

                        dialog.show()
                    }
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
            // A UCrop error shows its message if it has one, otherwise a generic toast; other
            // cancelled results are ignored.
            val cropError: Throwable? = UCrop.getError(data)
            if (cropError != null) {
                Toast.makeText(this, cropError.message, Toast.LENGTH_LONG)
                    .show()
            } else {
                Toast.makeText(this, "Something wrong when cropped an image.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // The superclass still receives every result, including the crop results handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Disposing cancels any save or wallpaper job that is still running, so its callbacks do
        // not run after the activity is gone.
        disposables.dispose()
        super.onDestroy()
    }

    inner class PhotoPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

        override fun getItemCount(): Int = photos.size
        override fun createFragment(position: Int): Fragment {

            val photo = photos[position]

            val fragment = PhotoFragment()
            // Each page's fragment receives its photo under the "photo" argument key.
            fragment.arguments = Bundle().apply { putParcelable("photo", photo) }

            return fragment

        }

    }

    /**
     * method to save the photo, asking first for permission to write to storage
     */
    private fun requestStoragePermission() {
        // With the permission already held, saving starts at once. Otherwise EasyPermissions shows
        // the rationale, and onPermissionsGranted starts the save after the user grants it.
        if (EasyPermissions.hasPermissions(this, WRITE_EXTERNAL_STORAGE)) {
            savePhoto()
        } else {
            val perms = arrayOf(WRITE_EXTERNAL_STORAGE)
            EasyPermissions.requestPermissions(
                this, getString(R.string.rationale_storage), storageRequestCode, *perms
            )
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        savePhoto()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * method save photo
     */
    private fun savePhoto() {

        // The progress indicator shown here is dismissed below if the Glide load fails.
        showProgress(getString(R.string.saving_photo))

        Glide.with(this).asFile().load(selectedPhoto!!.path).into(object : SaveHolder(this) {
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                dismissProgress()
                Toast.makeText(this@PhotoViewActivity, R.string.photo_load_failed, Toast.LENGTH_SHORT).show()
            }

            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                // SavePhotoTask runs on the io scheduler, and its result is delivered on the main
                // thread to SaveCompleteHandler.
                disposables.add(
                    Single.fromCallable(SavePhotoTask(this, resource))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SaveCompleteHandler(this), ExceptionThrower)
                )
            }
        })

    }

    private fun sharePhoto() {

        showProgress(getString(R.string.please_wait))

        // The progress indicator shown above is left for PhotoTarget, which receives the
        // downloaded file.
        Glide.with(this).asFile().load(selectedPhoto!!.path).into(PhotoTarget(this))
    }

    /**
     * method to set wall
     */
    private fun setWallpaper(target: WallpaperTarget, uri: Uri) {
        showProgress(getString(R.string.setting_wallpaper))

        disposables.add(
            Single.fromCallable<Any> {

                try {

                    // Decoding the cropped Uri into a full bitmap happens inside fromCallable, so
                    // it runs on the io thread rather than the UI thread.
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)

                    val manager = WallpaperManager.getInstance(this@PhotoViewActivity)
                    // Below API 24 the bitmap is set unscaled with no target. From API 24 it is
                    // scaled to the screen first; HOME and LOCK pass their flag with backup
                    // allowed, and BOTH uses the single-argument form, which applies to both
                    // screens.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        manager.setBitmap(bitmap)
                    } else {
                        when (target) {
                            WallpaperTarget.HOME -> manager.setBitmap(BitmapUtils.scaleToScreen(this@PhotoViewActivity, bitmap), null, true, WallpaperManager.FLAG_SYSTEM)
                            WallpaperTarget.LOCK -> manager.setBitmap(BitmapUtils.scaleToScreen(this@PhotoViewActivity, bitmap), null, true, WallpaperManager.FLAG_LOCK)
                            WallpaperTarget.BOTH -> manager.setBitmap(BitmapUtils.scaleToScreen(this@PhotoViewActivity, bitmap))
                        }
                    }

                } catch (e: Exception) {
                    // This block runs off the main thread, so the toast is posted with
                    // runOnUiThread. Rethrowing makes the error consumer below run, and that
                    // consumer dismisses the progress indicator.
                    Timber.e(e)
                    runOnUiThread { Toast.makeText(this@PhotoViewActivity, e.localizedMessage, Toast.LENGTH_SHORT).show() }
                    throw e
                }

            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({

                Snackbar.make(viewPager, getString(R.string.set_wallpaper_success), Snackbar.LENGTH_LONG).show()

                dismissProgress()
                // After a successful set, an interstitial ad is shown whose completion callback
                // does nothing.
                showInterstitialAd(NoOpCallback())

            }, { throwable -> Timber.e(throwable); dismissProgress() })
        )

    }

    /** Holds the activity for the save task and its completion handler. */
    abstract class SaveHolder(val activity: PhotoViewActivity) : CustomTarget<File>()

    /** Holds the activity for the favorite toggle actions. */
    class FavoriteHost(val activity: PhotoViewActivity)

    /** Holds the activity for the crop step of setting a wallpaper. */
    class WallpaperHost(val activity: PhotoViewActivity) {
        abstract class CropHolder(val owner: WallpaperHost) : CustomTarget<File>()
    }
}
