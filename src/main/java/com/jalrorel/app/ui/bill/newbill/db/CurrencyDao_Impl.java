/*
 * Maps rows of the tb_curency_type table to BillCurencydbBean objects and back, and exposes each
 * read or write as a coroutine call run through CoroutinesRoom.execute on one shared RoomDatabase.
 * The constructor builds three reusable statements once: an insert-or-replace adapter, an
 * update-by-id adapter and a fixed statement that clears the current flag. Each write runs inside
 * a transaction that commits only if its step returns without throwing. Each read opens a cursor,
 * finds column indexes by name and builds beans from a seven-string constructor plus setters for
 * current, used and title. The booleans current and used are stored as 1 or 0 and read back as
 * nonzero-means-true.
 */
package com.jalrorel.app.ui.bill.newbill.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

@SuppressWarnings("unchecked")
public final class CurrencyDao_Impl implements CurrencyDao {
  /**
   * Database handle used by all three statements and by every query and transaction below.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert for every bean in the list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBillCurencydbBean;

  /**
   * Built once and reused by update; it binds eleven values, the ten columns plus the id again for
   * the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBillCurencydbBean;

  /**
   * Compiled once and shared; setCancelCheck acquires it and hands it back on every run.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetCancelCheck;

  public CurrencyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBillCurencydbBean = new EntityInsertionAdapter<BillCurencydbBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with a stored row on a unique or primary key
        // replaces that row instead of failing the whole batch.
        return "INSERT OR REPLACE INTO `tb_curency_type`(`current`,`used`,`title`,`id`,`currencyName`,`currencyNameAbbreviation`,`usedStatus`,`imageUrl`,`added`,`firstLetter`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillCurencydbBean value) {
        // Placeholder positions follow the column list of the query: 1 current, 2 used, 3 title, 4
        // id, up to 10 firstLetter; true is stored as 1 and false as 0.
        stmt.bindLong(1, value.getCurrent() ? 1L : 0L);
        stmt.bindLong(2, value.getUsed() ? 1L : 0L);
        // Each nullable string is checked first so a missing value is stored as SQL NULL rather
        // than passed to bindString.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getCurrencyName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrencyName());
        }
        if (value.getCurrencyNameAbbreviation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrencyNameAbbreviation());
        }
        if (value.getUsedStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsedStatus());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
        if (value.getAdded() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAdded());
        }
        if (value.getFirstLetter() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFirstLetter());
        }
      }
    };
    this.__updateAdapterOfBillCurencydbBean = new EntityDeletionOrUpdateAdapter<BillCurencydbBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement with an error, and because
        // update runs it inside a transaction the change is then rolled back.
        return "UPDATE OR ABORT `tb_curency_type` SET `current` = ?,`used` = ?,`title` = ?,`id` = ?,`currencyName` = ?,`currencyNameAbbreviation` = ?,`usedStatus` = ?,`imageUrl` = ?,`added` = ?,`firstLetter` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillCurencydbBean value) {
        // Positions 1 to 10 use the same order and null handling as the insert adapter, so the two
        // stay in step with the column list.
        stmt.bindLong(1, value.getCurrent() ? 1L : 0L);
        stmt.bindLong(2, value.getUsed() ? 1L : 0L);
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getCurrencyName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrencyName());
        }
        if (value.getCurrencyNameAbbreviation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrencyNameAbbreviation());
        }
        if (value.getUsedStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsedStatus());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
        if (value.getAdded() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAdded());
        }
        if (value.getFirstLetter() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFirstLetter());
        }
        // The id is bound a second time for WHERE id = ?, so the row whose id equals the bean's id
        // is updated and SET id rewrites it to that same value; a null id matches no row because
        // NULL = NULL is never true in SQL.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
    this.__preparedStmtOfSetCancelCheck = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag on every row that has it; for example rows with current 1, 0, 1 all end
        // with current 0, and rows already at 0 are skipped by the WHERE filter.
        final String _query = "UPDATE tb_curency_type SET current=0 WHERE current=1";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction on the database's write path and returns Unit, or the
   * coroutine suspension marker while it waits.
   */
  @Override
  public Object insert(final List<BillCurencydbBean> beans,
      Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom that this block is a write that needs a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any bean in the list throws, setTransactionSuccessful is never reached and
          // endTransaction discards the rows already inserted, so the list is stored whole or not
          // at all; an empty list commits nothing.
          __insertionAdapterOfBillCurencydbBean.insert(beans);
          // Must follow the write and precede endTransaction; without this mark endTransaction
          // rolls the transaction back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final BillCurencydbBean bean, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is dropped; a bean whose id matches
          // no stored row changes nothing and still completes normally.
          __updateAdapterOfBillCurencydbBean.handle(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resets current to 0 on all rows in one transaction, using the shared prepared statement.
   */
  @Override
  public Object setCancelCheck(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally only after endTransaction, so
        // the shared statement is handed back even when the update throws.
        SupportSQLiteStatement _stmt = __preparedStmtOfSetCancelCheck.acquire();
        __db.beginTransaction();
        try {
          // The count of changed rows is ignored; zero changed rows is not treated as an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetCancelCheck.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the rows whose used column is 1, the value the bind code stores for true, as a list of
   * beans.
   */
  @Override
  public Object getAdd(Continuation<? super List<BillCurencydbBean>> continuation) {
    final String _sql = "SELECT * FROM tb_curency_type WHERE used=1";
    // The pooled query object is taken here, outside the callable, and released in its finally
    // block after the cursor closes; 0 means the SQL has no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false marks a plain read that needs no transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<BillCurencydbBean>>() {
      @Override
      public List<BillCurencydbBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are found by column name once, before the loop, so the order of columns
          // returned by SELECT * does not matter, and a missing column throws instead of reading a
          // wrong field.
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyName");
          final int _cursorIndexOfCurrencyNameAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyNameAbbreviation");
          final int _cursorIndexOfUsedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "usedStatus");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLetter");
          // Sized to the row count; when nothing matches, the caller gets an empty list, not null.
          final List<BillCurencydbBean> _result = new ArrayList<BillCurencydbBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCurrencyName;
            _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
            final String _tmpCurrencyNameAbbreviation;
            _tmpCurrencyNameAbbreviation = _cursor.getString(_cursorIndexOfCurrencyNameAbbreviation);
            final String _tmpUsedStatus;
            _tmpUsedStatus = _cursor.getString(_cursorIndexOfUsedStatus);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpAdded;
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
            final String _tmpFirstLetter;
            _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
            // The constructor takes these seven strings in this order; current, used and title are
            // not constructor arguments and are set afterwards from the same row.
            final BillCurencydbBean _item = new BillCurencydbBean(_tmpId,_tmpCurrencyName,_tmpCurrencyNameAbbreviation,_tmpUsedStatus,_tmpImageUrl,_tmpAdded,_tmpFirstLetter);
            final boolean _tmpCurrent;
            // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
            _tmpCurrent = _cursor.getInt(_cursorIndexOfCurrent) != 0;
            _item.setCurrent(_tmpCurrent);
            final boolean _tmpUsed;
            _tmpUsed = _cursor.getInt(_cursorIndexOfUsed) != 0;
            _item.setUsed(_tmpUsed);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query object is released, on both normal return and
          // exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reads every row of the table whatever its current and used flags, building each bean the same
   * way getAdd does.
   */
  @Override
  public Object getAll(Continuation<? super List<BillCurencydbBean>> continuation) {
    final String _sql = "SELECT * FROM tb_curency_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<BillCurencydbBean>>() {
      @Override
      public List<BillCurencydbBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyName");
          final int _cursorIndexOfCurrencyNameAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyNameAbbreviation");
          final int _cursorIndexOfUsedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "usedStatus");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLetter");
          // Sized to the row count; an empty table yields an empty list.
          final List<BillCurencydbBean> _result = new ArrayList<BillCurencydbBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCurrencyName;
            _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
            final String _tmpCurrencyNameAbbreviation;
            _tmpCurrencyNameAbbreviation = _cursor.getString(_cursorIndexOfCurrencyNameAbbreviation);
            final String _tmpUsedStatus;
            _tmpUsedStatus = _cursor.getString(_cursorIndexOfUsedStatus);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpAdded;
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
            final String _tmpFirstLetter;
            _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
            final BillCurencydbBean _item = new BillCurencydbBean(_tmpId,_tmpCurrencyName,_tmpCurrencyNameAbbreviation,_tmpUsedStatus,_tmpImageUrl,_tmpAdded,_tmpFirstLetter);
            final boolean _tmpCurrent;
            // current and used come back from their stored integers, and title through its setter,
            // after construction.
            _tmpCurrent = _cursor.getInt(_cursorIndexOfCurrent) != 0;
            _item.setCurrent(_tmpCurrent);
            final boolean _tmpUsed;
            _tmpUsed = _cursor.getInt(_cursorIndexOfUsed) != 0;
            _item.setUsed(_tmpUsed);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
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

  /**
   * Returns the bean whose current flag is 1, or null when no row has it.
   */
  @Override
  public Object getCurrent(Continuation<? super BillCurencydbBean> continuation) {
    // There is no ORDER BY, so if several rows have current=1 only the first row SQLite returns is
    // used.
    final String _sql = "SELECT * FROM tb_curency_type WHERE current=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<BillCurencydbBean>() {
      @Override
      public BillCurencydbBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyName");
          final int _cursorIndexOfCurrencyNameAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyNameAbbreviation");
          final int _cursorIndexOfUsedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "usedStatus");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLetter");
          final BillCurencydbBean _result;
          // When moveToFirst finds no row the result is null; any rows after the first are
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCurrencyName;
            _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
            final String _tmpCurrencyNameAbbreviation;
            _tmpCurrencyNameAbbreviation = _cursor.getString(_cursorIndexOfCurrencyNameAbbreviation);
            final String _tmpUsedStatus;
            _tmpUsedStatus = _cursor.getString(_cursorIndexOfUsedStatus);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpAdded;
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
            final String _tmpFirstLetter;
            _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
            _result = new BillCurencydbBean(_tmpId,_tmpCurrencyName,_tmpCurrencyNameAbbreviation,_tmpUsedStatus,_tmpImageUrl,_tmpAdded,_tmpFirstLetter);
            final boolean _tmpCurrent;
            _tmpCurrent = _cursor.getInt(_cursorIndexOfCurrent) != 0;
            _result.setCurrent(_tmpCurrent);
            final boolean _tmpUsed;
            _tmpUsed = _cursor.getInt(_cursorIndexOfUsed) != 0;
            _result.setUsed(_tmpUsed);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
          } else {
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

  /**
   * Looks up one row by id and returns its bean, or null when no row matches.
   */
  @Override
  public Object getCurrencyFromId(final String id,
      Continuation<? super BillCurencydbBean> continuation) {
    final String _sql = "SELECT * FROM tb_curency_type WHERE id=?";
    // One argument slot, filled below before the callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and id=NULL is never true in SQL, so the lookup then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<BillCurencydbBean>() {
      @Override
      public BillCurencydbBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyName");
          final int _cursorIndexOfCurrencyNameAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyNameAbbreviation");
          final int _cursorIndexOfUsedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "usedStatus");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLetter");
          final BillCurencydbBean _result;
          // Only the first matching row is read; if several rows share the id, the rest are
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCurrencyName;
            _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
            final String _tmpCurrencyNameAbbreviation;
            _tmpCurrencyNameAbbreviation = _cursor.getString(_cursorIndexOfCurrencyNameAbbreviation);
            final String _tmpUsedStatus;
            _tmpUsedStatus = _cursor.getString(_cursorIndexOfUsedStatus);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpAdded;
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
            final String _tmpFirstLetter;
            _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
            _result = new BillCurencydbBean(_tmpId,_tmpCurrencyName,_tmpCurrencyNameAbbreviation,_tmpUsedStatus,_tmpImageUrl,_tmpAdded,_tmpFirstLetter);
            final boolean _tmpCurrent;
            _tmpCurrent = _cursor.getInt(_cursorIndexOfCurrent) != 0;
            _result.setCurrent(_tmpCurrent);
            final boolean _tmpUsed;
            _tmpUsed = _cursor.getInt(_cursorIndexOfUsed) != 0;
            _result.setUsed(_tmpUsed);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally returns both to their pools
          // even when a column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
