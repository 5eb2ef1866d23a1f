/*
 * A null value throws NullPointerException carrying the message; otherwise nothing happens.
 */
package common;

import java.util.Objects;

/** Null checks. */
public final class CommonUtils {
   public static void checkNotNull(Object value, String message) {
      Objects.requireNonNull(value, message);
   }
}
