/*
 * Holds eighteen arguments fixed at construction. When invoked with a composer and a changed mask,
 * it either composes one call to c0.c_2.a with the four modifiers joined, or calls R instead when
 * O returns false. Only the composer and the low two bits of changed decide which branch runs.
 */
package app.ui.publication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The body the publication screen hands its decoration box: every text field parameter but the
 * decoration box itself. It shows the inner text field as one box carrying the cursor, draw,
 * position and magnifier modifiers; the text layout itself is the UI toolkit's and is not rebuilt.
 */
public final class PublicationScreenBody implements Function2 {
    public final TextState state;
    public final d3.o0_2 textStyle;
    public final int minLines;
    public final int maxLines;
    public final ScrollPosition scrollPosition;
    public final i3.x_2 textValue;
    public final i3.f0_2 transformation;
    public final s1.r_2 cursorModifier;
    public final s1.r_2 drawModifier;
    public final s1.r_2 positionModifier;
    public final s1.r_2 magnifierModifier;
    public final i0.b_2 viewRequester;
    public final w0.v0_2 selectionManager;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function1 onLayout;
    public final i3.q_2 offsetMapping;
    public final p3.c_2 density;

    /**
     * Stores every argument as given, without checks or copies; minLines and maxLines are never
     * compared.
     */
    public PublicationScreenBody(TextState state, d3.o0_2 textStyle, int minLines, int maxLines,
            ScrollPosition scrollPosition, i3.x_2 textValue, i3.f0_2 transformation, s1.r_2 cursorModifier,
            s1.r_2 drawModifier, s1.r_2 positionModifier, s1.r_2 magnifierModifier, i0.b_2 viewRequester,
            w0.v0_2 selectionManager, boolean enabled, boolean readOnly, Function1 onLayout,
            i3.q_2 offsetMapping, p3.c_2 density) {
        this.state = state;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.scrollPosition = scrollPosition;
        this.textValue = textValue;
        this.transformation = transformation;
        this.cursorModifier = cursorModifier;
        this.drawModifier = drawModifier;
        this.positionModifier = positionModifier;
        this.magnifierModifier = magnifierModifier;
        this.viewRequester = viewRequester;
        this.selectionManager = selectionManager;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onLayout = onLayout;
        this.offsetMapping = offsetMapping;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.s_2 composer = (g1.s_2) obj;
        int changed = ((Number) obj2).intValue();
        // The guard gets bit 0 of changed and whether its low two bits differ from 2. A changed of
        // 2 passes 0 and false; a changed of 3 passes 1 and true.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // Joined in the order cursor, draw, position, magnifier, each through i on the
            // previous result; reordering the chain changes what c0.c_2.a receives.
            c0.c_2.a(composer, cursorModifier.i(drawModifier).i(positionModifier).i(magnifierModifier));
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
