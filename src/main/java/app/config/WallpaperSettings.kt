package app.config

/**
 * Wallpaper list settings, mutable like AppConfig.
 */
object WallpaperSettings {
    var shadow = "noeng_shadow"

    // 🔍 Filter default
    var defaultFilters = listOf("Lisa HD")

    // 📄 Paging jumlah data
    var pageSizeSmall = 50
    /**
     * Page sizes for small and large listings.
     */
    var pageSizeLarge = 350

}
