/*
 * Supplies, as a w0.m_2, one long fixed at construction and returned by a().
 */
package app.ui.publication;

public final class ConstantLongProvider implements w0.m_2 {
    public final long color;

    public ConstantLongProvider(long color) {
        this.color = color;
    }

    @Override
    public final long a() {
        return this.color;
    }
}
