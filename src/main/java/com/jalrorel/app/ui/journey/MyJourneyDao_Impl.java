/*
 * Room DAO for table tb_my_journey, whose rows hold only an id. insert and update each run one
 * statement inside a write transaction, and getAll reads every row into a MyJourneyBean. Each
 * method hands its work to CoroutinesRoom.execute, which runs the Callable for the suspending
 * caller and delivers its result through the continuation. The two statement adapters are built
 * once in the constructor and reused on every call.
 */
package com.jalrorel.app.ui.journey;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class MyJourneyDao_Impl implements MyJourneyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyJourneyBean> __insertionAdapterOfMyJourneyBean;

  private final EntityDeletionOrUpdateAdapter<MyJourneyBean> __updateAdapterOfMyJourneyBean;

  public MyJourneyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyJourneyBean = new EntityInsertionAdapter<MyJourneyBean>(__db) {
      @Override
      public String createQuery() {
        // nullif binds NULL instead of 0, e.g. id 0 goes in as NULL and id 7 as 7; OR ABORT makes
        // a conflicting insert fail with an exception.
        return "INSERT OR ABORT INTO `tb_my_journey` (`id`) VALUES (nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyJourneyBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMyJourneyBean = new EntityDeletionOrUpdateAdapter<MyJourneyBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tb_my_journey` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyJourneyBean value) {
        stmt.bindLong(1, value.getId());
        // The first parameter is the new id and the second selects the row; both come from the
        // bean.
        stmt.bindLong(2, value.getId());
      }
    };
  }

  @Override
  public Object insert(final MyJourneyBean bean, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the statement succeeds; otherwise
        // endTransaction in the finally block rolls the work back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMyJourneyBean.insert(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final MyJourneyBean bean, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMyJourneyBean.handle(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(Continuation<? super List<MyJourneyBean>> continuation) {
    final String _sql = "SELECT * FROM tb_my_journey";
    // acquire takes a query from a pool with no bind arguments; the finally block releases it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false marks this as a read, so no transaction is opened around it.
    return CoroutinesRoom.execute(__db, false, new Callable<List<MyJourneyBean>>() {
      @Override
      public List<MyJourneyBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Fails fast with an exception if the result has no id column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<MyJourneyBean> _result = new ArrayList<MyJourneyBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final MyJourneyBean _item = new MyJourneyBean(_tmpId);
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
