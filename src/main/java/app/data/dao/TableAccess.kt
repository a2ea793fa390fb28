package app.data.dao

import android.database.Cursor
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * The SQL work both DAOs share, over one of the tables AppDatabase_Impl creates
 * (id, photo_id, album, created, path, thumb). Values always go in as parameters.
 */
internal class TableAccess(private val db: RoomDatabase, val table: String) {

    /** Inserts rows of (id, photoId, album, created, path, thumb); an id of 0 lets SQLite assign it. */
    fun insertAll(rows: Iterable<List<Any>>) = write {
        val statement = db.compileStatement(
            "INSERT INTO `$table` (id, photo_id, album, created, path, thumb) VALUES (?, ?, ?, ?, ?, ?)"
        )
        for (row in rows) {
            val id = row[0] as Int
            if (id == 0) statement.bindNull(1) else statement.bindLong(1, id.toLong())
            for (i in 1..5) statement.bindString(i + 1, row[i] as String)
            statement.executeInsert()
        }
    }

    fun delete(where: String, vararg args: String) = write {
        val statement = db.compileStatement("DELETE FROM `$table` WHERE $where")
        args.forEachIndexed { i, arg -> statement.bindString(i + 1, arg) }
        statement.executeUpdateDelete()
    }

    fun <T> query(sql: String, args: Array<Any>, map: (Cursor) -> T): List<T> =
        db.query(SimpleSQLiteQuery(sql, args)).use { cursor ->
            val result = mutableListOf<T>()
            while (cursor.moveToNext()) result += map(cursor)
            result
        }

    /** Emits [read] on subscribe and again each time the table changes, until disposed. */
    fun <T : Any> observe(read: () -> T): Flowable<T> = Flowable.create({ emitter ->
        val observer = object : InvalidationTracker.Observer(table) {
            override fun onInvalidated(tables: Set<String>) {
                try {
                    emitter.onNext(read())
                } catch (e: Exception) {
                    emitter.tryOnError(e)
                }
            }
        }
        db.invalidationTracker.addObserver(observer)
        emitter.setCancellable { db.invalidationTracker.removeObserver(observer) }
        emitter.onNext(read())
    }, BackpressureStrategy.LATEST)

    // Writes run in a transaction, whose end tells the invalidation tracker the table changed.
    private fun write(block: () -> Unit) {
        db.beginTransaction()
        try {
            block()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}

internal fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(column))
