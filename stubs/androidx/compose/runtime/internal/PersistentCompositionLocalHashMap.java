package androidx.compose.runtime.internal;

/**
 * Stand-in for Compose's persistent CompositionLocal map: the composer hands one to each node's
 * SET_LOCALS setter. Locals are looked up through Composer.consume, so the map carries nothing.
 */
public final class PersistentCompositionLocalHashMap {
    /**
     * Carries no entries, unlike Compose's map of locals to values.
     */
    public static final PersistentCompositionLocalHashMap EMPTY = new PersistentCompositionLocalHashMap();
}
