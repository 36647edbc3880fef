/*
 * Checks that PublicationScreenContent hands its decoration box a PublicationScreenBody that holds
 * every value the content was built with. The box here only records bodies, so the test can first
 * compare the body's fields with the inputs in order. It then runs the body and expects one node
 * whose modifier chains cursor, draw, position and magnifier in that order. A second composition
 * with the composer skipping must hand over no new body and count one skip.
 */
package app.ui.publication;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class PublicationScreenContentTest {
    @Test
    void handsTheDecorationBoxABodyThatShowsTheFieldAsOneBoxOrSkips() {
        List<Object> bodies = new ArrayList<>();
        // The box's content lambda only stores each body it is given and never composes it, so the
        // body can be inspected before it runs.
        o1.e_2 decorationBox = new o1.e_2(1, (Function3) (body, composer, changed) -> bodies.add(body));
        // The values are listed in constructor order, and each modifier is labelled by its single
        // element so the chaining order can be read from the node; 1 and 3 land in minLines and
        // maxLines, and true and false in enabled and readOnly.
        List<Object> fields = List.of(new TextState(), new d3.o0_2(), 1, 3, new ScrollPosition(), new i3.x_2(""), new i3.f0_2(),
                new s1.r_2(List.of("cursor")), new s1.r_2(List.of("draw")), new s1.r_2(List.of("position")),
                new s1.r_2(List.of("magnifier")), new i0.b_2(),
                new w0.v0_2(), true, false, (Function1) x -> x, new i3.q_2(), new p3.c_2());
        // The constructor takes the same objects back out of the array, so the equality check
        // below compares the body's fields with exactly what was passed in.
        Object[] f = fields.toArray();
        PublicationScreenContent content = new PublicationScreenContent(decorationBox, (TextState) f[0], (d3.o0_2) f[1], 1, 3,
                (ScrollPosition) f[4], (i3.x_2) f[5], (i3.f0_2) f[6], (s1.r_2) f[7], (s1.r_2) f[8], (s1.r_2) f[9], (s1.r_2) f[10],
                (i0.b_2) f[11], (w0.v0_2) f[12], true, false, (Function1) f[15], (i3.q_2) f[16], (p3.c_2) f[17]);
        g1.s_2 composer = new g1.s_2();
        content.invoke(composer, 0);
        PublicationScreenBody b = (PublicationScreenBody) ((o1.e_2) bodies.get(0)).block;
        assertEquals(fields, List.of(b.state, b.textStyle, b.minLines, b.maxLines, b.scrollPosition, b.textValue, b.transformation,
                b.cursorModifier, b.drawModifier, b.positionModifier, b.magnifierModifier, b.viewRequester, b.selectionManager,
                b.enabled, b.readOnly, b.onLayout, b.offsetMapping, b.density));
        ((o1.e_2) bodies.get(0)).invoke(composer, 0);
        // Running the body adds one node: the four modifiers chained as cursor, then draw, then
        // position, then magnifier.
        assertEquals(List.of("cursor", "draw", "position", "magnifier"), ((s1.r_2) composer.nodes.get(0)).elements);
        // With skipping set and changed 2, the content must not call the box again, so bodies
        // stays at one and the composer counts one skip.
        composer.skipping = true;
        content.invoke(composer, 2);
        assertEquals(1, bodies.size());
        assertEquals(1, composer.skips);
    }
}
