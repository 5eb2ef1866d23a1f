package app.database;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Lazy initializer; builds a DatabaseHelper's OpenHelper. */
public final class OpenHelperInitializer implements Function0<OpenHelper> {
   public final DatabaseHelper helper;

   public OpenHelperInitializer(DatabaseHelper helper) {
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
