/*
 * Stores and reads DestinationBean records in the tb_select_destination table of a Room database,
 * as the implementation of SelectDestinationDao. Each write (insert, remove, removeAll, update)
 * binds its arguments and then runs one SQL statement inside its own transaction, committing only
 * if the statement returns without throwing. Each read (getAll, getOne, getNotDrag, getDrag) binds
 * a pooled query on the calling thread, then runs it later and turns every cursor row into a new
 * DestinationBean. Booleans are kept as 0/1 integers in both directions, so a value written by
 * insert or update reads back unchanged.
 */
package com.jalrorel.app.ui.recommend;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SelectDestinationDao_Impl implements SelectDestinationDao {
  // Database shared by the insertion adapter, the three reusable statements and every query; each
  // method hands it to CoroutinesRoom.execute so the work runs off the caller through a suspend
  // call.
  private final RoomDatabase __db;

  // Builds the INSERT once and binds a bean's ten properties to it, in the same column order the
  // queries below read back.
  private final EntityInsertionAdapter<DestinationBean> __insertionAdapterOfDestinationBean;

  // Reusable compiled DELETE; each call must pair acquire with release, and the release sits in a
  // finally block so the statement is returned even when the delete throws.
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  // Reusable compiled DELETE with no WHERE clause, following the same acquire and release rule.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Reusable compiled UPDATE, following the same acquire and release rule.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public SelectDestinationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDestinationBean = new EntityInsertionAdapter<DestinationBean>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict makes the insert throw rather than replace a row.
        // nullif(?, 0) stores NULL when the bound dbId is 0, so a bean with dbId 0 writes NULL
        // into dbId, while dbId 7 writes 7.
        return "INSERT OR ABORT INTO `tb_select_destination`(`types`,`name`,`id`,`citysId`,`citysName`,`isSelect`,`isSelfBuilt`,`dbId`,`step1Select`,`timestamp`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DestinationBean value) {
        // Null strings need bindNull because bindString does not accept null; the same pattern
        // repeats for the other four text columns.
        if (value.getTypes() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTypes());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getCitysId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCitysId());
        }
        if (value.getCitysName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCitysName());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers below
        // treat any nonzero value as true.
        _tmp = value.isSelect() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSelfBuilt() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // dbId is bound exactly as it is; the nullif in the SQL is what turns 0 into NULL.
        stmt.bindLong(8, value.getDbId());
        final int _tmp_2;
        _tmp_2 = value.getStep1Select() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        stmt.bindLong(10, value.getTimestamp());
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold. A null types or id binds NULL, and in SQL a comparison with
        // NULL is never true, so such a call deletes nothing.
        final String _query = "Delete  FROM tb_select_destination where types=? and id=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete  FROM tb_select_destination";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run step1Select, timestamp, dbId. The update method binds them in this
        // order, not in the order of its own parameters.
        final String _query = "UPDATE tb_select_destination SET step1Select =?,timestamp=?  WHERE  dbId=?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DestinationBean bean, Continuation<? super Unit> continuation) {
    // Passing true asks Room to run this callable as a transactional write; the nested begin and
    // end below form this method's own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If setTransactionSuccessful is skipped because insert throws, endTransaction rolls the
        // insert back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDestinationBean.insert(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object remove(final String types, final String id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before binding and the transaction starts only after binding,
        // so a call that throws never leaves a transaction open.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        if (types == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, types);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction so the same compiled statement can be handed to the
          // next remove call.
          __preparedStmtOfRemove.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object removeAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row in the table; an empty table is fine and the call still completes.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final boolean step1Select, final int dbId, final long timestamp,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        // step1Select is bound as 1 or 0 to match what insert stores, so a later getDrag(true)
        // finds rows set here with true.
        final int _tmp;
        _tmp = step1Select ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 3;
        // For example update(true, 5, 1000L) binds 1, 1000 and 5, setting step1Select to 1 and
        // timestamp to 1000 on the row with dbId 5.
        _stmt.bindLong(_argIndex, dbId);
        __db.beginTransaction();
        try {
          // The result is the number of rows changed, so 0 means no row had that dbId and nothing
          // was written.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(Continuation<? super List<? extends DestinationBean>> continuation) {
    final String _sql = "SELECT * FROM tb_select_destination";
    // Takes a query object from Room's pool with zero arguments; it must go back to the pool
    // through release, which the finally block below does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false means the read does not run in a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends DestinationBean>>() {
      @Override
      public List<? extends DestinationBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are found once by name before the loop and throw if a column is
          // missing, so the mapping does not depend on the column order that SELECT * returns.
          final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCitysId = CursorUtil.getColumnIndexOrThrow(_cursor, "citysId");
          final int _cursorIndexOfCitysName = CursorUtil.getColumnIndexOrThrow(_cursor, "citysName");
          final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
          final int _cursorIndexOfIsSelfBuilt = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelfBuilt");
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfStep1Select = CursorUtil.getColumnIndexOrThrow(_cursor, "step1Select");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // The row count only sets the initial capacity; an empty table gives an empty list,
          // never null.
          final List<DestinationBean> _result = new ArrayList<DestinationBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DestinationBean _item;
            final String _tmpTypes;
            _tmpTypes = _cursor.getString(_cursorIndexOfTypes);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCitysId;
            _tmpCitysId = _cursor.getString(_cursorIndexOfCitysId);
            final String _tmpCitysName;
            _tmpCitysName = _cursor.getString(_cursorIndexOfCitysName);
            final boolean _tmpIsSelect;
            final int _tmp;
            // Any nonzero integer reads as true, so a stored 1 becomes true and 0 becomes false.
            _tmp = _cursor.getInt(_cursorIndexOfIsSelect);
            _tmpIsSelect = _tmp != 0;
            final boolean _tmpIsSelfBuilt;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelfBuilt);
            _tmpIsSelfBuilt = _tmp_1 != 0;
            final int _tmpDbId;
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            final boolean _tmpStep1Select;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfStep1Select);
            _tmpStep1Select = _tmp_2 != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // Constructor arguments follow the same ten-column order used by the insert binding.
            _item = new DestinationBean(_tmpTypes,_tmpName,_tmpId,_tmpCitysId,_tmpCitysName,_tmpIsSelect,_tmpIsSelfBuilt,_tmpDbId,_tmpStep1Select,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool, and both happen even if
          // building a bean throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getOne(final String types, final String id, Continuation<? super DestinationBean> continuation) {
    final String _sql = "SELECT * FROM tb_select_destination where types=? and id=?";
    // Two arguments are bound here on the calling thread before execution; a null types or id
    // binds NULL and, as with remove, matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (types == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, types);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<DestinationBean>() {
      @Override
      public DestinationBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCitysId = CursorUtil.getColumnIndexOrThrow(_cursor, "citysId");
          final int _cursorIndexOfCitysName = CursorUtil.getColumnIndexOrThrow(_cursor, "citysName");
          final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
          final int _cursorIndexOfIsSelfBuilt = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelfBuilt");
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfStep1Select = CursorUtil.getColumnIndexOrThrow(_cursor, "step1Select");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final DestinationBean _result;
          // Only the first row is read. If several rows share types and id, which one comes first
          // is not defined because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final String _tmpTypes;
            _tmpTypes = _cursor.getString(_cursorIndexOfTypes);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCitysId;
            _tmpCitysId = _cursor.getString(_cursorIndexOfCitysId);
            final String _tmpCitysName;
            _tmpCitysName = _cursor.getString(_cursorIndexOfCitysName);
            final boolean _tmpIsSelect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelect);
            _tmpIsSelect = _tmp != 0;
            final boolean _tmpIsSelfBuilt;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelfBuilt);
            _tmpIsSelfBuilt = _tmp_1 != 0;
            final int _tmpDbId;
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            final boolean _tmpStep1Select;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfStep1Select);
            _tmpStep1Select = _tmp_2 != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result = new DestinationBean(_tmpTypes,_tmpName,_tmpId,_tmpCitysId,_tmpCitysName,_tmpIsSelect,_tmpIsSelfBuilt,_tmpDbId,_tmpStep1Select,_tmpTimestamp);
          } else {
            // No matching row gives null rather than an exception, so callers must check for it.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getNotDrag(final boolean step1Select,
      Continuation<? super List<? extends DestinationBean>> continuation) {
    // Returns rows whose step1Select equals the argument, stored as 1 for true and 0 for false,
    // sorted by citysId and then types. Because both columns are text, they sort as strings, so
    // "10" sorts before "9".
    final String _sql = "SELECT * FROM tb_select_destination where step1Select=? order by citysId,types  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = step1Select ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends DestinationBean>>() {
      @Override
      public List<? extends DestinationBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCitysId = CursorUtil.getColumnIndexOrThrow(_cursor, "citysId");
          final int _cursorIndexOfCitysName = CursorUtil.getColumnIndexOrThrow(_cursor, "citysName");
          final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
          final int _cursorIndexOfIsSelfBuilt = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelfBuilt");
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfStep1Select = CursorUtil.getColumnIndexOrThrow(_cursor, "step1Select");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Same row mapping as getAll; only the filter and the order of the result differ.
          final List<DestinationBean> _result = new ArrayList<DestinationBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DestinationBean _item;
            final String _tmpTypes;
            _tmpTypes = _cursor.getString(_cursorIndexOfTypes);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCitysId;
            _tmpCitysId = _cursor.getString(_cursorIndexOfCitysId);
            final String _tmpCitysName;
            _tmpCitysName = _cursor.getString(_cursorIndexOfCitysName);
            final boolean _tmpIsSelect;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelect);
            _tmpIsSelect = _tmp_1 != 0;
            final boolean _tmpIsSelfBuilt;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelfBuilt);
            _tmpIsSelfBuilt = _tmp_2 != 0;
            final int _tmpDbId;
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            final boolean _tmpStep1Select;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStep1Select);
            _tmpStep1Select = _tmp_3 != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new DestinationBean(_tmpTypes,_tmpName,_tmpId,_tmpCitysId,_tmpCitysName,_tmpIsSelect,_tmpIsSelfBuilt,_tmpDbId,_tmpStep1Select,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getDrag(final boolean step1Select, Continuation<? super List<? extends DestinationBean>> continuation) {
    // Sorts rows with the given step1Select by timestamp, oldest first. Rows with equal timestamps
    // come back in an undefined order.
    final String _sql = "SELECT * FROM tb_select_destination where step1Select=? order by timestamp  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = step1Select ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends DestinationBean>>() {
      @Override
      public List<? extends DestinationBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCitysId = CursorUtil.getColumnIndexOrThrow(_cursor, "citysId");
          final int _cursorIndexOfCitysName = CursorUtil.getColumnIndexOrThrow(_cursor, "citysName");
          final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
          final int _cursorIndexOfIsSelfBuilt = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelfBuilt");
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfStep1Select = CursorUtil.getColumnIndexOrThrow(_cursor, "step1Select");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // An empty match gives an empty list. Each row is mapped into a fresh bean exactly as
          // getAll does.
          final List<DestinationBean> _result = new ArrayList<DestinationBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DestinationBean _item;
            final String _tmpTypes;
            _tmpTypes = _cursor.getString(_cursorIndexOfTypes);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCitysId;
            _tmpCitysId = _cursor.getString(_cursorIndexOfCitysId);
            final String _tmpCitysName;
            _tmpCitysName = _cursor.getString(_cursorIndexOfCitysName);
            final boolean _tmpIsSelect;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelect);
            _tmpIsSelect = _tmp_1 != 0;
            final boolean _tmpIsSelfBuilt;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelfBuilt);
            _tmpIsSelfBuilt = _tmp_2 != 0;
            final int _tmpDbId;
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            final boolean _tmpStep1Select;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStep1Select);
            _tmpStep1Select = _tmp_3 != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new DestinationBean(_tmpTypes,_tmpName,_tmpId,_tmpCitysId,_tmpCitysName,_tmpIsSelect,_tmpIsSelfBuilt,_tmpDbId,_tmpStep1Select,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
