package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Holds three role-free slots and a branch tag; each constructor fills them so that the branch
 * chosen by type can cast them back to the types it expects.
 */
public final class StateMachineTask2 implements TaskFunction
{
	public final int type;
	
	public final Object errorMessage;
	public final Object ParseRequest;
	public final Object LambdaWrapper;
	
	public StateMachineTask2(final Object flag01, final Object description, final Object payload, final int type) {
		this.type = type;
		this.ParseRequest = flag01;
		this.errorMessage = description;
		this.LambdaWrapper = payload;
	}
	
	/**
	 * The flags argument is ignored; this form stores exactly what the four-argument form does.
	 */
	public StateMachineTask2(final Object flag01, final Object description, final Object payload, final int flags, final int type) {
		this.type = type;
		this.ParseRequest = flag01;
		this.errorMessage = description;
		this.LambdaWrapper = payload;
	}
	
	/**
	 * Always builds an icon slot: a non-null resource id takes precedence over the icon source
	 * when both are set.
	 */
	public StateMachineTask2(final Integer lambdaWrapper, final String errorMessage, final IconSource iconSource) {
		this.type = 6;
		this.errorMessage = errorMessage;
		this.LambdaWrapper = lambdaWrapper;
		this.ParseRequest = iconSource;
	}
	
	// The trailing int is ignored; this form always builds a section list.
	public StateMachineTask2(final String errorMessage, final IconSource iconSource, final ArrayList list, final int type) {
		this.type = 7;
		this.errorMessage = errorMessage;
		this.ParseRequest = iconSource;
		this.LambdaWrapper = list;
	}
	
	@Override
	public final Object ParseRequest(final Object o, final Object o2) {
		// Any type outside 0 to 7 falls through to the confirmation branch, so an unknown tag
		// never throws here. A slot of the wrong type fails with a ClassCastException at its cast.
		switch (this.type) {
			case 0: {
				final IconSource icon = (IconSource)this.ParseRequest;
				final String title = (String)this.errorMessage;
				final String subtitle = (String)this.LambdaWrapper;
				final UiComposer composer = (UiComposer)o;
				((Integer)o2).getClass();
				InfoComponents.InfoRow(icon, title, subtitle, composer, RecomposeFlags.update(1));
				break;
			}
			case 1: {
				final UiModifier modifier = (UiModifier)this.ParseRequest;
				final ActionHandler handler = (ActionHandler)this.errorMessage;
				final ComposableContent content = (ComposableContent)this.LambdaWrapper;
				final UiComposer composer = (UiComposer)o;
				final int changed = (Integer)o2;
				// The body runs unless the low two bits of changed equal 2 and the composer allows
				// skipping. On a skip the group is jumped so the slot structure stays intact.
				if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					// The adapter is created once on first composition and reused afterwards, so
					// the modifier sees the same handler instance across recompositions.
					Object remembered = composer.rememberedValue();
					if (remembered == ComposerMarkers.EMPTY) {
						remembered = new ActionHandlerAdapter(handler, 1);
						composer.updateRememberedValue(remembered);
					}
					final UiModifier handledModifier = InfoComponents.attachHandler(modifier, (ModifierHandler)remembered);
					final LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.DEFAULT, true);
					final int keyHash = Long.hashCode(composer.compoundKeyHash);
					final androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo localMap = composer.currentLocalMap();
					final UiModifier materialized = ModifierMaterializer.materialize(composer, handledModifier);
					UiNodes.COMPANION.getClass();
					final NodeConstructor constructor = NodeOperations.CONSTRUCTOR;
					// Emits a layout node that hosts the content with the handler-backed modifier.
					composer.startReusableNode();
					// A new node is created only while inserting. Otherwise the existing node is
					// reused, and the setters below update it before the content is emitted into
					// it.
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					NodeUpdater.set(composer, NodeOperations.SET_MEASURE_POLICY, policy);
					NodeUpdater.set(composer, NodeOperations.SET_LOCALS, localMap);
					NodeUpdater.setKeyHash(composer, keyHash, NodeOperations.SET_KEY_HASH);
					NodeUpdater.update(composer, NodeOperations.UPDATE_NODE);
					NodeUpdater.set(composer, NodeOperations.SET_MODIFIER, materialized);
					content.invoke(composer, 0);
					// Closes the node started above; every start must be matched or the composer's
					// group stack goes out of step.
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 2: {
				final UiModifier modifier = (UiModifier)this.ParseRequest;
				final SectionHeader header = (SectionHeader)this.errorMessage;
				final ComposableContent content = (ComposableContent)this.LambdaWrapper;
				final UiComposer composer = (UiComposer)o;
				((Integer)o2).getClass();
				SectionComponents.Section(modifier, header, content, composer, RecomposeFlags.update(385));
				break;
			}
			case 3: {
				final CardState state = (CardState)this.ParseRequest;
				final ModifierHandler handler = (ModifierHandler)this.errorMessage;
				final UiModifier modifier = (UiModifier)this.LambdaWrapper;
				final UiComposer composer = (UiComposer)o;
				((Integer)o2).getClass();
				CardComponents.Card(state, handler, modifier, composer, RecomposeFlags.update(49));
				break;
			}
			case 4: {
				final DragState dragState = (DragState)this.ParseRequest;
				final OffsetConverter converter = (OffsetConverter)this.errorMessage;
				final ScrollSession session = (ScrollSession)this.LambdaWrapper;
				final float floatValue = (Float)o;
				((Float)o2).getClass();
				// The drag delta is the new value minus the last applied position. For example,
				// position 10 and value 25 give 15.
				final long offset = converter.toOffset(converter.adjustDirection(floatValue - dragState.position));
				final OffsetConverter sessionConverter = session.converter;
				final float consumed = converter.adjustDirection(converter.toFloat(sessionConverter.dispatchScroll(sessionConverter.scrollScope, offset, 1)));
				// Only the scrolled amount is added. If the session consumes 12 of those 15, the
				// position becomes 22, and the next call retries the remaining 3.
				dragState.position += consumed;
				break;
			}
			case 5: {
				final ActionRowState state = (ActionRowState)this.ParseRequest;
				final ActionCallback firstAction = (ActionCallback)this.errorMessage;
				final ActionCallback secondAction = (ActionCallback)this.LambdaWrapper;
				final UiComposer composer = (UiComposer)o;
				((Integer)o2).getClass();
				ActionRows.ActionRow(state, firstAction, secondAction, composer, RecomposeFlags.update(49));
				break;
			}
			case 6: {
				final Integer iconRes = (Integer)this.LambdaWrapper;
				final String description = (String)this.errorMessage;
				final IconSource icon = (IconSource)this.ParseRequest;
				final UiComposer composer = (UiComposer)o;
				final int changed = (Integer)o2;
				if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					final ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
					// Each branch uses its own replace-group key, so switching between resource,
					// source and no icon replaces the old content rather than reusing it.
					if (iconRes != null) {
						composer.startReplaceGroup(98505411);
						IconViews.IconFromPainter(Painters.fromResource(iconRes, composer), description, Sizing.size(modifierRoot, 24), ((ThemeColors)composer.consume(ThemeLocals.COLORS)).iconTint, composer, 392, 0);
						composer.end(false);
					} else if (icon != null) {
						composer.startReplaceGroup(98802670);
						IconViews.IconFromSource(icon, description, Sizing.size(modifierRoot, 24), ((ThemeColors)composer.consume(ThemeLocals.COLORS)).iconTint, composer, 384, 0);
						composer.end(false);
					} else {
						// An empty group still occupies a slot, keeping the structure consistent
						// when no icon is given.
						composer.startReplaceGroup(99050608);
						composer.end(false);
					}
				} else {
					composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 7: {
				final String title = (String)this.errorMessage;
				final IconSource icon = (IconSource)this.ParseRequest;
				final ArrayList items = (ArrayList)this.LambdaWrapper;
				final UiComposer composer = (UiComposer)o;
				((Integer)o2).getClass();
				ListSections.SectionList(title, icon, items, composer, RecomposeFlags.update(1));
				break;
			}
			default: {
				final ConfirmationState state = (ConfirmationState)this.ParseRequest;
				final ActionCallback firstAction = (ActionCallback)this.errorMessage;
				final ActionCallback secondAction = (ActionCallback)this.LambdaWrapper;
				final UiComposer composer = (UiComposer)o;
				((Integer)o2).getClass();
				ConfirmationViews.Confirmation(state, firstAction, secondAction, composer, RecomposeFlags.update(49));
				break;
			}
		}
		return UnitValue.INSTANCE;
	}
	
}
