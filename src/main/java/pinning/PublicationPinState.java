/*
 * Immutable pin snapshot: a PinStatus plus a total size and an amount transferred, stored without
 * any check between them.
 */
package pinning;

public final class PublicationPinState {
    public final PinStatus status;
    public final long totalSize;
    public final long transferred;

    public PublicationPinState(PinStatus status, long totalSize, long transferred) {
        this.status = status;
        this.totalSize = totalSize;
        this.transferred = transferred;
    }
}
