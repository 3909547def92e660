package com.studio.duckdetector;

/**
 * Bridges a Transformer call to a ValueSetter; the type code picks which cast and action apply to
 * the incoming value.
 */
public final class TypedValueAdapter implements Transformer {

    public final int type;
    public final ValueSetter setValue;

    /**
     * The type is fixed here, so the caller must always pass values of the class that type's
     * branch casts to, or a ClassCastException follows.
     */
    public TypedValueAdapter(ValueSetter target, int type) {
        this.type = type;
        setValue = target;
    }

    @Override
    public final Object transform(Object v) {
        switch (type) {
            case 0: {
                String str = (String) v;
                // Only accept up to six characters made of digits, with an optional leading '-'
                if (str.length() <= 6) {
                    // An empty string passes the loop and is stored. Longer or rejected strings
                    // are dropped silently, leaving the previous value unchanged.
                    int i = 0;
                    while (true) {
                        if (i >= str.length()) {
                            setValue.setValue(str);
                            break;
                        }
                        char c = str.charAt(i);
                        if (!Character.isDigit(c) && (c != '-' || StringHelpers.indexOf(str, '-', 0, 6) != 0)) {
                            break;
                        }
                        i++;
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 1:
                setValue.setValue((ValueHolder) v);
                return VoidResult.INSTANCE;
            case 2:
                setValue.setValue((ValueHolder) v);
                return VoidResult.INSTANCE;
            case 3:
                setValue.setValue((Translator) v);
                return VoidResult.INSTANCE;
            case 4:
                setValue.setValue((Response) v);
                return VoidResult.INSTANCE;
            case 5:
                setValue.setValue((Boolean) v);
                return VoidResult.INSTANCE;
            case 6:
                setValue.setValue((ValueHolder) v);
                return VoidResult.INSTANCE;
            case 7:
                // This is the only branch that returns a result, the stored transformer's output
                // as a float.
                return ((Number) ((Transformer) setValue.getValue()).transform((Float) v)).floatValue();
            case 8:
                setValue.setValue((Selection) v);
                return VoidResult.INSTANCE;
            case 9:
                ((Transformer) setValue.getValue()).transform((ValueUpdate) v);
                return VoidResult.INSTANCE;
            case 10:
                setValue.setValue((Boolean) v);
                return VoidResult.INSTANCE;
            case 11:
                setValue.setValue((Boolean) v);
                return VoidResult.INSTANCE;
            // Any other code, including negatives, stores a Boolean.
            default:
                setValue.setValue((Boolean) v);
                return VoidResult.INSTANCE;
        }
    }
}
