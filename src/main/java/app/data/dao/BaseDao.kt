/*
 * Generic insert contract that the Room DAOs below inherit for their entities.
 */
package app.data.dao

interface BaseDao<T> {
    fun insert(entity: T)
    fun insertAll(entities: Iterable<T>)
}
