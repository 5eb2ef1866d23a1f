/*
 * Thin wrapper over an open SQLiteDatabase: statements run directly, and compiled ones come back
 * wrapped in FrameworkStatement.
 */
package dbsupport;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.FrameworkStatement;

/** Wraps an open SQLiteDatabase. */
public final class Database {
   public final SQLiteDatabase db;

   public Database(SQLiteDatabase db) {
      this.db = db;
   }

   public final void execSQL(String sql) {
      this.db.execSQL(sql);
   }

   public final FrameworkStatement compileStatement(String sql) {
      return new FrameworkStatement(this.db.compileStatement(sql));
   }

   /**
    * Each ? in sql takes the next selectionArgs entry in order, and the caller must close the
    * returned cursor.
    */
   public final Cursor query(String sql, String[] selectionArgs) {
      return this.db.rawQuery(sql, selectionArgs);
   }
}
