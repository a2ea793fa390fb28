/*
 * Drives the photo viewer against photos served from the board folder: paging and the star read
 * and store favorites through FavoriteDao, save and share fetch the photo into shared storage or a
 * FileProvider file, set-wallpaper goes through the crop activity to WallpaperManager or, for a
 * GIF, through the live wallpaper picker to MaterialLiveWallpaperService, and fullscreen opens a
 * dialog. Each test opens the viewer with openViewer, taps one button, then waits with idleUntil
 * or nextStarted for the asynchronous work.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.widget.ImageView
import app.ads.AdHelper
import app.data.dao.FavoriteDao
import app.data.entity.FavoriteEntity
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.PhotoViewActivity
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.service.MaterialLiveWallpaperService
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import photo.model.Photo
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoViewActivityTest : AppTestSupport() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Looked up through Koin on each use, since AppTestSupport stops the Koin context after every
     * test.
     */
    private val favoriteDao get() = GlobalContext.get().get<FavoriteDao>()

    @Before
    fun adsLoaded() {
        // as the splash does: the first network's interstitial is loaded (and never fills)
        AdHelper.loadStartAppInterstitial()
    }

    /**
     * Builds a Photo whose full and thumbnail URLs point at the server's
     * images/<size>/shadow/lisa-hd1/ path, 1200x by default and 474x for the thumbnail; "shadow"
     * is the folder AppTestSupport sets and album writes under.
     */
    private fun photoOf(file: File, size: String = "1200x") = Photo(
        file.name, "lisa hd1", "lisa-hd1",
        server.baseUrl + "images/$size/shadow/lisa-hd1/" + file.name, server.baseUrl + "images/474x/shadow/lisa-hd1/" + file.name
    )

    private fun openViewer(photo: Photo): PhotoViewActivity {
        val intent = Intent(app, PhotoViewActivity::class.java).putExtra("photo", photo).putExtra("album", "Lisa HD")
        val viewer = Robolectric.buildActivity(PhotoViewActivity::class.java, intent).setup().get()
        // Returns only once the viewer has loaded its album's photos, so callers can index into
        // them.
        idleUntil { viewer.photos.isNotEmpty() }
        return viewer
    }

    /**
     * The drawable resource the star was built from: ic_star for a favorite, ic_star_border
     * otherwise.
     */
    private fun starIcon(viewer: Activity) = shadowOf(viewer.findViewById<ImageView>(R.id.btnFav).drawable).createdFromResId

    private fun storedFavorites(photoId: String) = favoriteDao.findByPhotoId(photoId).subscribeOn(Schedulers.io()).blockingGet()

    /** The next activity [viewer] started; [forResult] also waits until its result is expected (it is started from the io thread). */
    private fun nextStarted(viewer: Activity, forResult: Boolean = false): Intent {
        // Only peeks, so the intent stays queued for nextStartedActivity to take.
        idleUntil { shadowOf(viewer).peekNextStartedActivity() != null && (!forResult || shadowOf(viewer).peekNextStartedActivityForResult() != null) }
        return shadowOf(viewer).nextStartedActivity
    }

    @Test
    fun pageChangeLoadsTheNewPhotosFavoriteState() {
        val files = album("lisa-hd1", 2)
        // Only the second photo is stored as a favorite, so the first page starts unstarred and
        // moving to the second must load its stored state.
        Completable.fromAction { favoriteDao.insert(FavoriteEntity(0, files[1].name, "lisa-hd", "lisa-hd1", "p", "t")) }
            .subscribeOn(Schedulers.io()).blockingAwait()
        val viewer = openViewer(photoOf(files[0]))
        assertEquals(false, viewer.isFavorite)

        // Setting the pager's current item selects the photo; the index is looked up so the test
        // does not rely on the album's order.
        viewer.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem =
            viewer.photos.indexOfFirst { it.photoId == files[1].name }

        idleUntil { viewer.isFavorite }
        assertEquals(files[1].name, viewer.selectedPhoto!!.photoId)
        assertEquals(R.drawable.ic_star, starIcon(viewer))
    }

    @Test
    fun starStoresAndRemovesTheFavorite() {
        val file = album("lisa-hd1", 1)[0]
        val viewer = openViewer(photoOf(file))
        val star = viewer.findViewById<View>(R.id.btnFav)

        // Each tap toggles: the first stores one row for the photo id and shows ic_star, the
        // second deletes it and shows ic_star_border.
        star.performClick()
        idleUntil { viewer.isFavorite }
        assertEquals(1, storedFavorites(file.name).size)
        assertEquals(R.drawable.ic_star, starIcon(viewer))

        star.performClick()
        idleUntil { !viewer.isFavorite }
        assertEquals(0, storedFavorites(file.name).size)
        assertEquals(R.drawable.ic_star_border, starIcon(viewer))
    }

    @Test
    fun saveWritesThePhotoAndAsksTheMediaScanner() {
        // Saving needs the write permission; the file lands in Pictures/<app name> on external
        // storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val file = album("lisa-hd1", 1)[0]
        val viewer = openViewer(photoOf(file))
        val folder = File(Environment.getExternalStorageDirectory(), "Pictures/" + viewer.getString(R.string.app_name))

        viewer.findViewById<View>(R.id.btnSavePhoto).performClick()

        idleUntil { shadowOf(app).broadcastIntents.any { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE } }
        val saved = folder.listFiles()!!.single()
        assertArrayEquals(file.readBytes(), saved.readBytes())
        val scan = shadowOf(app).broadcastIntents.last { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }
        assertEquals(Uri.parse("file://" + saved.path), scan.data)
    }

    @Test
    fun saveOrShareOfAPhotoThatFailsToLoadEndsWithAMessage() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val viewer = openViewer(photoOf(album("lisa-hd1", 1)[0]))
        // Points the selection at a file never written, so the server cannot deliver it and both
        // save and share must fail to load.
        viewer.selectedPhoto = photoOf(File(root, "gone.png"))

        for (button in listOf(R.id.btnSavePhoto, R.id.btnShare)) {
            viewer.findViewById<View>(button).performClick()
            // The progress dialog shows at once on the tap and must be gone when the failure toast
            // appears.
            assertTrue(viewer.progressLoadingDialog.isShowing)

            idleUntil { ShadowToast.shownToastCount() == 1 }
            assertEquals(viewer.getString(R.string.photo_load_failed), ShadowToast.getTextOfLatestToast())
            assertFalse(viewer.progressLoadingDialog.isShowing)
            // Clears the toasts so the second button's wait for a count of one starts from zero.
            ShadowToast.reset()
        }
    }

    @Test
    fun shareOffersTheCopiedPhotoThroughTheFileProvider() {
        val file = album("lisa-hd1", 1)[0]
        val viewer = openViewer(photoOf(file))

        viewer.findViewById<View>(R.id.btnShare).performClick()

        // Sharing copies the photo to filesDir/photo_temp.jpg with its bytes unchanged, PNG data
        // included, and offers its FileProvider content URI in an ACTION_SEND wrapped in a
        // chooser.
        val chooser = nextStarted(viewer)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(Uri.parse("content://${app.packageName}.fileprovider/files/photo_temp.jpg"), send.getParcelableExtra(Intent.EXTRA_STREAM))
        assertArrayEquals(file.readBytes(), File(app.filesDir, "photo_temp.jpg").readBytes())
    }

    @Test
    fun croppedPhotoIsSetAsTheChosenWallpaper() {
        val viewer = openViewer(photoOf(album("lisa-hd1", 1)[0]))

        viewer.findViewById<View>(R.id.btnSetWallpaper).performClick()
        // Set-wallpaper on a still image starts the crop activity for a result; the test runs that
        // activity on the same intent and hands its result back to the viewer as the system would.
        val crop = nextStarted(viewer, forResult = true)
        assertEquals(UCropActivity::class.java.name, crop.component!!.className)
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
        shadowOf(viewer).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        // Choosing the lock screen in the follow-up dialog sets only the lock wallpaper; the
        // system one stays unset.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSetLockScreen).performClick()

        val wallpapers = shadowOf(WallpaperManager.getInstance(app))
        idleUntil { wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null }
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun failedCropShowsItsError() {
        val viewer = openViewer(photoOf(album("lisa-hd1", 1)[0]))
        viewer.findViewById<View>(R.id.btnSetWallpaper).performClick()
        val crop = nextStarted(viewer, forResult = true)

        // A crop error carries its Throwable under EXTRA_ERROR, and the viewer toasts that
        // throwable's message.
        shadowOf(viewer).receiveResult(crop, UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, IllegalStateException("crop failed")))

        assertEquals("crop failed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun gifBecomesTheLiveWallpaperThatPlaysIt() {
        val gif = File(root, "shadow/lisa-hd1/dance.gif").apply { parentFile!!.mkdirs() }
        // A real GIF from the sample stubs replaces the 1x1 PNG and is served at the originals
        // size.
        File("stubs/sample/sample_shadow/lisa-hd1/dance.gif").copyTo(gif)
        val viewer = openViewer(photoOf(gif, "originals"))

        viewer.findViewById<View>(R.id.btnSetWallpaper).performClick()

        // A GIF goes to the live wallpaper picker preset to MaterialLiveWallpaperService, with a
        // file holding the GIF's bytes recorded under wallpaper_path in the my_app preferences.
        val picker = nextStarted(viewer)
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.action)
        assertEquals(ComponentName(app, MaterialLiveWallpaperService::class.java),
            picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        val path = app.getSharedPreferences("my_app", Context.MODE_PRIVATE).getString("wallpaper_path", null)
        assertArrayEquals(gif.readBytes(), File(path!!).readBytes())

        // The service's engine plays that file: once a 20x20 surface becomes visible it posts
        // exactly one frame with drawing on the canvas.
        val surface = CanvasHolder()
        val engine = Robolectric.setupService(MaterialLiveWallpaperService::class.java).onCreateEngine()
        engine.onSurfaceChanged(surface, 0, 20, 20)
        engine.onVisibilityChanged(true)
        assertEquals(1, surface.posted)
        assertTrue(shadowOf(surface.canvas).description.isNotEmpty())
        engine.onVisibilityChanged(false)
    }

    @Test
    fun fullscreenAndATapOnThePhotoOpenTheViewer() {
        val viewer = openViewer(photoOf(album("lisa-hd1", 1)[0]))

        viewer.findViewById<View>(R.id.btnFullscreen).performClick()
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first.isShowing)
        first.dismiss()

        // After the fullscreen dialog is dismissed, the photo container inside the current page
        // opens a second, different dialog; the wait covers the page not yet being laid out.
        idleUntil { viewer.findViewById<View>(R.id.containerPhoto) != null }
        viewer.findViewById<View>(R.id.containerPhoto).performClick()
        assertTrue(ShadowDialog.getLatestDialog() !== first && ShadowDialog.getLatestDialog().isShowing)
    }

    /** A surface that hands out one canvas and counts the frames posted to it. */
    private class CanvasHolder : SurfaceHolder {
        /**
         * Sized 20x20 to match getSurfaceFrame and the size the test passes to onSurfaceChanged.
         */
        val canvas = Canvas(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888))
        var posted = 0
        override fun lockCanvas(): Canvas = canvas
        override fun lockCanvas(dirty: Rect?): Canvas = canvas
        override fun unlockCanvasAndPost(canvas: Canvas) { posted++ }
        override fun addCallback(callback: SurfaceHolder.Callback?) {}
        override fun removeCallback(callback: SurfaceHolder.Callback?) {}
        override fun isCreating() = false
        override fun setType(type: Int) {}
        override fun setFixedSize(width: Int, height: Int) {}
        override fun setSizeFromLayout() {}
        override fun setFormat(format: Int) {}
        override fun setKeepScreenOn(screenOn: Boolean) {}
        override fun getSurface(): Surface? = null
        override fun getSurfaceFrame() = Rect(0, 0, 20, 20)
    }
}
