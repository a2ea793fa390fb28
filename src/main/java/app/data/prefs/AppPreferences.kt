/*
 * Opens the private "my_app" preferences once, at construction, and exposes that handle as a
 * mutable property.
 */
package app.data.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * Wrapper untuk akses SharedPreferences aplikasi.
 */
class AppPreferences(private val context: Context) {

    var preferences: SharedPreferences =
        context.getSharedPreferences("my_app", Context.MODE_PRIVATE)

}
