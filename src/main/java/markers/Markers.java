package markers;

/** Marks a LazyValue not computed yet. */
public final class Markers {
   public static final Object UNINITIALIZED = new Object();
}
