// Stand-in for ExoPlayer's parsable byte array: big-endian reads over a byte array, between a position and a limit.
package util;

public final class ParsableBuffer {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    /** Reads the given array from 0 up to limit. */
    public void wrap(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** Makes room for limit bytes from 0, growing the array when it is smaller. */
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    /**
     * No range check in this stub. ExoPlayer's ParsableByteArray rejects a position outside 0 to
     * limit; here reads go on past limit or fail with an index error.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return readUnsignedShort() << 8 | readUnsignedByte();
    }

    /** Copies the next length bytes into target from offset. */
    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
