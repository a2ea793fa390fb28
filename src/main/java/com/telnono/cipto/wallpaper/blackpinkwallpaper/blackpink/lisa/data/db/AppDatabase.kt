/*
 * Abstract Room database class with no members or annotations of its own.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.db

import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase()
