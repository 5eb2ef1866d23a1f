package dbsupport;

/** Opens a Database; close and the WAL setting. */
public interface DbOpenHelper {
   Database getWritableDatabase();

   void close();

   void setWriteAheadLoggingEnabled(boolean enabled);
}
