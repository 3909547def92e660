package com.studio.duckdetector;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for Material 3's Text as a TextView. Arguments left at their defaults (a colour or
 * size of 0, a null weight) come from the style, then from the content colour.
 */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontStyle,
            FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        TextView view = new TextView(composer.context);
        view.setText(text);
        if (style == null) {
            style = ((Typography) composer.consume(ThemeLocals.typography)).bodyLarge;
        }
        long c = specified(color) ? color : specified(style.color) ? style.color
                : (Long) composer.consume(ThemeLocals.contentColor);
        view.setTextColor(Colors.toArgb(c));
        long size = fontSize != 0 ? fontSize : style.fontSize;
        if (size != 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextUnits.value(size));
        }
        FontWeight weight = fontWeight != null ? fontWeight : style.fontWeight;
        Typeface family = style.fontFamily != null ? style.fontFamily.typeface : Typeface.DEFAULT;
        if (weight != null) {
            view.setTypeface(Typeface.create(family, weight.weight, false));
        } else if (style.fontFamily != null) {
            view.setTypeface(family);
        }
        long line = lineHeight != 0 ? lineHeight : style.lineHeight;
        if (line != 0) {
            view.setLineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    TextUnits.value(line), composer.context.getResources().getDisplayMetrics()));
        }
        // Only centre alignment is applied, unlike Material 3's Text, which also honours the other
        // alignments; letterSpacing, fontStyle, softWrap and minLines are ignored here but
        // honoured there.
        if (textAlign != null && textAlign.value == TextAlign.CENTER) {
            view.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
        }
        // Only overflow 2 sets an end ellipsis; other modes keep the TextView default.
        if (overflow == 2) {
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
        composer.add(view, modifier);
    }

    static boolean specified(long color) {
        return color != 0L && color != Colors.UNSPECIFIED;
    }
}
