/*
 * Creates the Room database singleton from the Application found in the Koin scope, and rethrows a
 * failed lookup as Koin's missing-context error.
 */
package app.di

import android.app.Application
import androidx.room.Room
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.db.AppDatabase
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DatabaseProvider : Function2<Scope, DefinitionParameters, AppDatabase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AppDatabase {
        val application = try {
            scope.get<Application>(null, null)
        } catch (e: Exception) {
            throw MissingAndroidContextException(
                "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration."
            )
        }
        val builder = Room
            .databaseBuilder(application, AppDatabase::class.java, "app-database")
        // When the schema version changes without a matching migration, Room drops and recreates
        // the tables, so stored rows are lost instead of the database failing to open.
        builder.fallbackToDestructiveMigration()
        return builder.build()
    }
}
