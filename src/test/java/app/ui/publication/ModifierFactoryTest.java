/*
 * Checks that ModifierFactory, given a modifier holding "given" and a handle colour stored in the
 * composer's locals, returns a chain whose second element is a ConnectionQuery for that colour.
 * The same colour gives back the same block, and a new colour builds a new one.
 */
package app.ui.publication;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import org.junit.jupiter.api.Test;

class ModifierFactoryTest {
    final g1.s_2 composer = new g1.s_2();

    /**
     * Runs the factory once for a colour and returns the block it appended, after checking that
     * the original element still comes first.
     */
    ConnectionQuery drawBlock(long handleColor) {
        // Each run starts at cursor 0 on the one shared composer, so repeated runs begin from the
        // same position.
        composer.cursor = 0;
        composer.locals.put(w0.d1_2.a, new w0.c1_2(handleColor));
        List<Object> chained = ((s1.r_2) ModifierFactory.INSTANCE.invoke(new s1.r_2(List.of("given")), composer, 0)).elements;
        assertEquals("given", chained.get(0));
        return (ConnectionQuery) chained.get(1);
    }

    @Test
    void remembersOneDrawBlockPerHandleColourAndChainsIt() {
        ConnectionQuery first = drawBlock(0xFF112233L);
        assertEquals(0xFF112233L, first.value);
        assertEquals(0, first.selector);
        // The same colour must give back the very same instance, not just an equal copy.
        assertSame(first, drawBlock(0xFF112233L));
        assertEquals(0xFF445566L, drawBlock(0xFF445566L).value);
    }
}
