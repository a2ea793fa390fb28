/*
 * Implements the Room database with two tables, photo and favorite, which share one six-column
 * layout. Room calls createOpenHelper to build the SQLite helper, whose delegate creates, drops,
 * opens and validates the schema at version 1. createInvalidationTracker registers both tables so
 * observers learn of writes to them. clearAllTables must run off the main thread and removes every
 * row from both tables.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.db;

import android.content.Context;

import app.data.dao.FavoriteDao;
import app.data.dao.PhotoDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so a DAO assigned on one thread is visible to readers on other threads; favoriteDao
   * follows the same rule.
   */
  public volatile PhotoDao photoDao;

  public volatile FavoriteDao favoriteDao;

  @Override
  public void clearAllTables() {
    // Empties both tables in one transaction, so observers see a single change.
    super.assertNotMainThread();
    // Getting the writable database opens it first, which can run the create or migrate callbacks
    // below before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete order does not matter, as validateMigration expects no foreign keys between the
      // tables.
      _db.execSQL("DELETE FROM `photo`");
      _db.execSQL("DELETE FROM `favorite`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran, so a failure in either delete
      // rolls both back.
      super.endTransaction();
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views, so only the two named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "photo","favorite");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 goes to the delegate, and RoomOpenHelper calls the delegate methods below to
    // create, open, migrate and check the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Both tables get identical columns; IF NOT EXISTS keeps this from failing on a file that
        // already has them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photo_id` TEXT NOT NULL, `album` TEXT NOT NULL, `created` TEXT NOT NULL, `path` TEXT NOT NULL, `thumb` TEXT NOT NULL)");
        SupportSQLiteDatabase db = _db;
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photo_id` TEXT NOT NULL, `album` TEXT NOT NULL, `created` TEXT NOT NULL, `path` TEXT NOT NULL, `thumb` TEXT NOT NULL)");
        // room_master_table keeps one row with id 42 holding the schema hash; INSERT OR REPLACE
        // keeps it a single row, and the same hash is the first one passed to RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '623b925b453249f9d2574282e515f613')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `photo`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite`");        
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        // Each registered callback is only checked for null here, and a null entry raises a
        // NullPointerException through throw null.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            if (AppDatabase_Impl.this.mCallbacks.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker and callbacks run, so later queries use this
        // connection.
        AppDatabase_Impl.this.mDatabase = _db;
        // This runs before the callbacks so that any writes they make are already tracked.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(final SupportSQLiteDatabase _db) {
        // Expected photo layout: six NOT NULL columns, id the only primary-key column at position
        // 1, no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsPhoto = new HashMap<String, TableInfo.Column>(6);
        _columnsPhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPhoto.put("photo_id", new TableInfo.Column("photo_id", "TEXT", true, 0));
        _columnsPhoto.put("album", new TableInfo.Column("album", "TEXT", true, 0));
        _columnsPhoto.put("created", new TableInfo.Column("created", "TEXT", true, 0));
        _columnsPhoto.put("path", new TableInfo.Column("path", "TEXT", true, 0));
        _columnsPhoto.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoto = new TableInfo("photo", _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);
        // Reads the real layout from the file; any difference in columns, keys or indices makes
        // equals fail.
        final TableInfo _existingPhoto = TableInfo.read(_db, "photo");
        // Throwing stops the open when a migration left photo in another shape, and the message
        // shows both layouts.
        if (! _infoPhoto.equals(_existingPhoto)) {
          throw new IllegalStateException("Migration didn't properly handle photo(com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.db.entity.PhotoEntity).\n"
                  + " Expected:\n" + _infoPhoto + "\n"
                  + " Found:\n" + _existingPhoto);
        }
        // The favorite check repeats the photo one, since both tables were created with identical
        // columns.
        final HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<String, TableInfo.Column>(6);
        _columnsFavorite.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFavorite.put("photo_id", new TableInfo.Column("photo_id", "TEXT", true, 0));
        _columnsFavorite.put("album", new TableInfo.Column("album", "TEXT", true, 0));
        _columnsFavorite.put("created", new TableInfo.Column("created", "TEXT", true, 0));
        _columnsFavorite.put("path", new TableInfo.Column("path", "TEXT", true, 0));
        _columnsFavorite.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorite = new TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final TableInfo _existingFavorite = TableInfo.read(_db, "favorite");
        if (! _infoFavorite.equals(_existingFavorite)) {
          throw new IllegalStateException("Migration didn't properly handle favorite(com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.db.entity.FavoriteEntity).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
      }
    }, "623b925b453249f9d2574282e515f613", "1d2c9a076bc7547b6e916ee16b38b003");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A context is required, but a null name is passed through, which the support library treats
    // as an in-memory database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    if (configuration.sqliteOpenHelperFactory == null) {
      throw null;
    }
    // The factory builds the real helper from the context, the name and the RoomOpenHelper
    // callback, which runs the delegate above when the file opens.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
  }
}
