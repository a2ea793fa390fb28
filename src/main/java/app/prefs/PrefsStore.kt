package app.prefs

import android.content.Context
import androidx.core.content.edit
import timber.log.Timber

class PrefsStore(private val context: Context) {
    private var prefs = context.getSharedPreferences("my_app", 0)
    fun saveInt(key: String, value: Int) {
        // The guard skips building the log message when no tree is planted, so release builds
        // without trees pay nothing.
        if (Timber.treeCount() > 0) {
            Timber.d(null as Throwable?, "save $value to $key")
        }
        prefs.edit {
            putInt(key, value)
        }
    }
}
