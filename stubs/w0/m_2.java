package w0;

// Stand-in for the UI runtime's offset provider: a() is the packed offset.
public interface m_2 {
    long a();
}
