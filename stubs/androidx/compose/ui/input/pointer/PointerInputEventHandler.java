package androidx.compose.ui.input.pointer;

/**
 * Stand-in for Compose's PointerInputEventHandler (the block of Modifier.pointerInput): a suspend
 * function of the pointer-input scope, here with its continuation written out as compiled callers
 * pass it (typed Object: Kotlin would read a Continuation parameter as a suspend function).
 */
public interface PointerInputEventHandler {
    Object invoke(Object pointerInputScope, Object continuation);
}
