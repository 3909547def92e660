/*
 * Serializes by running the subclass's encode into a fresh buffer on every call, so
 * getSerializedSize and writeTo both re-encode the whole message. It reads fields through a cursor
 * bounded by its end index.
 */
package androidx.datastore.preferences.protobuf;

import com.studio.duckdetector.BufferedEncoder;
import com.studio.duckdetector.InvalidMessageException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Stand-in for protobuf-lite's message base (GeneratedMessageLite) as datastore-preferences
 * shades it. A message encodes itself in the protobuf wire format; its size and its write
 * follow from those bytes. The reader and writer helpers below cover the wire types that the
 * preferences file uses.
 */
public abstract class GeneratedMessageLite {
    protected abstract void encode(ByteArrayOutputStream out);

    public final byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        encode(out);
        return out.toByteArray();
    }

    /** The library's schema argument is not needed here. */
    public final int getSerializedSize(Object schema) {
        return toByteArray().length;
    }

    public final void writeTo(BufferedEncoder output) throws IOException {
        output.write(toByteArray());
    }

    protected static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    protected static void writeTag(ByteArrayOutputStream out, int field, int wireType) {
        writeVarint(out, field << 3 | wireType);
    }

    protected static void writeFixed(ByteArrayOutputStream out, long value, int size) {
        for (int i = 0; i < size; i++) {
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    protected static void writeBytes(ByteArrayOutputStream out, int field, byte[] bytes) {
        writeTag(out, field, 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /** Reads the fields of one message from data[pos, end). */
    protected static final class Reader {
        private final byte[] data;
        private final int end;
        private int pos;

        public Reader(byte[] data, int pos, int end) {
            this.data = data;
            this.pos = pos;
            this.end = end;
        }

        public boolean atEnd() {
            return pos >= end;
        }

        private int next() throws InvalidMessageException {
            if (pos >= end) {
                throw new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            return data[pos++] & 0xFF;
        }

        public long readVarint() throws InvalidMessageException {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                int b = next();
                value |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            throw new InvalidMessageException("CodedInputStream encountered a malformed varint.");
        }

        /**
         * At the end of input this throws from next(), whereas protobuf-lite's readTag returns 0
         * there. Callers must check atEnd first.
         */
        public int readTag() throws InvalidMessageException {
            int tag = (int) readVarint();
            if (tag >>> 3 == 0) {
                throw new InvalidMessageException("Protocol message contained an invalid tag (zero).");
            }
            return tag;
        }

        public long readFixed(int size) throws InvalidMessageException {
            long value = 0;
            for (int i = 0; i < size; i++) {
                value |= (long) next() << (8 * i);
            }
            return value;
        }

        /** A length-delimited field: its bytes as a reader of their own. */
        public Reader readMessage() throws InvalidMessageException {
            long length = readVarint();
            if (length < 0 || length > end - pos) {
                throw new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            Reader field = new Reader(data, pos, pos + (int) length);
            pos += (int) length;
            return field;
        }

        public byte[] readBytes() throws InvalidMessageException {
            Reader field = readMessage();
            byte[] bytes = new byte[field.end - field.pos];
            System.arraycopy(data, field.pos, bytes, 0, bytes.length);
            return bytes;
        }

        /** Skips a field this schema does not know, as the library keeps it aside. */
        public void skip(int tag) throws InvalidMessageException {
            // Wire types 3 and 4 (groups) throw here, whereas protobuf-lite skips a group.
            switch (tag & 7) {
                case 0: readVarint(); break;
                case 1: readFixed(8); break;
                case 2: readMessage(); break;
                case 5: readFixed(4); break;
                default: throw new InvalidMessageException("Protocol message tag had invalid wire type.");
            }
        }
    }
}
