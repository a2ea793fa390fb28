// Stand-in for Anko's startActivity (not served by any registry).
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import m.a.a.a.a_2

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    a_2.a(this, T::class.java, params)
