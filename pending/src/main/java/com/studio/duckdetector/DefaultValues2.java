/*
 * Builds one shared descriptor at class load, pairing the string key kind, message value kind and
 * default entry value.
 */
package com.studio.duckdetector;

public abstract class DefaultValues2 {
    public static final EntryDescriptor flag01;

    static {
        KeyKind typeName = FieldKinds.STRING;
        ValueKind messageText = FieldKinds.MESSAGE;
        EntryValue info = EntryValue.defaultInstance();
        flag01 = new EntryDescriptor(
                typeName, messageText, info);

    }
}
