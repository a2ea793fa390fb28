// Stand-in for the AdMob native ad loader (not served by any registry).
package a.g.b.c.a

import a.g.b.c.f.a.lk2
import android.content.Context

/** [a] is the context, [b] the built loader that requests the ads. */
class d(@JvmField val a: Context, @JvmField val b: lk2)
