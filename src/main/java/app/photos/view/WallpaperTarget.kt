/*
 * Lists where a wallpaper can be applied: home screen, lock screen or both.
 */
package app.photos.view

enum class WallpaperTarget {
    HOME, LOCK, BOTH
}
