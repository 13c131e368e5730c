/*
 * Concrete Room database for custom presets. Room calls createOpenHelper to build the SQLite
 * helper through the configured factory, and createInvalidationTracker to watch the single
 * CustomPreset table. The type-converter and auto-migration hooks declare nothing beyond an empty
 * converter list for the DAO. presetDao creates one shared CustomPresetDao for this database on
 * first use.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.DB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.presets.CustomPresetDao;

import helpers.SchemaCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomPresetDatabase_Impl extends CustomPresetDatabase {
  // Cached DAO; volatile so the unlocked read in presetDao sees a fully built instance created on
  // another thread.
  public volatile CustomPresetDao _presetDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The open callback receives the schema callback and two identity hashes, which Room compares
    // with those stored in the database file when it opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new SchemaCallback(this, 1, 1), "61e624827e96970ddedaf054b3b5353b", "3e0c5307359ae96cfd31bb4e30a2486e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(configuration.context,
        configuration.name,
        _openCallback,
        false,
        false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only CustomPreset is tracked, with no shadow tables or views, so observers are told only
    // about writes to that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CustomPreset");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty converter list, so Room supplies no type converters to
    // it.
    _typeConvertersMap.put(CustomPresetDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final CustomPresetDao presetDao() {
    // Double-checked locking: the outer check skips the lock once the DAO exists, and the inner
    // check stops two racing threads from each creating one.
    if (_presetDao != null) {
      return _presetDao;
    } else {
      synchronized(this) {
        if(_presetDao == null) {
          _presetDao = new CustomPresetDao(this);
        }
        return _presetDao;
      }
    }
  }
}
