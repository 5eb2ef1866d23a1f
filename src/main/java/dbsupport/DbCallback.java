package dbsupport;

/** Creates the schema when the database is first created. */
public interface DbCallback {
   void onCreate(Database db);
}
