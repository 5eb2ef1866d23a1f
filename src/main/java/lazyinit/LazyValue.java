package lazyinit;

import kotlin.jvm.functions.Function0;
import markers.Markers;

/** A value computed once, on the first getValue call; until then value is UNINITIALIZED. */
public final class LazyValue {
   public Function0<?> initializer;
   public volatile Object value = Markers.UNINITIALIZED;

   public LazyValue(Function0<?> initializer) {
      this.initializer = initializer;
   }

   public final synchronized Object getValue() {
      if (this.value == Markers.UNINITIALIZED) {
         this.value = this.initializer.invoke();
         this.initializer = null;
      }

      return this.value;
   }
}
