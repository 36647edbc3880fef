package wf;

// Stand-in for a person's metadata document: keeps its stored text.
public final class a0_2 {
    public final String text;

    public a0_2(String text) {
        this.text = text;
    }
}
