package com.studio.duckdetector;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.runtime.Composer. Each pass runs the composable bodies straight
 * through and builds the views anew (so {@link #inserting} stays true and the skip check always
 * runs the body); remembered values persist from pass to pass by their group position.
 */
public final class Composer {
    /** The value of a slot that was never written (Composer.Empty). */
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    public boolean inserting = true;
    public long compoundKeyHash;
    public final Context context;
    public final ComposeHostView host;

    private HashMap<String, Object> slots = new HashMap<>();
    private HashMap<String, Object> nextSlots = new HashMap<>();
    private final ArrayList<Object[]> provided = new ArrayList<>();
    private Frame frame;
    private String lastSlot;
    /** Saved values handed back after the activity was recreated, keyed by slot. */
    android.os.Bundle restored;
    private final HashMap<String, ValueSetter> saveables = new HashMap<>();

    /** One open group or node: its position key, its container and its slot and child counters. */
    private static final class Frame {
        final Frame parent;
        final String path;
        final ViewGroup container;
        final boolean node;
        final HashMap<String, Integer> childKeys = new HashMap<>();
        int slot;

        Frame(Frame parent, String path, ViewGroup container, boolean node) {
            this.parent = parent;
            this.path = path;
            this.container = container;
            this.node = node;
        }

        String childPath(String key) {
            Integer n = childKeys.get(key);
            int count = n == null ? 0 : n;
            childKeys.put(key, count + 1);
            return path + "/" + key + "." + count;
        }
    }

    public Composer(Context context, ComposeHostView host) {
        this.context = context;
        this.host = host;
    }

    /** Runs one pass of content into root; slots that the pass did not reach are forgotten. */
    final void compose(ViewGroup root, Object content) {
        nextSlots = new HashMap<>();
        frame = new Frame(null, "", root, true);
        provided.clear();
        // The host view gives its content the context, as Compose's Android host does.
        provided.add(new Object[]{AndroidLocals.localContext, context});
        ((Function2) content).invoke(this, 1);
        for (String key : slots.keySet()) {
            if (!nextSlots.containsKey(key)) {
                forget(slots.get(key));
            }
        }
        slots = nextSlots;
        frame = null;
    }

    /** A value that left the composition: its effect is cancelled, its dialog closed. */
    private static void forget(Object value) {
        if (value instanceof Effects.Launched) {
            ((Effects.Launched) value).cancel();
        } else if (value instanceof DialogWindows.Window) {
            ((DialogWindows.Window) value).close();
        }
    }

    /** The whole composition leaves (its host is gone): everything it remembered is forgotten. */
    final void dispose() {
        for (Object value : slots.values()) {
            forget(value);
        }
        slots = new HashMap<>();
    }

    final float density() {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Always true in this stub, so every body runs; Compose's Composer can return false and let an
     * unchanged restartable body be skipped.
     */
    public final boolean shouldExecute(int changedBit, boolean changed) {
        return true;
    }

    /**
     * Empty in this stub; Compose's Composer moves past the rest of the current group.
     */
    public final void skipToGroupEnd() {
    }

    public final void startReplaceGroup(int key) {
        frame = new Frame(frame, frame.childPath("g" + key), frame.container, false);
        compoundKeyHash = frame.path.hashCode();
    }

    public final Composer startRestartGroup(int key) {
        startReplaceGroup(key);
        return this;
    }

    public final ScopeUpdateScope endRestartGroup() {
        end(false);
        return new ScopeUpdateScope();
    }

    public final void startDefaults() {
    }

    /**
     * Fixed false in this stub; Compose's Composer can report that the default parameter values
     * must be computed again.
     */
    public final boolean getDefaultsInvalid() {
        return false;
    }

    public final void endDefaults() {
    }

    /**
     * Closes the innermost group, or with isNode the innermost node. Some bodies leave a group or
     * node open; the pass tolerates that, as their views are already in place.
     */
    public final void end(boolean isNode) {
        if (isNode) {
            Frame f = frame;
            while (f.parent != null && !f.node) {
                f = f.parent;
            }
            if (f.parent != null) {
                frame = f.parent;
            }
        } else if (!frame.node) {
            frame = frame.parent;
        }
    }

    public final void startReusableNode() {
    }

    public final void startNode() {
    }

    /** Creates the node view from its factory and opens it, so the setters and children go to it. */
    public final void createNode(Object factory) {
        View view = ((NodeFactory) factory).create(context);
        add(view, null);
        frame = new Frame(frame, frame.childPath("n"), view instanceof ViewGroup ? (ViewGroup) view : frame.container, true);
        currentNode = view;
    }

    public final void useNode() {
    }

    /** Opens a layout node with the policy and modifier; close it with end(true). */
    final LayoutNode openNode(LayoutPolicy policy, UiModifier modifier) {
        createNode(NodeOps.CONSTRUCTOR);
        LayoutNode node = (LayoutNode) currentNode;
        node.policy = policy;
        ModifierApplier.apply(node, modifier, density());
        return node;
    }

    /** Composes content into another root (a dialog's), then carries on where it was. */
    final void composeInto(ViewGroup root, Object content) {
        Frame saved = frame;
        frame = new Frame(frame, frame.childPath("w"), root, true);
        ((Function2) content).invoke(this, 0);
        frame = saved;
    }

    /** Runs content (a composable taking the composer) with the given content colour. */
    final void content(Object content, long contentColor) {
        provide(ThemeLocals.contentColor, contentColor, content);
    }

    /** The node that the node setters apply to: the one created last. */
    View currentNode;

    /** Adds a leaf view (text, icon, spacer) to the open node, with the given modifier. */
    final void add(View view, UiModifier modifier) {
        ModifierApplier.apply(view, modifier, density());
        frame.container.addView(view);
    }

    /**
     * Always the empty map in this stub, unlike Compose, where it holds the locals in scope;
     * consume reads the provided list instead.
     */
    public final PersistentCompositionLocalHashMap getCurrentCompositionLocalMap() {
        return PersistentCompositionLocalHashMap.EMPTY;
    }

    /** The value that the innermost provider gives the key, else the key's default. */
    public final Object consume(Object key) {
        for (int i = provided.size() - 1; i >= 0; i--) {
            if (provided.get(i)[0] == key) {
                return provided.get(i)[1];
            }
        }
        return ((BaseRecord) key).defaultFactory.invoke();
    }

    /** Runs content with key giving value (CompositionLocalProvider). */
    final void provide(BaseRecord key, Object value, Object content) {
        provided.add(new Object[]{key, value});
        ((Function2) content).invoke(this, 1);
        provided.remove(provided.size() - 1);
    }

    public final Object rememberedValue() {
        lastSlot = frame.path + "#" + frame.slot++;
        if (slots.containsKey(lastSlot)) {
            Object value = slots.get(lastSlot);
            nextSlots.put(lastSlot, value);
            return value;
        }
        return EMPTY;
    }

    public final void updateRememberedValue(Object value) {
        nextSlots.put(lastSlot, value);
    }

    /**
     * rememberSaveable: a state that, when the activity is recreated, starts again from the value
     * it had (booleans, numbers and strings are kept).
     */
    public final ValueSetter rememberSaveable(Object initial) {
        Object state = rememberedValue();
        if (state == EMPTY) {
            state = StateFactory.mutableState(restored != null && restored.containsKey(lastSlot) ? restored.get(lastSlot) : initial);
            updateRememberedValue(state);
        }
        saveables.put(lastSlot, (ValueSetter) state);
        return (ValueSetter) state;
    }

    /** Writes the saveable states' values into the activity's saved state. */
    final void saveInto(android.os.Bundle out) {
        for (String key : saveables.keySet()) {
            Object value = saveables.get(key).getValue();
            if (value instanceof Boolean) {
                out.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                out.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                out.putLong(key, (Long) value);
            } else if (value instanceof String) {
                out.putString(key, (String) value);
            }
        }
    }

    /** Stores value in the next slot and tells whether it differs from the last pass's value. */
    public final boolean changed(Object value) {
        Object old = rememberedValue();
        updateRememberedValue(value);
        return old == EMPTY || !Objects.equals(old, value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        updateRememberedValue(value);
        return old != value;
    }

    /** Restart lambdas pass their caller's flags on with the "changed" bit forced. */
    public static int updateChangedFlags(int flags) {
        return flags | 1;
    }
}
