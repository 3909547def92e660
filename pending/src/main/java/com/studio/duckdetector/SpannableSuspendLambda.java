/*
 * Bundles several unrelated callbacks in one three-argument class, and `classId` picks which one
 * `invoke` runs. Each branch casts the two captured objects and the three arguments to the types
 * it needs. Branches 0, 2 and the default treat `Payload3` as a slot store: a `getCallback` result
 * equal to `Sentinels.flag01` means the slot is empty, so the branch builds an object and stores
 * it with `setCallback`. Within a branch, successive `getCallback` results are cast to different
 * types, so those calls must keep their order. Branches 2 and the default return a `ScanSettings`,
 * and the others return `Markers.flag01`.
 */
package com.studio.duckdetector;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SpannableSuspendLambda implements ScanCallback5 {
    /**
     * Values 0 to 3 select their own case, and any other value runs the default branch.
     */
    public final int classId;
    public final Object $builder;
    public final Object $quirks;

    /**
     * The captured objects must match the casts of the branch that `classId` selects, or `invoke`
     * throws a ClassCastException.
     */
    public SpannableSuspendLambda(int classId, Object builder, Object quirks) {
        this.classId = classId;
        this.$builder = builder;
        this.$quirks = quirks;
    }

    /**
     * Fixes branch 2, storing the transformer in `$builder` and the options in `$quirks`, which is
     * where case 2 reads them back.
     */
    public SpannableSuspendLambda(Options options, Transformer transformer) {
        this.classId = 2;
        this.$builder = transformer;
        this.$quirks = options;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.classId) {
            case 0: {
                Transformer value = (Transformer) this.$builder;
                ErrorList errorList = (ErrorList) this.$quirks;
                AlignmentToken token = (AlignmentToken) first;
                Payload3 payload = (Payload3) second;
                int intValue = (Integer) third;
                // The first argument is the low bit of `intValue`. The second is false only when
                // bit 4 is set and bit 0 is clear. For example, 16 gives `(0, false)` and 17 gives
                // `(1, true)`.
                if (payload.hasFlags(intValue & 1, (intValue & 17) != 16)) {
                    Object holder = payload.getCallback();
                    // The scope is created on the first call only, and later calls reuse the
                    // stored instance.
                    if (holder == Sentinels.flag01) {
                        holder = new ErrorListScope();
                        payload.setCallback(holder);
                    }
                    ErrorListScope scope = (ErrorListScope) holder;
                    // Clearing first keeps entries from an earlier invocation from piling up
                    // before `value.apply` refills the scope.
                    scope.entries.clear();
                    value.apply(scope);
                    scope.transform(errorList, payload, 0);
                } else {
                    payload.reset();
                }
                return Markers.flag01;
            }
            case 1: {
                CacheEntry selected = (Flag7) this.$builder;
                ContentSource content = (ContentSource) this.$quirks;
                Holder1 holder1 = (Holder1) first;
                Payload3 payload = (Payload3) second;
                ((Integer) third).intValue();
                Holder5 shape = ShapeFactory.create(12);
                // The base color comes from the payload's `Locals.current` value, read as a
                // `Callback4`.
                long color = ((Callback4) payload.getLocal(Locals.current)).value;
                // Dim the color while the state is set
                long tinted = ColorUtils.withAlpha(((Boolean) selected.getValue()).booleanValue() ? 0.7f : 1.0f, color);
                Spans.wrap(ModifierUtils.padding(Modifiers.base, 0.0f, 0.0f, 8, 0.0f, 11), shape, tinted, 0L, 0.0f, 0.0f, null, LambdaCache.remember(-1555291241, new ContentLambda(10, content), payload), payload, 12582918, 120);
                return Markers.flag01;
            }
            case 2: {
                Options options = (Options) this.$quirks;
                Transformer transformer = (Transformer) this.$builder;
                ScanSettings settings = (ScanSettings) first;
                Payload3 payload = (Payload3) second;
                ((Integer) third).intValue();
                payload.setFlags(759876635);
                Object entry = payload.getCallback();
                Sentinel empty = Sentinels.flag01;
                if (entry == empty) {
                    // The first slot holds the cache entry built from `options`.
                    entry = Compat.create(options);
                    payload.setCallback(entry);
                }
                CacheEntry cacheEntry = (CacheEntry) entry;
                Object holder = payload.getCallback();
                if (holder == empty) {
                    // The owner starts from a fresh `LongBox` copied from the cache entry's value
                    // at creation time, so it does not follow later changes to that entry.
                    holder = new Holder2(new LongBox(((LongBox) cacheEntry.getValue()).value), RequestState.flag, new LongBox(RequestState.initial), 8);
                    payload.setCallback(holder);
                }
                Holder2 owner = (Holder2) holder;
                boolean isDone = payload.isDone(owner);
                Object callback = payload.getCallback();
                // `Holder3` is rebuilt when `isDone(owner)` reports true or the slot is empty, so
                // it captures the current entry and owner.
                if (isDone || callback == empty) {
                    callback = new Holder3(cacheEntry, owner, null, 15);
                    payload.setCallback(callback);
                }
                Effects.dispatch(payload, (Callback) callback, Markers.flag01);
                HolderState count = owner.count;
                boolean isAccepted = payload.isAccepted(count);
                Object modifier = payload.getCallback();
                // `Holder4` is rebuilt only when `owner.count` is accepted as changed or the slot
                // is empty, and it then goes to `transformer` as `Options`.
                if (isAccepted || modifier == empty) {
                    modifier = new Holder4(count, 1);
                    payload.setCallback(modifier);
                }
                ScanSettings transform = (ScanSettings) transformer.apply((Options) modifier);
                // Called after every slot read of this branch and before returning, the same
                // pattern the default branch follows.
                payload.setReady(false);
                return transform;
            }
            case 3: {
                Spannable spannable = (Spannable) this.$builder;
                TypefaceSource source = (TypefaceSource) this.$quirks;
                Cache3 cache3 = (Cache3) first;
                int start = (Integer) second;
                int end = (Integer) third;
                FontHolder resolvers = cache3.errorMessage;
                StyleOption style = cache3.style;
                // Missing values fall back to defaults: style becomes `DEFAULT`, the primary type
                // 0 and the secondary type 65535.
                StyleOption resolvedStyle = style == null ? StyleOption.DEFAULT : style;
                PrimaryType primary = cache3.type;
                int primaryType = primary != null ? primary.type : 0;
                SecondaryType secondary = cache3.errorMessage2;
                int secondaryType = secondary != null ? secondary.type : 65535;
                TypefaceCache cache = (TypefaceCache) source.cache;
                ResolveResult result = ((FontResolver) cache.resolver).getResolveResult(resolvers, resolvedStyle, primaryType, secondaryType);
                Typeface typeface;
                // Immutable results carry the typeface directly; others are kept in the cache
                if (!(result instanceof ImmutableResult)) {
                    ResolvedTypeface previous = cache.last;
                    // The new `ResolvedTypeface` takes the previous `cache.last` as its second
                    // argument and replaces it, and the typeface comes from this new node.
                    typeface = (Typeface) (cache.last = new ResolvedTypeface(result, previous)).typeface;
                } else {
                    typeface = (Typeface) ((ImmutableResult) result).value;
                }
                // Applies the resolved typeface over `start` to `end` of the spannable.
                spannable.setSpan(new SpanHolder(1, typeface), start, end, 33);
                return Markers.flag01;
            }
            default: {
                Transformer transformer = (Transformer) this.$builder;
                InputOwner key = (InputOwner) this.$quirks;
                ScanSettings settings = (ScanSettings) first;
                Payload3 payload = (Payload3) second;
                ((Integer) third).intValue();
                payload.setFlags(-102778667);
                Object scopeHolder = payload.getCallback();
                Sentinel empty = Sentinels.flag01;
                if (scopeHolder == empty) {
                    scopeHolder = Effects.create(payload);
                    payload.setCallback(scopeHolder);
                }
                Owner5 scope = (Owner5) scopeHolder;
                Object stateHolder = payload.getCallback();
                if (stateHolder == empty) {
                    // State starts as null and lives across invocations in this slot.
                    stateHolder = Compat.stateOf(null);
                    payload.setCallback(stateHolder);
                }
                Flag7 state = (Flag7) stateHolder;
                // `latest` is a tracked handle on `transformer`, which the handler below receives.
                Flag7 latest = Compat.track(transformer, payload);
                boolean keyChanged = payload.isAccepted(key);
                Object effect = payload.getCallback();
                if (keyChanged || effect == empty) {
                    // The effect is rebuilt whenever `key` is accepted as changed, so it always
                    // refers to the current key.
                    effect = new Holder6(state, key);
                    payload.setCallback(effect);
                }
                Effects.check(key, (Transformer) effect, payload);
                // The non-short-circuit `|` makes all three checks run on every call, while `||`
                // would skip the later ones once an earlier check is true.
                boolean changed = payload.isDone(scope) | payload.isAccepted(key) | payload.isAccepted(latest);
                Object handler = payload.getCallback();
                // The handler keeps the same instance until the scope, the key or `latest`
                // changes.
                if (changed || handler == empty) {
                    handler = new Holder9(scope, state, key, latest);
                    payload.setCallback(handler);
                }
                // The handler is attached to `Modifiers.base` under `key` as the pointer-input
                // handler.
                ScanSettings wrap = Holder10.wrap(Modifiers.base, key, (PointerInputEventHandler) handler);
                payload.setReady(false);
                return wrap;
            }
        }
    }
}
