package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of two composables that take a modifier and a content lambda (called with the
 * folded flags of 49), chosen by the type fixed at construction. The first commit holds neither
 * body under a name that this could be joined to, so they are
 * UnidentifiedComposables.modifiedContent5 and 6, which draw nothing; nothing in the first commit
 * constructs this block.
 */
public final class ProxyDispatcher implements Function2 {
  public final UiModifier modifier;
  public final ComposableLambdaImpl content;
  public final int type;

  public ProxyDispatcher(UiModifier $modifier,
      ComposableLambdaImpl $content, int reserved, int $type) {
    this.type = $type;
    modifier = $modifier;
    content = $content;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // Type 0 draws the first composable; every other type the second. Both return Unit.
    switch (type) {
      case 0: {
        UnidentifiedComposables.modifiedContent5(modifier, content, composer, Composer.updateChangedFlags(49));
        break;
      }
      default: {
        UnidentifiedComposables.modifiedContent6(modifier, content, composer, Composer.updateChangedFlags(49));
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
