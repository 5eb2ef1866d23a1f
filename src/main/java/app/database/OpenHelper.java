/*
 * Opens the app's SQLite file through the framework helper at schema version 1. It hands schema
 * creation to a DbCallback and wraps each opened SQLiteDatabase in a Database.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dbsupport.Database;
import dbsupport.DbCallback;

/** Version 1 SQLiteOpenHelper whose schema the DbCallback creates. */
public final class OpenHelper extends SQLiteOpenHelper {
   public final DbCallback callback;

   public OpenHelper(Context context, String name, DbCallback callback) {
      super(context, name, null, 1);
      this.callback = callback;
   }

   /**
    * The first open of a new file runs onCreate below before this returns, and every call builds a
    * new wrapper.
    */
   public final Database getDatabase(boolean writable) {
      return new Database(writable ? this.getWritableDatabase() : this.getReadableDatabase());
   }

   @Override
   public final void onCreate(SQLiteDatabase db) {
      this.callback.onCreate(new Database(db));
   }

   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      // One version only: never called.
   }
}
