/*
 * Converts one input object into another, with the kind of conversion picked by an integer type
 * fixed when the instance is built. Most branches rebuild a value from a saved list or a single
 * boxed number. In those lists a Boolean FALSE or null element marks a missing part, and that part
 * is left null. Other branches only cast the argument and return a shared unit result, perform a
 * side effect on the argument, or query the package manager. Locals declared before the switch are
 * shared by several branches.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class IntMapBuilder implements Transformer {
    /**
     * Chooses the branch that transform runs: values 0 to 28 have their own case, and every other
     * value reaches the default branch, which builds a Curve.
     */
    public final int type;

    public IntMapBuilder(int type) {
        this.type = type;
    }

    // Always selects variant 1, whatever type is passed in.
    public IntMapBuilder(int type, Owner owner) {
        this.type = 1;
    }

    /**
     * Keeps the given type and ignores the owner argument.
     */
    public IntMapBuilder(int type, Object owner) {
        this.type = type;
    }

    @Override
    public final Object transform(Object map) {
        int index = 0;
        Integer secondValue = null;
        LongValue end = null;
        String text = null;
        StylePart lastPart = null;
        // Assigned in several branches, but only case 14 returns it.
        Object result = null;
        UnitResult unit = UnitResult.INSTANCE;
        switch (type) {
            case 0: {
                List items = (List) map;
                Object defaultValue = ByteValue.defaultValue;
                // Reads the first two list elements as ints, so [3, 7] gives ByteValue(3, 7).
                int intValue = ((Number) items.get(0)).intValue();
                int intValue2 = ((Number) items.get(1)).intValue();
                return new ByteValue(intValue, intValue2);
            }
            case 1: {
                // Cases 1 to 5 do nothing beyond the cast, which rejects an argument of the wrong
                // type, and return the shared unit value. Case 5 also calls getClass, so a null
                // argument throws there.
                Payload2 payload = (Payload2) map;
                return unit;
            }
            case 2: {
                ContextType contextType = (ContextType) map;
                return unit;
            }
            case 3: {
                List contextTypes = (List) map;
                return unit;
            }
            case 4: {
                Scope scope = (Scope) map;
                return unit;
            }
            case 5:
                ((Long) map).getClass();
                return unit;
            case 6: {
                final Source source = (Source) map;
                // Builds a ProcessInfo from an enter transition of 300 and an exit transition of
                // 200, both made by Animations.timed. The source argument is not read.
                Codec deviceCodec = Transitions.enter(
                                Animations.timed(300, 0, null, 6), 2);
                Codec2 sealedCodec = Transitions.exit(
                                Animations.timed(200, 0, null, 6), 2);
                int provenance = DeviceInfo.provenance;
                return new ProcessInfo(deviceCodec, sealedCodec);
            }
            case 7:
                // Integer division truncates toward zero, so 10 gives 3 and -10 gives -3.
                return ((Integer) map).intValue() / 3;
            case 8: {
                Integer value = (Integer) map;
                // Unboxing makes a null argument throw; otherwise the same Integer is returned
                // unchanged.
                value.intValue();
                return value;
            }
            case 9: {
                Trace trace = (Trace) map;
                // Writes '[', trace.first and a comma into the builder, then hands it to
                // StringBuilders.close with trace.second and the ')' character, which produces the
                // returned value.
                return StringBuilders.close(new StringBuilder("[")
                                .append(trace.first)
                                .append(", "),
                        trace.second,
                        ')');
            }
            case 10: {
                Map.Entry entry = (Map.Entry) map;
                Object value = entry.getValue();
                // Byte arrays are joined with ", " by ByteArrays.join, because String.valueOf on
                // an array shows its identity rather than its contents.
                String valueText = value instanceof byte[]
                        ? ByteArrays.join((byte[]) value, ", ", null, 56)
                        : String.valueOf(entry.getValue());
                // The result is two spaces, the key's name, " = " and the value text, for example
                // "  size = 4".
                return "  " + ((FieldKey) entry.getKey()).name + " = " + valueText;
            }
            case 11: {
                Marker marker = (Marker) map;
                // throw null throws a NullPointerException, so this case never returns.
                throw null;
            }
            case 12: {
                Releasable releasable = ((Holder) map).releasable;
                // A holder with no releasable is skipped, and the unit value is still returned.
                if (releasable != null) {
                    releasable.release();
                }
                return unit;
            }
            case 13: {
                ErrorResult scope = (ErrorResult) map;
                List entries = ItemCatalog.items;
                int size = entries.size();
                ItemKeys keys = new ItemKeys(entries, 1);
                ItemContent content = new ItemContent(entries, 1);
                // The count, the key provider and the content provider are all built over the same
                // ItemCatalog.items list, so they agree on its size.
                scope.items(size,
                        keys,
                        new ComposableBlock(802480018, true, content));
                return unit;
            }
            case 14: {
                final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap slot = (androidx.compose.runtime.internal.PersistentCompositionLocalHashMap) map;
                int localIndex = ComposeKeys.index;
                LocalKey contextKey = Registry.value;
                slot.getClass();
                // Context, placement and state holder are each looked up in the slot map by their
                // own key through ContinuationFragment.instance.
                Context context = (Context) ContinuationFragment.instance(slot,
                        contextKey);
                Placement placement = (Placement) ContinuationFragment.instance(slot,
                        DisplayKeys.alignmentAngle);
                StateHolder holder = (StateHolder) ContinuationFragment.instance(slot,
                        StateKeys.state);
                // When the state holder is missing, result stays null and null is returned.
                if (holder != null) {
                    long timestamp = holder.timestamp;
                    StateData state = holder.state;
                    result = new BoundState(context, placement, timestamp, state);
                }
                return result;
            }
            case 15:
                // Errors.unexpected builds the exception for the argument, and it is always
                // thrown.
                throw Errors.unexpected(map);
            case 16: {
                final Context context2 = (Context) map;
                // The context argument is not used; the shared DataStore.instance is returned.
                return DataStore.instance;
            }
            case 17: {
                Context context = (Context) map;
                List<ResolveInfo> resolveInfo = context
                        .getPackageManager().queryIntentActivities(
                                new Intent("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                                0);
                // Sized to the number of matches, since no more than that many can be kept.
                ArrayList arrayList = new ArrayList<>(resolveInfo.size());
                int count = resolveInfo.size();
                // Keeps the app's own handlers, and other handlers only when exported and permitted.
                for (; index < count; index++) {
                    ResolveInfo resolveInfo2 = resolveInfo.get(index);
                    if (!context.getPackageName().equals(resolveInfo2.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo2.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // checkSelfPermission returns 0 when the permission is granted, so any
                        // other result drops the handler.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    arrayList.add(resolveInfo2);
                }
                return arrayList;
            }
            case 18: {
                final Layout layout = (Layout) map;
                // The total is set to 6000, the same as the last time passed below. Each angle is
                // then added at two times: 90 at 300 and 1500, 180 at 1800 and 3000, 270 at 3300
                // and 4500, and 360 at 4800 and 6000.
                layout.value = 6000;
                Float f = 90.0f;
                layout.flag01(f,
                                300).text = Rotor.state;
                layout.flag01(f,
                                1500);
                Float f1 = 180.0f;
                layout.flag01(f1,
                                1800);
                layout.flag01(f1,
                                3000);
                Float f2 = 270.0f;
                layout.flag01(f2,
                                3300);
                layout.flag01(f2,
                                4500);
                Float f3 = 360.0f;
                layout.flag01(f3,
                                4800);
                layout.flag01(f3,
                                6000);
                return unit;
            }
            case 19: {
                PointNode preloaderList = (PointNode) map;
                Cache cache = Cache.value;
                Swatch[] swatches = Palette.entries;
                CacheEntry cacheEntry = Cache3.value;
                Swatch secondSwatch = Palette.entries[1];
                // Stores Cache.value in the node under the key Cache3.value.
                preloaderList.put(cacheEntry, cache);
                return unit;
            }
            case 20: {
                final Map source2 = (Map) map;
                // Wraps the given map in a MapWrapper.
                return new MapWrapper(source2);
            }
            case 21:
                // Leaves the argument as it is; the break leads to it being returned unchanged.
                break;
            case 22: {
                List items3 = (List) map;
                Object first = items3.get(0);
                Transformer styleRestorer = (Transformer) Savers.styleSaver.restore;
                Boolean b = Boolean.FALSE;
                // Each of the four list positions is restored with the style saver unless it holds
                // FALSE or null. A list [FALSE, x, null, y] gives null, a part, null and a part.
                StylePart part1 = Intrinsics.areEqual(first, b) || first == null ? null
                        : (StylePart) styleRestorer.transform(first);
                Object second = items3.get(1);
                StylePart part2 = Intrinsics.areEqual(second, b) || second == null ? null
                        : (StylePart) styleRestorer.transform(second);
                Object third = items3.get(2);
                StylePart part3 = Intrinsics.areEqual(third, b) || third == null ? null
                        : (StylePart) styleRestorer.transform(third);
                Object fourth = items3.get(3);
                if (!Intrinsics.areEqual(fourth, b) && fourth != null) {
                    lastPart = (StylePart) styleRestorer.transform(fourth);
                    result = lastPart;
                }
                // The StyleSet replaces the argument, and the break returns it.
                map = new StyleSet(part1, part2, part3, lastPart);
                break;
            }
            case 23: {
                List items4 = (List) map;
                Object second = items4.get(1);
                StateCodec codec = Savers.itemSaver;
                List restored = Intrinsics.areEqual(second, Boolean.FALSE) || second == null ? null
                        : (List) ((Transformer) codec.restore).transform(second);
                Object first = items4.get(0);
                // The first element is the text when it is not null; otherwise the TextEntry gets
                // null text.
                if (first != null) {
                    text = (String) first;
                    result = text;
                }
                return new TextEntry(restored, text);
            }
            case 24: {
                return new Number2(((Integer) map).intValue());
            }
            case 25: {
                List items5 = (List) map;
                float read = ((Number) items5.get(0)).floatValue();
                // Reads x and then y as floats, so [1, 2.5] gives Point(1.0, 2.5).
                return new Point(read, ((Number) items5.get(1)).floatValue());
            }
            case 26: {
                List items6 = (List) map;
                Object defaultRange = Range.DEFAULT;
                Object first = items6.get(0);
                Array2[] values = LongValue.values;
                Transformer restorer = Savers.rangeSaver.restorer;
                Boolean b = Boolean.FALSE;
                Intrinsics.areEqual(first, b);
                // The range saver's restorer turns the first element back into a LongValue, whose
                // value becomes the range start.
                long x = (first != null ? (LongValue) restorer.transform(first) : null).value;
                Object second = items6.get(1);
                Intrinsics.areEqual(second, b);
                if (second != null) {
                    // The second element is restored the same way and supplies the range end.
                    end = (LongValue) restorer.transform(second);
                    result = end;
                }
                return new Range(x, end.value);
            }
            case 27: {
                Object defaultConverter = Converter8.DEFAULT;
                return new Converter8(((Integer) map).intValue());
            }
            case 28:
                return new Converter9(((Float) map).floatValue());
            default: {
                List items7 = (List) map;
                Object obj2 = items7.get(0);
                int intValue2 = (obj2 != null ? (Integer) obj2 : null).intValue();
                Object obj3 = items7.get(1);
                if (obj3 != null) {
                    secondValue = (Integer) obj3;
                    result = secondValue;
                }
                // Combines the two list ints into one long with Math2.value, and the Curve is
                // built from that long.
                long packed = Math2.value(intValue2, secondValue.intValue());
                return new Curve(packed);
            }
        }
        // Only cases 21 and 22 reach this line, through break; every other case returns or throws.
        return map;
    }
}
