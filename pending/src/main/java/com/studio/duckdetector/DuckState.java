package com.studio.duckdetector;

/**
 * Holds one settings reference; copy() builds a MutableState from it and updateFrom() pushes it
 * into an existing MutableState.
 */
final class DuckState extends AbstractHolder {
  public final Transformer settings;

  public DuckState(Transformer settings) {
    this.settings = settings;
  }

  @Override
  public BaseAdapter copy() {
    MutableState state = new MutableState();
    // All three prefs fields start as the same Registry.prefs value.
    state.defaultPrefs = Registry.prefs;
    state.previousPrefs = Registry.prefs;
    state.prefsCache = Registry.prefs;
    state.settings = settings;
    return state;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Equality is by settings identity, not equals(), so two holders match only when they share
    // the same settings instance.
    return o instanceof DuckState
        && this.settings == ((DuckState) o).settings;
  }

  @Override
  public int hashCode() {
    return settings.hashCode();
  }

  @Override
  public void updateFrom(BaseAdapter value) {
    // Callers must pass a MutableState, otherwise this cast throws.
    MutableState target = (MutableState) value;
    // Pass the new settings manager into the target.
    if (target.settings != settings) {
      target.settings = settings;
      // If the target has a handle, look up its prefs using the new settings manager.
      if (target.handle != null) {
        Decoder newPrefs = (Decoder) settings.decoderFor(target.handle);
        // Only update/notify the target if the prefs changed.
        if (!Errors.throwIoWithMessage(newPrefs, target.prefsCache)) {
          target.prefsCache = newPrefs;
          target.notifyChanged();
        }
      }
    }
  }
}
