/*
 * Runs a live wallpaper engine that decodes the GIF file named by a saved preference and draws it
 * frame by frame, stretched over the whole surface. Surface and visibility callbacks update the
 * engine's shared state: the current holder, the decoder and the visible flag. Drawing runs on the
 * main looper through one reusable Runnable, which reschedules itself after each frame's delay
 * only while the wallpaper is visible. Hiding the wallpaper, destroying the surface or destroying
 * the engine cancels the pending frame.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.service

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.gif.GifBitmapProvider
import java.io.File

/**
 * Live wallpaper that plays the GIF stored under "wallpaper_path", scaled to the surface.
 */
class MaterialLiveWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = GifEngine()

    inner class GifEngine : Engine() {
        private val handler = Handler(Looper.getMainLooper())
        private val drawRunner = Runnable { drawFrame() }
        // Loaded on the first draw and kept after that. It stays null while the file is missing or
        // fails to decode, so each later draw tries the load again.
        private var decoder: GifDecoder? = null
        private var holder: SurfaceHolder? = null
        private var visible = false

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            this.holder = holder
            // When a new surface arrives while the wallpaper is visible, it is drawn at once
            // instead of waiting for the next scheduled frame.
            if (visible) drawFrame()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            this.visible = visible
            if (visible) drawFrame() else handler.removeCallbacks(drawRunner)
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            this.holder = null
            visible = false
            handler.removeCallbacks(drawRunner)
        }

        override fun onDestroy() {
            super.onDestroy()
            visible = false
            handler.removeCallbacks(drawRunner)
        }

        /** Draws the next frame over the whole surface and, while visible, schedules the one after it. */
        private fun drawFrame() {
            val holder = holder ?: return
            val gif = decoder ?: load() ?: return
            gif.advance()
            val frame = gif.nextFrame ?: return
            val canvas = holder.lockCanvas() ?: return
            try {
                canvas.drawBitmap(frame, null, Rect(0, 0, canvas.width, canvas.height), null)
            } finally {
                holder.unlockCanvasAndPost(canvas)
            }
            // Removing the pending runnable first keeps at most one frame queued when drawFrame
            // runs from a callback as well as from the runnable.
            handler.removeCallbacks(drawRunner)
            if (visible) handler.postDelayed(drawRunner, gif.nextDelay.toLong())
        }

        private fun load(): GifDecoder? {
            val path = getSharedPreferences("my_app", Context.MODE_PRIVATE).getString("wallpaper_path", null) ?: return null
            val file = File(path)
            if (!file.exists()) return null
            val gif = StandardGifDecoder(GifBitmapProvider(BitmapPoolAdapter()))
            if (gif.read(file.readBytes()) != GifDecoder.STATUS_OK) return null
            decoder = gif
            return gif
        }
    }
}
