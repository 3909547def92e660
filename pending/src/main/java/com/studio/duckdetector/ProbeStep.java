/*
 * ProbeStep stores a name, a delay and a type selector, and as a two-argument function renders the
 * name through TextRenderer in one of three preset styles. The type picks the branch: 0 uses
 * primary weight with a size built from 10 and 4, and 1 uses secondary weight with 8 and 3. Any
 * other value uses primary weight with 8 and 3 and a copy of the base style. Each branch reads the
 * base style from the payload, or skips the group when shouldExecute says not to render.
 */
package com.studio.duckdetector;

public final class ProbeStep implements BinaryFunction {
    /**
     * Only 0 and 1 have their own branches; every other value, negatives included, falls to the
     * default branch.
     */
    public final int type;
    public final String name;
    public final long delay;

    public ProbeStep(String name, long delay, int type) {
        this.type = type;
        this.name = name;
        this.delay = delay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        String name = this.name;
        long delay = this.delay;
        switch (type) {
            case 0: {
                Payload3 payload = (Payload3) obj;
                // obj2 must be an Integer, or the cast throws. Its low two bits feed
                // shouldExecute: i = 3 passes (1, true), while i = 2 passes (0, false).
                int i = (Integer) obj2;
                // Render only when the host asks for it, otherwise skip this group.
                if (payload.shouldExecute(i & 1, (i & 3) != 2)) {
                    ConfigFactory outer = ((ThemeStyles) payload.consume(ThemeLocals.STYLES)).baseStyle;
                    Callback weight = Callback.PRIMARY;
                    TextSize size = SizeFactory.create(SizeUnits.DEFAULT, 10, 4);
                    TextRenderer.render(
                            name,
                            size,
                            delay,
                            0L, null,
                            weight,
                            0L, null, 0L, 0, false, 1, 0,
                            outer,
                            payload, 1572912, 24576, 114616
                    );
                } else {
                    // The else branch calls skipToGroupEnd when shouldExecute returns false.
                    payload.skipToGroupEnd();
                }
                // Done.INSTANCE is returned whether or not rendering happened.
                return Done.INSTANCE;
            }

            case 1: {
                Payload3 payload = (Payload3) obj;
                int i = (Integer) obj2;
                // This is the same execute check as case 0.
                if (payload.shouldExecute(i & 1, (i & 3) != 2)) {
                    ConfigFactory outer = ((ThemeStyles) payload.consume(ThemeLocals.STYLES)).baseStyle;
                    Callback weight = Callback.SECONDARY;
                    TextSize size = SizeFactory.create(SizeUnits.DEFAULT, 8, 3);
                    TextRenderer.render(
                            name,
                            size,
                            delay,
                            0L, null, weight, 0L, null, 0L, 0, false, 0, 0,
                            outer,
                            payload, 1572912, 0, 131000
                    );
                } else {
                    payload.skipToGroupEnd();
                }
                return Done.INSTANCE;
            }

            default: {
                Payload3 payload = (Payload3) obj;
                int i = (Integer) obj2;
                if (payload.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Cases 0 and 1 pass the base style as is; this branch passes a copy built
                    // with Colors.UNSET.
                    ConfigFactory inner = ConfigFactory.copy(
                            ((ThemeStyles) payload.consume(ThemeLocals.STYLES)).baseStyle,
                            0L, 0L, null,
                            Colors.UNSET,
                            0L, 0L, null, 16777183
                    );
                    Callback weight = Callback.PRIMARY;
                    TextSize size = SizeFactory.create(SizeUnits.DEFAULT, 8, 3);
                    TextRenderer.render(
                            name,
                            size,
                            delay,
                            0L, null,
                            weight,
                            0L, null, 0L, 0, false, 0, 0, inner, payload, 1572912, 0, 131000
                    );
                } else {
                    payload.skipToGroupEnd();
                }
                return Done.INSTANCE;
            }
        }
    }
}
