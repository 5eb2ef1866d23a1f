package common;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import lazyinit.LazyValue;

/** Null checks and lazy values. */
public final class CommonUtils {
   public static void checkNotNull(Object value, String message) {
      Objects.requireNonNull(value, message);
   }

   public static LazyValue lazy(Function0<?> initializer) {
      return new LazyValue(initializer);
   }
}
