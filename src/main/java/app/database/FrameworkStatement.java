/*
 * Adapts an Android SQLiteStatement to CompiledStatement, also handing it to the BoundProgram
 * superclass, and forwards both execute calls straight to it.
 */
package app.database;

import android.database.sqlite.SQLiteStatement;

import dbprogram.BoundProgram;

import dbsupport.CompiledStatement;

public final class FrameworkStatement extends BoundProgram implements CompiledStatement {
   public final SQLiteStatement statement;

   public FrameworkStatement(SQLiteStatement statement) {
      super(statement);
      this.statement = statement;
   }

   @Override
   public final long executeInsert() {
      // SQLiteStatement returns the new row ID, or -1 if the insert failed.
      return this.statement.executeInsert();
   }

   @Override
   public final int executeUpdateDelete() {
      return this.statement.executeUpdateDelete();
   }
}
