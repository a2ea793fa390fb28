/*
 * Returns the favorites DAO cached on the generated Room database, creating and storing it once if
 * it is absent.
 */
package app.di

import app.data.dao.FavoriteDao
import app.data.dao.FavoriteDaoImpl
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.db.AppDatabase
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.db.AppDatabase_Impl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FavoriteDaoProvider : Function2<Scope, DefinitionParameters, FavoriteDao> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FavoriteDao {
        // The cast expects the generated implementation; any other AppDatabase throws
        // ClassCastException.
        val database = scope.get<AppDatabase>(null, null) as AppDatabase_Impl
        // The second check under the database lock makes concurrent callers share one
        // FavoriteDaoImpl.
        return database.favoriteDao ?: synchronized(database) {
            database.favoriteDao ?: FavoriteDaoImpl(database).also {
                database.favoriteDao = it
            }
        }
    }
}
