/*
 * Builds a Result from a key and value, returning the shared fallback when both already match the
 * tags that fallback holds. Otherwise it reuses whatever action.resolve gives back unless the
 * flags mark it dirty, then stores a fresh Result; both paths open with action.enter and close
 * with action.exit(false).
 */
package com.studio.duckdetector;

public abstract class ResourceLoader {
  public static final Result fallback = new Result(
      KeyConstants.keyTag,
      ValueConstants.valueTag);

  public static final Result load(Key key, Value value, Action action, int flags) {
    if (!Checks.matches(key, KeyConstants.keyTag) ||
        !Checks.matches(value, ValueConstants.valueTag)){
      action.enter(-1_073_779_616);
      // Both checks are always evaluated; either one marks the cached result as stale.
      boolean dirty = ((flags & 0xe ^ 6) > 4 && action.changed(key) || (flags & 6) == 4)
          | !(((flags & 0x70 ^ 0x30) <= 32 || !action.changed(value)) && (flags & 0x30) != 32);
      Object result = action.resolve();
      // Sentinels.none means nothing was stored, so a Result is built even when clean.
      if (dirty || result == Sentinels.none) {
        result = new Result(key, value);
        action.store(result);
      }
      Result loaded = (Result) result;
      action.exit(false);
      return loaded;
    } else {
      action.enter(-1_073_830_487);
      action.exit(false);
      return fallback;
    }
  }
}
