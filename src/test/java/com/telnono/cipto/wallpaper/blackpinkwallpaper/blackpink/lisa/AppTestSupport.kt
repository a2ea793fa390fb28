package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa

import android.os.Looper
import app.ads.AdConfig
import app.config.AppConfig
import app.config.WallpaperSettings
import boardapi.BoardApiServer
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import java.io.File
import java.time.Duration
import java.lang.reflect.Modifier

/**
 * Base of the app's Robolectric tests: each test gets the App from the manifest, a board API
 * stand-in server over its own folder, and settings pointed at that server.
 */
abstract class AppTestSupport {
    @get:Rule
    val folder = TemporaryFolder()

    lateinit var root: File
    lateinit var server: BoardApiServer
    private val settings = listOf(AdConfig, AppConfig, WallpaperSettings)
    private val saved = settings.flatMap { o -> o.javaClass.declaredFields.filter { !Modifier.isFinal(it.modifiers) } }
        .onEach { it.isAccessible = true }.associateWith { it.get(null) }

    @Before
    fun startServer() {
        root = folder.newFolder("board")
        server = BoardApiServer(root).start()
        AppConfig.apiBaseUrl = server.baseUrl
        AppConfig.adsJsonUrl = server.baseUrl + "ads.json"
        WallpaperSettings.shadow = "shadow"
        WallpaperSettings.defaultFilters = listOf("Lisa HD")
    }

    @After
    fun stopAll() {
        server.stop()
        saved.forEach { (field, value) -> field.set(null, value) }
        stopKoin()
        Timber.uprootAll()
    }

    /** Writes [count] image files into the board folder of [album] (as the board API names it). */
    fun album(album: String, count: Int, extension: String = "png"): List<File> {
        val dir = File(root, "shadow/$album").apply { mkdirs() }
        return (1..count).map { i -> File(dir, "p%02d.$extension".format(i)).apply { writeBytes(PNG) } }
    }

    companion object {
        /** A 1x1 PNG. */
        val PNG: ByteArray = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"
        )

        /** Runs the main looper, its clock going on with real time, until [condition] holds, failing after [seconds]. */
        fun idleUntil(seconds: Int = 10, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + seconds * 1000L
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                if (condition()) return
                if (System.currentTimeMillis() > end) throw AssertionError("condition not reached in $seconds s")
                Thread.sleep(10)
            }
        }
    }
}
