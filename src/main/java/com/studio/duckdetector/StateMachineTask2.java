/*
 * Provides one two-argument callback whose body is chosen by an integer tag, with each body
 * reading three objects captured at construction. Most tags treat the arguments as a Composer and
 * a changed-flags integer and forward to a composable helper with fixed flags. Tags 1 and 6 emit
 * UI themselves and skip when the composer allows it. Tag 4 treats both arguments as floats and
 * drives a scroll dispatch, accumulating consumed distance in a shared float reference. The tag
 * decides how the slots are cast, so a payload built for a different tag fails with
 * ClassCastException inside invoke.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class StateMachineTask2 implements Function2
{
	/**
	 * Selects the body in invoke: values 0 to 7 each have their own case, and any other value runs
	 * the default confirmation body.
	 */
	public final int type;
	
	/**
	 * What each slot holds depends on the tag; for tag 6, first is the vector icon and third is
	 * the resource id.
	 */
	public final Object second;
	public final Object first;
	public final Object third;
	
	public StateMachineTask2(final Object first, final Object second, final Object third, final int type) {
		this.type = type;
		this.first = first;
		this.second = second;
		this.third = third;
	}
	
	/**
	 * The flags argument is not stored, so this behaves exactly like the four-argument
	 * constructor.
	 */
	public StateMachineTask2(final Object first, final Object second, final Object third, final int flags, final int type) {
		this.type = type;
		this.first = first;
		this.second = second;
		this.third = third;
	}
	
	/**
	 * Fixes the tag at 6 and places each value in the slot that case 6 casts it from.
	 */
	public StateMachineTask2(final Integer iconRes, final String description, final VectorIcon iconSource) {
		this.type = 6;
		this.second = description;
		this.third = iconRes;
		this.first = iconSource;
	}
	
	// The trailing int is ignored; this form always builds a section list.
	public StateMachineTask2(final String title, final VectorIcon iconSource, final ArrayList list, final int type) {
		this.type = 7;
		this.second = title;
		this.first = iconSource;
		this.third = list;
	}
	
	@Override
	public final Object invoke(final Object o, final Object o2) {
		switch (this.type) {
			case 0: {
				final VectorIcon icon = (VectorIcon)this.first;
				final String title = (String)this.second;
				final String subtitle = (String)this.third;
				final Composer composer = (Composer)o;
				((Integer)o2).getClass();
				InfoRows.row(Composer.updateChangedFlags(1), 0, composer, icon, title, subtitle);
				break;
			}
			case 1: {
				final UiModifier modifier = (UiModifier)this.first;
				final Function0 handler = (Function0)this.second;
				final Function2 content = (Function2)this.third;
				final Composer composer = (Composer)o;
				final int changed = (Integer)o2;
				// The second argument is false only when the low two bits equal 2; for example
				// changed 2 allows skipping, while changed 3 forces execution.
				if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					// The wrapper around the handler is created once, on first composition, and
					// later recompositions reuse it without checking whether the handler has
					// changed.
					Object remembered = composer.rememberedValue();
					if (remembered == Composer.EMPTY) {
						remembered = new IndexedValueProvider(handler, 1);
						composer.updateRememberedValue(remembered);
					}
					final UiModifier handledModifier = TapModifiers.onTap(modifier, (Function0)remembered);
					final LayoutPolicy policy = BoxLayout.measurePolicy(Callback2.TopStart, true);
					final int keyHash = Long.hashCode(composer.compoundKeyHash);
					final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
					final UiModifier materialized = ModifierMaterializer.materialize(composer, handledModifier);
					NodeOps.INSTANCE.getClass();
					final NodeFactory constructor = NodeOps.CONSTRUCTOR;
					// Emits a layout node that hosts the content with the handler-backed modifier.
					composer.startReusableNode();
					// On first composition a new node is built from the constructor; otherwise the
					// existing node at this position is reused and updated.
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					// The measure policy, locals, key hash, deactivation hook and modifier are
					// applied to the node before its children are composed.
					NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, policy);
					NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap);
					NodeUpdater.setKeyHash(composer, keyHash, NodeOps.SET_KEY_HASH);
					NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
					NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
					// Content runs between node start and end, so what it emits becomes children
					// of this node.
					content.invoke(composer, 0);
					// Closes the node opened by startReusableNode; without it the group structure
					// would be unbalanced.
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 2: {
				final UiModifier modifier = (UiModifier)this.first;
				final Object header = this.second;
				final Function2 content = (Function2)this.third;
				final Composer composer = (Composer)o;
				((Integer)o2).getClass();
				StateMachineComposables.section(modifier, header, content, composer, Composer.updateChangedFlags(385));
				break;
			}
			case 3: {
				final Object state = this.first;
				final Function0 handler = (Function0)this.second;
				final UiModifier modifier = (UiModifier)this.third;
				final Composer composer = (Composer)o;
				((Integer)o2).getClass();
				StateMachineComposables.card(state, handler, modifier, composer, Composer.updateChangedFlags(49));
				break;
			}
			case 4: {
				final Ref.FloatRef dragState = (Ref.FloatRef)this.first;
				final OffsetConverter converter = (OffsetConverter)this.second;
				final ScrollSession session = (ScrollSession)this.third;
				final float floatValue = (Float)o;
				((Float)o2).getClass();
				// The argument is a running total and element is what has already been applied, so
				// only the difference is dispatched: with element 10 and value 25, a delta of 15
				// is sent. If only 5 is consumed, element becomes 15 and the next call resends the
				// unconsumed part.
				final long offset = converter.toOffset(converter.adjustDirection(floatValue - dragState.element));
				final OffsetConverter sessionConverter = session.converter;
				final float consumed = converter.adjustDirection(converter.toFloat(sessionConverter.dispatchScroll(sessionConverter.scrollScope, offset, 1)));
				dragState.element += consumed;
				break;
			}
			case 5: {
				final Object state = this.first;
				final Function0 firstAction = (Function0)this.second;
				final Function0 secondAction = (Function0)this.third;
				final Composer composer = (Composer)o;
				((Integer)o2).getClass();
				StateMachineComposables.actionRow(state, firstAction, secondAction, composer, Composer.updateChangedFlags(49));
				break;
			}
			case 6: {
				final Integer iconRes = (Integer)this.third;
				final String description = (String)this.second;
				final VectorIcon icon = (VectorIcon)this.first;
				final Composer composer = (Composer)o;
				final int changed = (Integer)o2;
				if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					final BaseModifier modifierRoot = BaseModifier.INSTANCE;
					if (iconRes != null) {
						// Each branch opens a replace group with its own key so that switching
						// between icon shapes replaces the group. A resource id takes precedence
						// over a vector icon when both are present.
						composer.startReplaceGroup(98505411);
						IconViews.icon(Painters.fromResource(iconRes, composer), description, SizeModifiers.size(modifierRoot, 24), ((ColorScheme)composer.consume(ThemeLocals.colors)).primary, composer, 392, 0);
						composer.end(false);
					} else if (icon != null) {
						composer.startReplaceGroup(98802670);
						IconViews.icon(icon, description, SizeModifiers.size(modifierRoot, 24), ((ColorScheme)composer.consume(ThemeLocals.colors)).primary, composer, 384, 0);
						composer.end(false);
					} else {
						// An empty group is still opened and closed so this branch has a group
						// like the other two.
						composer.startReplaceGroup(99050608);
						composer.end(false);
					}
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 7: {
				final String title = (String)this.second;
				final VectorIcon icon = (VectorIcon)this.first;
				final ArrayList items = (ArrayList)this.third;
				final Composer composer = (Composer)o;
				((Integer)o2).getClass();
				StateMachineComposables.sectionList(title, icon, items, composer, Composer.updateChangedFlags(1));
				break;
			}
			// Reached for any tag outside 0 to 7.
			default: {
				final Object state = this.first;
				final Function0 firstAction = (Function0)this.second;
				final Function0 secondAction = (Function0)this.third;
				final Composer composer = (Composer)o;
				((Integer)o2).getClass();
				StateMachineComposables.confirmation(state, firstAction, secondAction, composer, Composer.updateChangedFlags(49));
				break;
			}
		}
		// Every body yields Unit; cases 1 and 6 return it early.
		return Unit.INSTANCE;
	}
	
}
