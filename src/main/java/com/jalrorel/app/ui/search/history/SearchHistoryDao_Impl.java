/*
 * Stores and reads search-history rows in the tb_search_history table through Room, with each
 * operation handing a Callable and the caller's Continuation to CoroutinesRoom.execute. The
 * constructor builds three reusable statements (insert, delete by id, delete all), and each write
 * method runs one of them inside its own transaction. The read method builds a fresh query on
 * every call. All statements share the one RoomDatabase passed in, so writes and reads work
 * against the same database.
 */
package com.jalrorel.app.ui.search.history;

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
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapter;

  private final EntityDeletionOrUpdateAdapter deletionAdapter;

  private final SharedSQLiteStatement removeAllStatement;

  public SearchHistoryDao_Impl(RoomDatabase database) {
    this.db = database;
    // An id of 0 is turned into SQL NULL by nullif, so a bean with id 0 is inserted without an
    // explicit id while a bean with id 7 is inserted as 7; a null key is bound as NULL.
    this.insertionAdapter = new EntityInsertionAdapter<SearchHistoryBean>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `tb_search_history`(`key`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          SearchHistoryBean value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        stmt.bindLong(2, value.getId());
      }
    };
    // Deletes match on id alone, so the key of the passed bean plays no part in which row is
    // removed.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SearchHistoryBean>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_search_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.removeAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        String _query = "Delete  FROM tb_search_history";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SearchHistoryBean bean,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Under OR ABORT a constraint conflict throws out of insert and skips
        // setTransactionSuccessful, so endTransaction in the finally block rolls the write back
        // and the exception reaches the caller.
        db.beginTransaction();
        try {
          insertionAdapter.insert(bean);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object remove(final SearchHistoryBean bean,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          deletionAdapter.handle(bean);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object removeAll(Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction begins and released only after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = removeAllStatement.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          removeAllStatement.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Object getAll(Continuation<? super List<SearchHistoryBean>> p0) {
    // Returns at most five rows, highest id first: with ids 1 to 8 stored, the list holds 8, 7, 6,
    // 5, 4, and an empty table gives an empty list.
    final String _sql = "SELECT * FROM tb_search_history order by id desc limit 0,5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(db, false, new Callable<List<SearchHistoryBean>>() {
      @Override
      public List<SearchHistoryBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<SearchHistoryBean> _result = new ArrayList<SearchHistoryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpKey;
            // A NULL key column comes back as a null string, and id is read as an int to match the
            // bean's constructor.
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final SearchHistoryBean _item;
            _item = new SearchHistoryBean(_tmpKey,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }
}
