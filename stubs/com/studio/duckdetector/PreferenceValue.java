package com.studio.duckdetector;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for datastore-preferences' PreferencesProto.Value: one stored value, a oneof of
 * boolean = 1, float = 2, integer = 3, long = 4, string = 5, string_set = 6, double = 7 and
 * bytes = 8. A getter of a case that is not set gives that type's default, as in the library.
 */
public final class PreferenceValue extends GeneratedMessageLite {
    /** The field number of the value that is set, 0 when none is. */
    private int valueCase;
    private Object value;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new PreferenceValue());
    }

    public static void setBoolean(PreferenceValue message, boolean value) {
        message.set(1, value);
    }

    public static void setFloat(PreferenceValue message, float value) {
        message.set(2, value);
    }

    public static void setInteger(PreferenceValue message, int value) {
        message.set(3, value);
    }

    public static void setLong(PreferenceValue message, long value) {
        message.set(4, value);
    }

    public static void setString(PreferenceValue message, String value) {
        message.set(5, value);
    }

    public static void setStringSet(PreferenceValue message, StringSetMessage value) {
        message.set(6, value);
    }

    public static void setDouble(PreferenceValue message, double value) {
        message.set(7, value);
    }

    public static void setBytes(PreferenceValue message, ByteData value) {
        message.set(8, value);
    }

    private void set(int valueCase, Object value) {
        this.valueCase = valueCase;
        this.value = value;
    }

    private Object get(int valueCase, Object unset) {
        return this.valueCase == valueCase ? value : unset;
    }

    /**
     * The value case as R8's enum unboxing leaves it: ordinal plus one. The cases come in field
     * order, so that is the field number, and VALUE_NOT_SET, the last, is 9.
     */
    public int getValueCaseNumber() {
        return valueCase == 0 ? 9 : valueCase;
    }

    public boolean getBoolean() {
        return (Boolean) get(1, false);
    }

    public float getFloat() {
        return (Float) get(2, 0f);
    }

    public int getInteger() {
        return (Integer) get(3, 0);
    }

    public long getLong() {
        return (Long) get(4, 0L);
    }

    public String getString() {
        return (String) get(5, "");
    }

    public StringSetMessage getStringSet() {
        // When unset, this gives a new empty set on each call, where the library returns its one
        // shared default instance.
        return (StringSetMessage) get(6, new StringSetMessage());
    }

    public double getDouble() {
        return (Double) get(7, 0.0);
    }

    public ByteData getBytes() {
        return (ByteData) get(8, ByteData.copyFrom(ByteArrays.EMPTY, 0, 0));
    }

    static PreferenceValue parse(Reader reader) throws InvalidMessageException {
        PreferenceValue message = new PreferenceValue();
        while (!reader.atEnd()) {
            int tag = reader.readTag();
            switch (tag) {
                case 1 << 3: message.set(1, reader.readVarint() != 0); break;
                case 2 << 3 | 5: message.set(2, Float.intBitsToFloat((int) reader.readFixed(4))); break;
                case 3 << 3: message.set(3, (int) reader.readVarint()); break;
                case 4 << 3: message.set(4, reader.readVarint()); break;
                case 5 << 3 | 2: message.set(5, new String(reader.readBytes(), StandardCharsets.UTF_8)); break;
                case 6 << 3 | 2: message.set(6, StringSetMessage.parse(reader.readMessage())); break;
                case 7 << 3 | 1: message.set(7, Double.longBitsToDouble(reader.readFixed(8))); break;
                case 8 << 3 | 2: {
                    byte[] bytes = reader.readBytes();
                    message.set(8, ByteData.copyFrom(bytes, 0, bytes.length));
                    break;
                }
                // Unknown fields are dropped here, so encode never writes them back; the library's
                // lite messages keep them and write them out again.
                default: reader.skip(tag);
            }
        }
        return message;
    }

    @Override
    protected void encode(ByteArrayOutputStream out) {
        switch (valueCase) {
            case 1: writeTag(out, 1, 0); writeVarint(out, (Boolean) value ? 1 : 0); break;
            case 2: writeTag(out, 2, 5); writeFixed(out, Float.floatToRawIntBits((Float) value), 4); break;
            case 3: writeTag(out, 3, 0); writeVarint(out, (Integer) value); break;
            case 4: writeTag(out, 4, 0); writeVarint(out, (Long) value); break;
            case 5: writeBytes(out, 5, ((String) value).getBytes(StandardCharsets.UTF_8)); break;
            case 6: writeBytes(out, 6, ((StringSetMessage) value).toByteArray()); break;
            case 7: writeTag(out, 7, 1); writeFixed(out, Double.doubleToRawLongBits((Double) value), 8); break;
            case 8: writeBytes(out, 8, ((ByteData) value).toByteArray()); break;
            default: break;
        }
    }
}
