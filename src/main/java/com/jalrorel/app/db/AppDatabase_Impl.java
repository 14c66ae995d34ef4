/*
 * Room database implementation backing four tables: journeys, search history, selected
 * destinations and currency types. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops and validates the schema at version 2. On open, that delegate stores the database and
 * starts the invalidation tracker before user callbacks run. createInvalidationTracker names the
 * same four tables, so changes to them can be reported to observers. clearAllTables empties every
 * table in one transaction, and each DAO getter lazily builds one DAO per database object and
 * returns that same instance on every later call.
 */
package com.jalrorel.app.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jalrorel.app.ui.bill.newbill.db.CurrencyDao;
import com.jalrorel.app.ui.bill.newbill.db.CurrencyDao_Impl;
import com.jalrorel.app.ui.journey.MyJourneyDao;
import com.jalrorel.app.ui.journey.MyJourneyDao_Impl;
import com.jalrorel.app.ui.recommend.SelectDestinationDao;
import com.jalrorel.app.ui.recommend.SelectDestinationDao_Impl;
import com.jalrorel.app.ui.search.history.SearchHistoryDao;
import com.jalrorel.app.ui.search.history.SearchHistoryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Lazily created DAO. The field is volatile so that the unsynchronized null check in the getter
   * sees a fully built instance published by another thread.
   */
  private volatile MyJourneyDao _myJourneyDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile CurrencyDao _currencyDao;

  private volatile SelectDestinationDao _selectDestinationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is the schema version. RoomOpenHelper writes the first hash into room_master_table
    // on create and compares it on open, to catch a schema that changed without a version bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Tables are created IF NOT EXISTS, so running this on a file that already has them leaves
        // their rows alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_my_journey` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_search_history` (`key` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Here dbId is the autoincrement key while id is a plain TEXT column, so two rows may
        // share the same id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_select_destination` (`types` TEXT NOT NULL, `name` TEXT NOT NULL, `id` TEXT NOT NULL, `citysId` TEXT NOT NULL, `citysName` TEXT NOT NULL, `isSelect` INTEGER NOT NULL, `isSelfBuilt` INTEGER NOT NULL, `dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `step1Select` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
        // The currency table uses its TEXT id as the primary key, so a second row with the same id
        // either fails or replaces the first, depending on the DAO's conflict strategy. Only added
        // and firstLetter may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_curency_type` (`current` INTEGER NOT NULL, `used` INTEGER NOT NULL, `title` TEXT NOT NULL, `id` TEXT NOT NULL, `currencyName` TEXT NOT NULL, `currencyNameAbbreviation` TEXT NOT NULL, `usedStatus` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `added` TEXT, `firstLetter` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash. It must match the hash passed to RoomOpenHelper below,
        // or opening the database throws.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '814c10fcb75c98d85b42bb1e107af52b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the four entity tables. room_master_table is kept, and its row is replaced
        // when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `tb_my_journey`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_select_destination`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_curency_type`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // User onCreate callbacks run only after createAllTables has built the schema; a null list
        // means none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the tracker initialized before user onOpen callbacks run, so
        // that a callback which queries through Room finds an open database and working change
        // tracking.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with TableInfo.read of the
        // migrated file. Any mismatch in columns, types, nullability, primary-key position,
        // foreign keys or indices throws IllegalStateException, with both shapes in the message.
        final HashMap<String, TableInfo.Column> _columnsTbMyJourney = new HashMap<String, TableInfo.Column>(1);
        // Column arguments are name, SQL type, not-null flag and 1-based primary-key position,
        // where 0 means the column is not part of the key; here id is key column 1.
        _columnsTbMyJourney.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbMyJourney = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbMyJourney = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbMyJourney = new TableInfo("tb_my_journey", _columnsTbMyJourney, _foreignKeysTbMyJourney, _indicesTbMyJourney);
        final TableInfo _existingTbMyJourney = TableInfo.read(_db, "tb_my_journey");
        if (!_infoTbMyJourney.equals(_existingTbMyJourney)) {
          throw new IllegalStateException("Migration didn't properly handle tb_my_journey(com.jalrorel.app.ui.journey.MyJourneyBean).\n"
                  + " Expected:\n" + _infoTbMyJourney + "\n"
                  + " Found:\n" + _existingTbMyJourney);
        }
        final HashMap<String, TableInfo.Column> _columnsTbSearchHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsTbSearchHistory.put("key", new TableInfo.Column("key", "TEXT", true, 0));
        _columnsTbSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbSearchHistory = new TableInfo("tb_search_history", _columnsTbSearchHistory, _foreignKeysTbSearchHistory, _indicesTbSearchHistory);
        final TableInfo _existingTbSearchHistory = TableInfo.read(_db, "tb_search_history");
        if (!_infoTbSearchHistory.equals(_existingTbSearchHistory)) {
          throw new IllegalStateException("Migration didn't properly handle tb_search_history(com.jalrorel.app.ui.search.history.SearchHistoryBean).\n"
                  + " Expected:\n" + _infoTbSearchHistory + "\n"
                  + " Found:\n" + _existingTbSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsTbSelectDestination = new HashMap<String, TableInfo.Column>(10);
        _columnsTbSelectDestination.put("types", new TableInfo.Column("types", "TEXT", true, 0));
        _columnsTbSelectDestination.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsTbSelectDestination.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsTbSelectDestination.put("citysId", new TableInfo.Column("citysId", "TEXT", true, 0));
        _columnsTbSelectDestination.put("citysName", new TableInfo.Column("citysName", "TEXT", true, 0));
        _columnsTbSelectDestination.put("isSelect", new TableInfo.Column("isSelect", "INTEGER", true, 0));
        _columnsTbSelectDestination.put("isSelfBuilt", new TableInfo.Column("isSelfBuilt", "INTEGER", true, 0));
        _columnsTbSelectDestination.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        _columnsTbSelectDestination.put("step1Select", new TableInfo.Column("step1Select", "INTEGER", true, 0));
        _columnsTbSelectDestination.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbSelectDestination = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbSelectDestination = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbSelectDestination = new TableInfo("tb_select_destination", _columnsTbSelectDestination, _foreignKeysTbSelectDestination, _indicesTbSelectDestination);
        final TableInfo _existingTbSelectDestination = TableInfo.read(_db, "tb_select_destination");
        if (!_infoTbSelectDestination.equals(_existingTbSelectDestination)) {
          throw new IllegalStateException("Migration didn't properly handle tb_select_destination(com.jalrorel.app.ui.recommend.DestinationBean).\n"
                  + " Expected:\n" + _infoTbSelectDestination + "\n"
                  + " Found:\n" + _existingTbSelectDestination);
        }
        final HashMap<String, TableInfo.Column> _columnsTbCurencyType = new HashMap<String, TableInfo.Column>(10);
        _columnsTbCurencyType.put("current", new TableInfo.Column("current", "INTEGER", true, 0));
        _columnsTbCurencyType.put("used", new TableInfo.Column("used", "INTEGER", true, 0));
        _columnsTbCurencyType.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsTbCurencyType.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTbCurencyType.put("currencyName", new TableInfo.Column("currencyName", "TEXT", true, 0));
        _columnsTbCurencyType.put("currencyNameAbbreviation", new TableInfo.Column("currencyNameAbbreviation", "TEXT", true, 0));
        _columnsTbCurencyType.put("usedStatus", new TableInfo.Column("usedStatus", "TEXT", true, 0));
        _columnsTbCurencyType.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0));
        // added and firstLetter are declared nullable (false), matching columns created without
        // NOT NULL. Making either one non-null requires a migration, or this validation throws.
        _columnsTbCurencyType.put("added", new TableInfo.Column("added", "TEXT", false, 0));
        _columnsTbCurencyType.put("firstLetter", new TableInfo.Column("firstLetter", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbCurencyType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbCurencyType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbCurencyType = new TableInfo("tb_curency_type", _columnsTbCurencyType, _foreignKeysTbCurencyType, _indicesTbCurencyType);
        final TableInfo _existingTbCurencyType = TableInfo.read(_db, "tb_curency_type");
        if (!_infoTbCurencyType.equals(_existingTbCurencyType)) {
          throw new IllegalStateException("Migration didn't properly handle tb_curency_type(com.jalrorel.app.ui.bill.newbill.db.BillCurencydbBean).\n"
                  + " Expected:\n" + _infoTbCurencyType + "\n"
                  + " Found:\n" + _existingTbCurencyType);
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "814c10fcb75c98d85b42bb1e107af52b", "fced816d26b7d6f9b932172ffd56022b");
    // The database file name and the open callback come from the builder configuration. A null
    // name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no FTS shadow tables and no views depend on these tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_my_journey","tb_search_history","tb_select_destination","tb_curency_type");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so a failure part-way leaves every table as it
      // was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_my_journey`");
      _db.execSQL("DELETE FROM `tb_search_history`");
      _db.execSQL("DELETE FROM `tb_select_destination`");
      _db.execSQL("DELETE FROM `tb_curency_type`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction rolls back if setTransactionSuccessful was never reached. The WAL
      // checkpoint then pushes the committed changes into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had a transaction
      // open around clearAllTables.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MyJourneyDao myJourneyDao() {
    // Double-checked locking: the fast path reads the volatile field without locking, and the
    // synchronized recheck keeps two threads from each building a MyJourneyDao_Impl.
    if (_myJourneyDao != null) {
      return _myJourneyDao;
    } else {
      synchronized(this) {
        if(_myJourneyDao == null) {
          _myJourneyDao = new MyJourneyDao_Impl(this);
        }
        return _myJourneyDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  @Override
  public CurrencyDao currencyDao() {
    if (_currencyDao != null) {
      return _currencyDao;
    } else {
      synchronized(this) {
        if(_currencyDao == null) {
          _currencyDao = new CurrencyDao_Impl(this);
        }
        return _currencyDao;
      }
    }
  }

  @Override
  public SelectDestinationDao selectDestinationDaoDao() {
    // Same lazy single-instance pattern as the other getters: one SelectDestinationDao_Impl per
    // database object.
    if (_selectDestinationDao != null) {
      return _selectDestinationDao;
    } else {
      synchronized(this) {
        if(_selectDestinationDao == null) {
          _selectDestinationDao = new SelectDestinationDao_Impl(this);
        }
        return _selectDestinationDao;
      }
    }
  }
}
