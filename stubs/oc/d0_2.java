package oc;

// Stand-in for an HTTP client plugin's config (no setting is read).
public final class d0_2 {
}
