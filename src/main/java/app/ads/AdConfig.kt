package app.ads

object AdConfig {
    var networks: List<String> = listOf("STARTAPP", "ADMOB", "MOPUB", "FAN")

    var startAppId: String = "YOUR_STARTAPP_APP_ID"

    var admobBannerId: String = "YOUR_ADMOB_BANNER_ID"

    var admobInterstitialId: String = "YOUR_ADMOB_INTERSTITIAL_ID"

    var admobNativeId: String = "YOUR_ADMOB_NATIVE_ID"


    var adCount = 3

    var carKeyword: String = "car"
    var fashionKeyword: String = "fashion"
    var sportKeyword: String = "sport"
    var mobileKeyword: String = "mobile"
    var insuranceKeyword: String = "insurance"


    var fanBannerPlacementId: String = "YOUR_PLACEMENT_ID"
    var fanInterstitialPlacementId: String = "YOUR_PLACEMENT_ID"
    var fanNativePlacementId: String = "YOUR_PLACEMENT_ID"
}
