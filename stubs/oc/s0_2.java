package oc;

// Stand-in for the body-saving plugin's config (it has no settings).
public final class s0_2 {
}
