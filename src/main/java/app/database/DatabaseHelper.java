/*
 * Implements DbOpenHelper by deferring creation of an OpenHelper until the database is first
 * requested. getWritableDatabase forces creation, while close and setWriteAheadLoggingEnabled act
 * on the helper only if it already exists. The requested write-ahead setting is still recorded in
 * writeAheadLogging when no helper exists yet.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import dbsupport.Database;
import dbsupport.DbCallback;
import dbsupport.DbOpenHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import params.ParamChecks;

public final class DatabaseHelper implements DbOpenHelper {
   public final Context context;
   public final String name;
   public final DbCallback callback;
   public final boolean noBackup;
   public final boolean inMemory;
   /**
    * Built by OpenHelperInitializer, which gets a reference to this object, on the first getValue
    * call.
    */
   public final Lazy<OpenHelper> helper;
   public boolean writeAheadLogging;

   public DatabaseHelper(Context context, String name, DbCallback callback, boolean noBackup, boolean inMemory) {
      ParamChecks.checkNotNull(context, "context");
      ParamChecks.checkNotNull(callback, "callback");
      this.context = context;
      this.name = name;
      this.callback = callback;
      this.noBackup = noBackup;
      this.inMemory = inMemory;
      // Because creation is deferred, close and setWriteAheadLoggingEnabled check whether it
      // was built before touching the helper.
      this.helper = LazyKt.lazy(new OpenHelperInitializer(this));
   }

   public final OpenHelper getHelper() {
      return this.helper.getValue();
   }

   @Override
   public final Database getWritableDatabase() {
      // The first call here builds the helper through the lazy value.
      return this.getHelper().getDatabase(true);
   }

   @Override
   public final void close() {
      // Only touch the helper if it has already been created
      if (this.helper.isInitialized()) {
         this.getHelper().close();
      }
   }

   @Override
   public final void setWriteAheadLoggingEnabled(boolean enabled) {
      if (this.helper.isInitialized()) {
         SQLiteOpenHelper sQLiteOpenHelper = this.getHelper();
         ParamChecks.checkNotNull(sQLiteOpenHelper, "sQLiteOpenHelper");
         sQLiteOpenHelper.setWriteAheadLoggingEnabled(enabled);
      }

      // Recorded even when no helper exists yet, so the last requested value is kept.
      this.writeAheadLogging = enabled;
   }
}
