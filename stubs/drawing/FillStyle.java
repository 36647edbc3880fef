package drawing;

// Stand-in for the UI runtime's draw styles.
public enum FillStyle {
    /**
     * Compose's DrawStyle also has Stroke.
     */
    DEFAULT
}
