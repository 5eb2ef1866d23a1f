package androidx.lifecycle;

import java.io.File;

import app.database.DatabaseHelper;
import app.database.OpenHelper;
import kotlin.jvm.functions.Function0;

/** Lazy initializer; kind 2, the only one, builds a DatabaseHelper's OpenHelper. */
public final class i0_2 implements Function0<OpenHelper> {
   public final DatabaseHelper helper;

   public i0_2(DatabaseHelper helper, int kind) {
      this.helper = helper;
   }

   @Override
   public final OpenHelper invoke() {
      DatabaseHelper h = this.helper;
      // A null name makes an in-memory database; a noBackup file goes to the no-backup folder.
      String name = h.inMemory ? null : h.name;
      if (name != null && h.noBackup) {
         name = new File(h.context.getNoBackupFilesDir(), name).getPath();
      }

      OpenHelper openHelper = new OpenHelper(h.context, name, h.callback);
      openHelper.setWriteAheadLoggingEnabled(h.writeAheadLogging);
      return openHelper;
   }
}
