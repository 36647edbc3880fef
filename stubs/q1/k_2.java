package q1;

import java.util.ArrayList;
import java.util.List;

import app.lambdas.LambdaDispatcher;

// Stand-in for the UI runtime's snapshot globals: a function (a), the lock (c) and the observers (i).
public final class k_2 {
    public static final LambdaDispatcher a = new LambdaDispatcher(0);
    public static final Object c = new Object();
    public static final List<Object> i = new ArrayList<>();
}
