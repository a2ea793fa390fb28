/*
 * Singleton holding mutable, process-wide ad settings: a list of four network names, the app and
 * unit ids for each network, an ad count and five keywords. Every field is a var, so any
 * assignment at runtime is seen by all readers of this shared object.
 */
package app.ads

object AdConfig {
    var networks: List<String> = listOf("STARTAPP", "ADMOB", "MOPUB", "FAN")

    var startAppId: String = "YOUR_STARTAPP_APP_ID"

    var publisherId: String = "YOUR_ADMOB_PUBLISHER_ID"

    var appId: String = "YOUR_ADMOB_APP_ID"

    var admobBannerId: String = "YOUR_ADMOB_BANNER_ID"

    var admobInterstitialId: String = "YOUR_ADMOB_INTERSTITIAL_ID"

    var admobNativeId: String = "YOUR_ADMOB_NATIVE_ID"


    var adCount = 3

    var keyword1: String = "car"
    var keyword2: String = "fashion"
    var keyword3: String = "sport"
    var keyword4: String = "mobile"
    var keyword5: String = "insurance"


    var fanBannerId: String = "YOUR_PLACEMENT_ID"
    var fanInterstitialId: String = "YOUR_PLACEMENT_ID"
    var fanNativeId: String = "YOUR_PLACEMENT_ID"
}
