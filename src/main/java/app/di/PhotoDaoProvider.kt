/*
 * Works like the favorites provider but for photos: it reuses the DAO cached on the generated Room
 * database, or creates a PhotoDaoImpl under the database lock and stores it; the cast throws if
 * the database is not the generated class.
 */
package app.di

import app.data.dao.PhotoDao
import app.data.dao.PhotoDaoImpl
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.db.AppDatabase
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.db.AppDatabase_Impl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PhotoDaoProvider : Function2<Scope, DefinitionParameters, PhotoDao> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PhotoDao {
        val database = scope.get<AppDatabase>(null, null) as AppDatabase_Impl
        return database.photoDao ?: synchronized(database) {
            database.photoDao ?: PhotoDaoImpl(database).also {
                database.photoDao = it
            }
        }
    }
}
