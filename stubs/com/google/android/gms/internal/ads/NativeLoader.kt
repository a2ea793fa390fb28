// Stand-in for the AdMob internal native-ad loader chain (not served by any registry): every load
// reports "no fill" to the ad listener wrapped in aj2.
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import android.content.Context
import android.os.RemoteException

/** Ad-service client. */
class qj2

/** Holds the shared client in [b]; [j] is the single instance. */
class dk2 private constructor() {
    @JvmField
    val b = qj2()

    companion object {
        @JvmField
        val j = dk2()
    }
}

/** Mediation adapter source. */
class lb

/** Creates the loader builder for an ad unit. */
class zj2(client: qj2, context: Context, adUnitId: String, adapters: lb) {
    fun b(context: Context, flag: Boolean): Any = lk2()
}

/** Wraps the native-ad-loaded listener. */
class l5(listener: UnifiedNativeAd.OnUnifiedNativeAdLoadedListener)

/** Wraps the ad listener that hears about load failures. */
class aj2(@JvmField val a: AdListener)

/** Wraps the native ad options. */
class q2(options: NativeAdOptions)

/** Turns a request's data into what the loader sends; here the data itself. */
object ej2 {
    @JvmStatic
    fun a(context: Context, requestData: List<String>): List<String> = requestData
}

/** Loader builder; the loader it builds is itself. */
class lk2 {
    private var adListener: aj2? = null

    @Throws(RemoteException::class)
    fun b2(listener: l5) {}

    @Throws(RemoteException::class)
    fun Y1(listener: aj2) {
        adListener = listener
    }

    @Throws(RemoteException::class)
    fun u3(options: q2) {}

    @Throws(RemoteException::class)
    fun l3(): lk2 = this

    /** Requests [count] ads: reports "no fill" to the ad listener at once. */
    @Throws(RemoteException::class)
    fun k4(request: List<String>, count: Int) {
        adListener?.let { it.a.onAdFailedToLoad(LoadAdError(3, "No fill.")) }
    }
}
