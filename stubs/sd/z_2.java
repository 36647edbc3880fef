package sd;

// Stand-in name for Kotlin's Unit.
public final class z_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
