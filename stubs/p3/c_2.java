package p3;

// Stand-in for the UI runtime's density; only a type here.
public class c_2 {
}
