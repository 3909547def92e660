/*
 * Computes a long on demand, with state choosing how the untyped payload is read: state 0 casts it
 * to DuckStateHolder and may replace its source value, and any other state returns a
 * ConstantValueHolder's attestationExtensionCount.
 */
package com.studio.duckdetector;

public final class LazyLong implements Identifiable2 {

    public final int state;
    public final Object payload;

    public LazyLong(int state ,Object payload){
        this.state = state;
        this.payload = payload;
    }

    @Override
    public final long resolve() {

        switch(state) {
            case 0x00: {
                DuckStateHolder holder = (DuckStateHolder) payload;
                long result = holder.valueSource.resolve();
                // Only a source value of 0x10 triggers the lookups; for example, with a patch of 5
                // the result is 5, while a patch of 0x10 or no patch falls through to the fallback
                // value.
                if (result == 0x10L) {
                    Patch patch;
                    // a present patch whose value is not 0x10 takes precedence over the fallback
                    do {
                        patch = (Patch) ValueLookup.find(holder , PatchKey.KEY);
                        if (patch == null) {break;}
                        result = patch.value;

                        if (result != 0x10L) {
                            return result;
                        }
                    } while(false);

                    FallbackValue fallback = (FallbackValue) ValueLookup.find(holder , FallbackKey.KEY);
                    result = fallback.value;
                }
                return result;
            }
            default:
                return ((ConstantValueHolder) payload)
                        .attestationExtensionCount;
        }
    }
}
