/*
 * Stand-in for SQLiteDatabase of io.requery:sqlite-android (its own build of SQLite), which no registry here
 * serves: only the members that the project calls. It opens the file with the platform's SQLite and runs
 * the queries there.
 */
package io.requery.android.database.sqlite;

import android.database.Cursor;

public final class SQLiteDatabase {
  public static final int OPEN_READONLY = android.database.sqlite.SQLiteDatabase.OPEN_READONLY;

  private final android.database.sqlite.SQLiteDatabase database;

  private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
    this.database = database;
  }

  /** A cursor factory is not supported: pass null. */
  public static SQLiteDatabase openDatabase(String path, Object cursorFactory, int flags) {
    return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags));
  }

  public Cursor query(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs,
      String groupBy, String having, String orderBy, String limit) {
    return database.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
  }

  public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy,
      String having, String orderBy) {
    return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
  }

  public void close() {
    database.close();
  }
}
