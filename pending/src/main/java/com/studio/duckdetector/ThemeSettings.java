/*
 * Value object with an enabled flag and a Transformer. Equality and hashing use both final fields.
 * copy builds a new ThemeSettingsNode carrying these fields, and copyFrom writes them into an
 * existing node.
 */
package com.studio.duckdetector;

public final class ThemeSettings extends AbstractHolder {
    public final boolean enabled;

    public final Transformer handler;

    public ThemeSettings(Transformer handler, boolean enabled) {
        this.enabled = enabled;
        this.handler = handler;
    }

    @Override
    public final BaseAdapter copy() {
        ThemeSettingsNode _this = new ThemeSettingsNode();
        _this.enabled = this.enabled;
        _this.handler = this.handler;
        return _this;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (this != object) {
            if (object instanceof ThemeSettings) {
                ThemeSettings themeSettings = (ThemeSettings)object;
                // handler is compared by reference, so equal but distinct Transformer instances
                // make the settings unequal.
                if (this.enabled == themeSettings.enabled && this.handler == themeSettings.handler) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Boolean hash times 31 plus handler hash; a null handler throws NullPointerException
        // here.
        return (Boolean.hashCode(this.enabled))*31 + this.handler.hashCode();
    }

    @Override
    public final void copyFrom(BaseAdapter baseAdapter) {
        // Any BaseAdapter that is not a ThemeSettingsNode fails this cast with ClassCastException.
        ThemeSettingsNode _this =(ThemeSettingsNode)baseAdapter;
        _this.enabled = this.enabled;
        _this.handler = this.handler;
    }
}
