package dbsupport;

/** A compiled insert, update or delete. */
public interface CompiledStatement {
   long executeInsert();

   int executeUpdateDelete();
}
