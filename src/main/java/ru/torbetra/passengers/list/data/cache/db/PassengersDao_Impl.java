/*
 * Room implementation of PassengersDao over the passengers table. Reads are Singles that run their
 * query on each subscription; insert and deletes are Completables (and a Single of the count) that
 * run in a transaction when subscribed.
 */
package ru.torbetra.passengers.list.data.cache.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every SQL string, bind index and cursor column name here refers to PassengerEntity columns, so
 * changing a field means changing the statements, bind positions and readAll together.
 */
public final class PassengersDao_Impl implements PassengersDao {
  /**
   * Database whose transactions wrap every write below; the insertion adapter and both shared
   * statements compile against it.
   */
  private final RoomDatabase __db;

  /**
   * Binds each PassengerEntity into a reusable INSERT OR REPLACE statement, so inserting an
   * existing id overwrites the whole row instead of failing on the primary key.
   */
  private final EntityInsertionAdapter<PassengerEntity> __insertionAdapterOfPassengerEntity;

  /**
   * SharedSQLiteStatement hands out one compiled statement when it is free and must get it back
   * through release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PassengersDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPassengerEntity = new EntityInsertionAdapter<PassengerEntity>(__db) {
      @Override
      protected String createQuery() {
        // Thirteen placeholders in column order; placeholder k must match index k in bind, e.g. 4
        // is middleName and 13 is citizenshipId.
        return "INSERT OR REPLACE INTO `passengers` (`id`,`lastName`,`firstName`,`middleName`,`gender`,`documentNumber`,`documentType`,`documentExpiration`,`militaryCategory`,`militaryServiceStartDate`,`birthday`,`birthPlace`,`citizenshipId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PassengerEntity entity) {
        // Columns declared NOT NULL are bound with bindString directly, which relies on the
        // matching entity fields being non-null Kotlin types.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getLastName());
        statement.bindString(3, entity.getFirstName());
        // Nullable fields are bound as SQL NULL explicitly, matching the columns created without
        // NOT NULL.
        if (entity.getMiddleName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMiddleName());
        }
        statement.bindString(5, entity.getGender());
        statement.bindString(6, entity.getDocumentNumber());
        statement.bindString(7, entity.getDocumentType());
        if (entity.getDocumentExpiration() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDocumentExpiration());
        }
        if (entity.getMilitaryCategory() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMilitaryCategory());
        }
        if (entity.getMilitaryServiceStartDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMilitaryServiceStartDate());
        }
        if (entity.getBirthday() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getBirthday());
        }
        statement.bindString(12, entity.getBirthPlace());
        if (entity.getCitizenshipId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCitizenshipId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM passengers WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM passengers";
      }
    };
  }

  @Override
  public Completable insert(final List<PassengerEntity> passengers) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction covers the whole list: if any row throws, endTransaction runs without
        // setTransactionSuccessful and the rows already written in this batch are rolled back.
        __db.beginTransaction();
        try {
          // Inserts each entity of the list in turn; an empty list runs no insert and the
          // Completable still completes.
          __insertionAdapterOfPassengerEntity.insert(passengers);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // The id is bound inside the callable, so each subscription to the returned Completable
        // binds it again and repeats the delete.
        _stmt.bindString(1, id);
        try {
          __db.beginTransaction();
          try {
            // Deleting an id that has no row changes nothing and still completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The outer finally returns the shared statement even when the transaction throws, so
          // the next delete can acquire it.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteAll() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete gives the number of rows removed, e.g. 0 for an already empty
            // table.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<PassengerEntity>> getAll() {
    final String _sql = "SELECT * FROM passengers";
    // The query object is acquired once per getAll call and shared by every subscription to the
    // returned Single until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable on each subscription; an empty table yields an empty
    // list, not an error.
    return RxRoom.createSingle(new Callable<List<PassengerEntity>>() {
      @Override
      public List<PassengerEntity> call() throws Exception {
        // No cancellation signal and no transaction; the cursor is closed in finally even when
        // reading a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Column indices are looked up by name once, so the loop does not depend on the column order of
   * SELECT *; a missing column throws IllegalArgumentException.
   */
  private static List<PassengerEntity> readAll(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
    final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
    final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
    final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
    final int _cursorIndexOfDocumentExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "documentExpiration");
    final int _cursorIndexOfMilitaryCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "militaryCategory");
    final int _cursorIndexOfMilitaryServiceStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "militaryServiceStartDate");
    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
    final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
    final int _cursorIndexOfCitizenshipId = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenshipId");
    // getCount only presizes the list; rows are still added one by one as the cursor advances.
    final List<PassengerEntity> _result = new ArrayList<PassengerEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new PassengerEntity(
          _cursor.getString(_cursorIndexOfId),
          _cursor.getString(_cursorIndexOfLastName),
          _cursor.getString(_cursorIndexOfFirstName),
          _cursor.isNull(_cursorIndexOfMiddleName) ? null : _cursor.getString(_cursorIndexOfMiddleName),
          _cursor.getString(_cursorIndexOfGender),
          _cursor.getString(_cursorIndexOfDocumentNumber),
          _cursor.getString(_cursorIndexOfDocumentType),
          _cursor.isNull(_cursorIndexOfDocumentExpiration) ? null : _cursor.getString(_cursorIndexOfDocumentExpiration),
          _cursor.isNull(_cursorIndexOfMilitaryCategory) ? null : _cursor.getString(_cursorIndexOfMilitaryCategory),
          _cursor.isNull(_cursorIndexOfMilitaryServiceStartDate) ? null : _cursor.getString(_cursorIndexOfMilitaryServiceStartDate),
          _cursor.isNull(_cursorIndexOfBirthday) ? null : _cursor.getString(_cursorIndexOfBirthday),
          _cursor.getString(_cursorIndexOfBirthPlace),
          _cursor.isNull(_cursorIndexOfCitizenshipId) ? null : _cursor.getString(_cursorIndexOfCitizenshipId)));
    }
    return _result;
  }

  /**
   * Every entity field is already a String, so no type converters are needed;
   * PassengersDatabase_Impl reports this empty list for the DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
