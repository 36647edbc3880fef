package i0;

// Stand-in for the UI runtime's bring-into-view requester; only a type here.
public class b_2 {
}
