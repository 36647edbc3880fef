package geometry;

// Stand-in for the UI runtime's packed size: the width's float bits in the high 32 bits.
public final class Dimension {
    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }
}
