package app.config

/**
 * Mutable holder of ad and wallpaper settings; every field is a var, so values can be replaced at
 * runtime.
 */
object AppConfig {

    // 🧠 Global Ads Format
    // “ADMOB” ,“FAN”,“STARTAPP”
    var adNetworks = listOf("STARTAPP", "ADMOB", "FAN")
    // Google AdMob / AdSense
    var publisherId = "YOUR_ADMOB_PUBLISHER_ID"
    /**
     * Placeholder strings stay in effect until real IDs are assigned.
     */
    var appId = "YOUR_ADMOB_APP_ID"
    var bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID"
    var interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    var nativeAdUnitId = "YOUR_NATIVE_AD_UNIT_ID"

    // Ad Settings
    var adFrequency = 3

    // 🌐 Ad request keywords
    var categoryBitcoin = "bitcoin"
    var categoryForex = "forex"
    var categoryLawyer = "lawyer"
    var categoryLawfirm = "lawfirm"
    var categoryInsurance = "insurance"

    // Facebook Audience Network (FAN)
    var fanBannerId = "YOUR_PLACEMENT_ID"


    // FAN interstitial, then StartApp (Play/Start IO)
    var fanInterstitialId = "YOUR_PLACEMENT_ID"
    var startAppId ="YOUR_STARTAPP_APP_ID"

    // FAN native
    var fanNativeId = "YOUR_PLACEMENT_ID"

    // Ads config JSON URL
    var adsJsonUrl = "https://wallpaper-config.example/master/starapp/blackpink2/lisa.json"

    // Board API base URL (must end with a slash)
    var apiBaseUrl = "https://api.pinterest.com/v3/"


}
