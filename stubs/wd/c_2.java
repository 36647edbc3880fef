package wd;

// Stand-in for a coroutine continuation.
public interface c_2 {
}
