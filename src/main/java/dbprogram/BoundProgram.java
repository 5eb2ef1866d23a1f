package dbprogram;

import android.database.sqlite.SQLiteProgram;

/** Binds values (1-based indexes) to the SQLiteProgram it is given. */
public class BoundProgram {
   public final SQLiteProgram program;

   public BoundProgram(SQLiteProgram program) {
      this.program = program;
   }

   public final void bindString(int index, String value) {
      this.program.bindString(index, value);
   }

   public final void bindLong(int index, long value) {
      this.program.bindLong(index, value);
   }
}
