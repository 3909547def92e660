/*
 * Uses type to choose one of three transforms on the shared attestationCertIndices object:
 * cancelling it, handling a key event, or applying a colour palette.
 */
package com.studio.duckdetector;

import android.view.KeyEvent;

public final class TransformerDispatch implements Transformer {
	public final int type;
	public final Object attestationCertIndices;

	public TransformerDispatch(int type, Object attestationCertIndices) {
		this.type = type;
		this.attestationCertIndices = attestationCertIndices;
	}

	@Override
	public final Object transform(Object input) {
		switch (type) {
			case 0:
				Throwable it = (Throwable) input;
				((Cancellable2) attestationCertIndices).cancel();
				return Flags.flag01;
			case 1:
				KeyEvent event = ((KeyEventHolder) input).flag01;
				boolean handled = false;
				// The event counts as handled only when the registry handler returns 18. Any other
				// value returns false.
				if (KeyRegistry.handler.throwIllegalArgumentTriple(event) == 18) {
					((ArrayValue) attestationCertIndices).handle();
					handled = true;
				}
				return handled;
			// Any type other than 0 or 1 lands here.
			default:
				float[] palette = ((PaletteHolder) input).flag01;
				SensorEngine engine = (SensorEngine) attestationCertIndices;
				// The palette is applied only if the engine is ready; otherwise it is dropped.
				if (engine.isReady()) Engines.get(engine).setPalette(engine, palette);
				return Flags.flag01;
		}
	}
}
