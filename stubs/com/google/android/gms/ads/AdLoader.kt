// Stand-in for the AdMob native ad loader (not served by any registry).
package com.google.android.gms.ads

import com.google.android.gms.internal.ads.lk2
import android.content.Context

/** [context] is the context, [loader] the built loader that requests the ads. */
class AdLoader(@JvmField val context: Context, @JvmField val loader: lk2)
