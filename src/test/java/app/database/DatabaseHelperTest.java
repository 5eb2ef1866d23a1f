/*
 * Exercises DatabaseHelper, which builds its framework helper lazily and hands out Database
 * objects whose db field is the underlying SQLiteDatabase. The schema callback creates a single
 * clip table, the only table used here. The tests cover a round trip of compiled insert and update
 * statements followed by a parameterised query, the write-ahead-logging setting being kept until
 * the helper is first built, and where the file lands for each combination of the noBackup and
 * inMemory flags.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dbsupport.Database;
import dbsupport.DbCallback;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
   private final Context context = RuntimeEnvironment.getApplication();
   private final DbCallback schema = db -> db.execSQL("CREATE TABLE clip (id INTEGER PRIMARY KEY, url TEXT)");

   /**
    * Argument order is name, schema, noBackup, inMemory; every test calls with a different file
    * name so their files do not collide.
    */
   private DatabaseHelper helper(String name, boolean noBackup, boolean inMemory) {
      return new DatabaseHelper(context, name, schema, noBackup, inMemory);
   }

   @Test
   public void insertsUpdatesAndReadsBack() {
      DatabaseHelper helper = helper("clips.db", false, false);
      Database db = helper.getWritableDatabase();
      FrameworkStatement insert = db.compileStatement("INSERT INTO clip (url) VALUES (?)");
      insert.bindString(1, "http://a");
      // The row id returned by the insert is reused to address the same row in the update and in
      // the query.
      long id = insert.executeInsert();
      FrameworkStatement update = db.compileStatement("UPDATE clip SET url = ? WHERE id = ?");
      update.bindString(1, "http://b");
      update.bindLong(2, id);
      // Exactly one row changes, because id is the primary key and the row exists.
      assertEquals(1, update.executeUpdateDelete());
      try (Cursor c = db.query("SELECT url FROM clip WHERE id = ?", new String[] {String.valueOf(id)})) {
         assertTrue(c.moveToFirst());
         assertEquals("http://b", c.getString(0));
      }
      // Closing the wrapper must also close the SQLiteDatabase it handed out, which is what the
      // next line checks.
      helper.close();
      assertFalse(db.db.isOpen());
   }

   @Test
   public void buildsHelperOnFirstOpenAndKeepsWalSettingBefore() {
      // close() is called before anything was opened, and WAL is then set. The helper stays
      // unbuilt and no file exists, so the setting has to be stored and applied on the first open.
      DatabaseHelper helper = helper("wal.db", false, false);
      helper.close();
      helper.setWriteAheadLoggingEnabled(true);
      assertFalse(helper.helper.isInitialized());
      assertFalse(context.getDatabasePath("wal.db").exists());

      SQLiteDatabase db = helper.getWritableDatabase().db;
      assertTrue(helper.helper.isInitialized());
      assertTrue(db.isWriteAheadLoggingEnabled());
      // Once the database is open, changing the setting applies straight to the live connection.
      helper.setWriteAheadLoggingEnabled(false);
      assertFalse(db.isWriteAheadLoggingEnabled());
      helper.close();
      assertFalse(db.isOpen());
   }

   @Test
   public void placesFilesByInMemoryAndNoBackup() {
      // With both flags set, in-memory wins: the helper has no database name, and no file appears
      // in either the default database directory or the no-backup directory.
      DatabaseHelper memory = helper("mem.db", true, true);
      assertTrue(memory.getWritableDatabase().db.isOpen());
      assertNull(memory.getHelper().getDatabaseName());
      assertFalse(context.getDatabasePath("mem.db").exists());
      assertFalse(new File(context.getNoBackupFilesDir(), "mem.db").exists());

      // noBackup alone moves the file out of the default database path into getNoBackupFilesDir.
      helper("nb.db", true, false).getWritableDatabase();
      assertTrue(new File(context.getNoBackupFilesDir(), "nb.db").exists());
      assertFalse(context.getDatabasePath("nb.db").exists());
   }
}
