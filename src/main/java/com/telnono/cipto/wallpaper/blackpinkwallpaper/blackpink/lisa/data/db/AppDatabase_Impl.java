package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.db;

import android.content.Context;

import app.data.dao.FavoriteDao;
import app.data.dao.PhotoDao;

import f.u.e_2;
import f.u.h_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile PhotoDao _photoDao;

  public volatile FavoriteDao _favoriteDao;

  @Override
  public e_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both table names are passed here so changes to either table can be tracked.
    return new e_2(this, _shadowTablesMap, _viewTables, "photo","favorite");
  }

  @Override
  public f.w.a.c f(f.u.a_2 configuration) {
    // The 1 is the schema version these create statements and checks describe.
    final h_2 _openCallback = new h_2(configuration, new h_2.a_2(1) {
      @Override
      public void a(final f.w.a.b _db) {
        ((f.w.a.f.a_2) _db).a.execSQL("CREATE TABLE IF NOT EXISTS `photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photo_id` TEXT NOT NULL, `album` TEXT NOT NULL, `created` TEXT NOT NULL, `path` TEXT NOT NULL, `thumb` TEXT NOT NULL)");
        f.w.a.f.a_2 db = (f.w.a.f.a_2) _db;
        db.a.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photo_id` TEXT NOT NULL, `album` TEXT NOT NULL, `created` TEXT NOT NULL, `path` TEXT NOT NULL, `thumb` TEXT NOT NULL)");
        // The master table stores the identity hash, which has to match the first hash passed to
        // the open callback below.
        db.a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, so reopening never adds a
        // duplicate.
        db.a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '623b925b453249f9d2574282e515f613')");
      }

      @Override
      public void b(final f.w.a.b _db) {
        ((f.w.a.f.a_2) _db).a.execSQL("DROP TABLE IF EXISTS `photo`");
        ((f.w.a.f.a_2) _db).a.execSQL("DROP TABLE IF EXISTS `favorite`");        
      }

      @Override
      public void c(final f.w.a.b _db) {
        // A null entry in the callback list throws at creation time rather than being skipped.
        if (AppDatabase_Impl.this.h != null) {
          final int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            if (AppDatabase_Impl.this.h.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void d(final f.w.a.b _db) {
        // The opened database is stored before the callbacks run, so they see the same handle.
        AppDatabase_Impl.this.a_6 = _db;
        AppDatabase_Impl.this.i(_db);
        if (AppDatabase_Impl.this.h != null) {
          final int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            // Callbacks run in list order, and each one gets the opened database.
            AppDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(final f.w.a.b _db) {
      }

      @Override
      public void f(final f.w.a.b _db) {
        f.u.o.a_2.a(_db);
      }

      @Override
      public void g(final f.w.a.b _db) {
        // The expected columns mirror the create statement above: every column is not null, and
        // only id carries primary key position 1.
        final HashMap<String, f.u.o.b.a_2> _columnsPhoto = new HashMap<String, f.u.o.b.a_2>(6);
        _columnsPhoto.put("id", new f.u.o.b.a_2("id", "INTEGER", true, 1));
        _columnsPhoto.put("photo_id", new f.u.o.b.a_2("photo_id", "TEXT", true, 0));
        _columnsPhoto.put("album", new f.u.o.b.a_2("album", "TEXT", true, 0));
        _columnsPhoto.put("created", new f.u.o.b.a_2("created", "TEXT", true, 0));
        _columnsPhoto.put("path", new f.u.o.b.a_2("path", "TEXT", true, 0));
        _columnsPhoto.put("thumb", new f.u.o.b.a_2("thumb", "TEXT", true, 0));
        final HashSet<f.u.o.b.b_2> _foreignKeysPhoto = new HashSet<f.u.o.b.b_2>(0);
        final HashSet<f.u.o.b.d> _indicesPhoto = new HashSet<f.u.o.b.d>(0);
        final f.u.o.b _infoPhoto = new f.u.o.b("photo", _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);
        final f.u.o.b _existingPhoto = f.u.o.b.a(_db, "photo");
        // The schema is compared with what is actually on disk, so changing an entity without a
        // matching migration fails here at open.
        if (! _infoPhoto.equals(_existingPhoto)) {
          throw new IllegalStateException("Migration didn't properly handle photo(com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.db.entity.PhotoEntity).\n"
                  + " Expected:\n" + _infoPhoto + "\n"
                  + " Found:\n" + _existingPhoto);
        }
        // The favorite table has the same shape as photo but is checked on its own, so the two can
        // drift apart only through a matching change here.
        final HashMap<String, f.u.o.b.a_2> _columnsFavorite = new HashMap<String, f.u.o.b.a_2>(6);
        _columnsFavorite.put("id", new f.u.o.b.a_2("id", "INTEGER", true, 1));
        _columnsFavorite.put("photo_id", new f.u.o.b.a_2("photo_id", "TEXT", true, 0));
        _columnsFavorite.put("album", new f.u.o.b.a_2("album", "TEXT", true, 0));
        _columnsFavorite.put("created", new f.u.o.b.a_2("created", "TEXT", true, 0));
        _columnsFavorite.put("path", new f.u.o.b.a_2("path", "TEXT", true, 0));
        _columnsFavorite.put("thumb", new f.u.o.b.a_2("thumb", "TEXT", true, 0));
        final HashSet<f.u.o.b.b_2> _foreignKeysFavorite = new HashSet<f.u.o.b.b_2>(0);
        final HashSet<f.u.o.b.d> _indicesFavorite = new HashSet<f.u.o.b.d>(0);
        final f.u.o.b _infoFavorite = new f.u.o.b("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final f.u.o.b _existingFavorite = f.u.o.b.a(_db, "favorite");
        if (! _infoFavorite.equals(_existingFavorite)) {
          throw new IllegalStateException("Migration didn't properly handle favorite(com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.db.entity.FavoriteEntity).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
      }
    }, "623b925b453249f9d2574282e515f613", "1d2c9a076bc7547b6e916ee16b38b003");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context is rejected before the helper is built; a null name is passed through
    // unchanged.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // A missing factory in the configuration throws instead of falling back to a default.
    if ((f.w.a.f.c) configuration.a == null) {
      throw null;
    }
    return new f.w.a.f.b(_context, _name, _openCallback);
  }
}
