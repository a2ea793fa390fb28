/*
 * Stores integer values in the private "my_app" shared preferences file, and logs each write
 * through Timber only when a tree is planted.
 */
package app.prefs

import android.content.Context
import androidx.core.content.edit
import timber.log.Timber

class PrefsStore(private val context: Context) {
    var sharedPreferences = context.getSharedPreferences("my_app", Context.MODE_PRIVATE)
    fun putInt(key: String, value: Int) {
        if (Timber.treeCount() > 0) {
            Timber.d(null as Throwable?, "save $value to $key")
        }
        // The edit extension applies the change asynchronously by default.
        sharedPreferences.edit {
            putInt(key, value)
        }
    }
}
