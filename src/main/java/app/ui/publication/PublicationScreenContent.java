/*
 * Captures nineteen values at construction. When invoked with a composer and an int of flags, it
 * passes eighteen of them, every one except decorationBox, into a new PublicationScreenBody. That
 * body is wrapped by o1.f_2.d under a fixed key and given to decorationBox together with the
 * composer and 6. When composer.O returns false, only composer.R runs, and neither object is built
 * or invoked.
 */
package app.ui.publication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PublicationScreenContent implements Function2 {
    public final o1.e_2 decorationBox;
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

    public PublicationScreenContent(o1.e_2 decorationBox, TextState state, d3.o0_2 textStyle, int minLines, int maxLines,
            ScrollPosition scrollPosition, i3.x_2 textValue, i3.f0_2 transformation, s1.r_2 cursorModifier,
            s1.r_2 drawModifier, s1.r_2 positionModifier, s1.r_2 magnifierModifier, i0.b_2 viewRequester,
            w0.v0_2 selectionManager, boolean enabled, boolean readOnly, Function1 onLayout, i3.q_2 offsetMapping,
            p3.c_2 density) {
        this.decorationBox = decorationBox;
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
        int intValue = ((Number) obj2).intValue();
        // An intValue of 2 passes 0 and false to composer.O, while 3 passes 1 and true. Only a
        // true result builds the body.
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            // Arguments follow the declared field order minus decorationBox, and this must match
            // the PublicationScreenBody constructor position by position.
            o1.e_2 body = o1.f_2.d(-44346382, composer,
                    new PublicationScreenBody(this.state, this.textStyle, this.minLines, this.maxLines,
                            this.scrollPosition, this.textValue, this.transformation, this.cursorModifier,
                            this.drawModifier, this.positionModifier, this.magnifierModifier, this.viewRequester,
                            this.selectionManager, this.enabled, this.readOnly, this.onLayout, this.offsetMapping,
                            this.density));
            // The flags value 6 is fixed here and is not derived from intValue.
            this.decorationBox.invoke(body, composer, Integer.valueOf(6));
        } else {
            composer.R();
        }
        // Returns Unit on both paths, so the caller sees no difference between the built and
        // skipped cases.
        return Unit.INSTANCE;
    }
}
