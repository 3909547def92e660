/*
 * Character span that draws text with a fixed alpha and a shader held in derived state. The span's
 * own size sits in a separate state object created alongside it.
 */
package com.studio.duckdetector;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderTextSpan extends CharacterStyle implements UpdateAppearance {
    public final LongWrapper brush;
    public final float alpha;
    public final Payload size$delegate;
    public final ValueHolder2 shader$delegate;

    public ShaderTextSpan(LongWrapper brush, float f) {
        this.brush = brush;
        this.alpha = f;
        this.size$delegate = StateFactory.newState(new Size(9205357640488583168L));
        this.shader$delegate = StateFactory.newDerivedState(new TaskRunner3(20, this));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        PaintUtils.applyAlpha(textPaint, this.alpha);
        // The shader is read on every draw, so the text picks up a new shader once the derived
        // state changes, without rebuilding the span.
        textPaint.setShader((Shader) this.shader$delegate.getValue());
    }
}
