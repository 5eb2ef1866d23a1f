/*
 * Throws NullPointerException with the given name as its message when the value is null.
 */
package params;

import java.util.Objects;

/** Parameter checks. */
public final class ParamChecks {
   public static void checkNotNull(Object value, String name) {
      Objects.requireNonNull(value, name);
   }
}
