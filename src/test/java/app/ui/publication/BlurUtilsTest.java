/*
 * Tests BlurUtils.blurredBox and paddedBox by reading back the nodes and restart scopes the g1.s_2
 * composer collects, and by setting its cursor and skipping flag to replay or skip a pass.
 * blurredBox emits a node holding a BlurredBoxContent; running that content emits the padded box.
 */
package app.ui.publication;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import org.junit.jupiter.api.Test;

class BlurUtilsTest {
    final g1.s_2 composer = new g1.s_2();
    final ConstantLongProvider provider = new ConstantLongProvider(77);
    final s1.r_2 given = new s1.r_2(List.of("given"));

    /**
     * Every blurred node must sit at the provider's offset 77; returns its BlurredBoxContent.
     */
    BlurredBoxContent shown(int node) {
        zg.r_2 positioned = (zg.r_2) composer.nodes.get(node);
        assertEquals(77, positioned.offset);
        return (BlurredBoxContent) positioned.content.block;
    }

    @Test
    void blurredBoxShowsPaddedBoxAtTheOffsetAndRegistersItsRestart() {
        BlurUtils.blurredBox(provider, given, 9, composer, 0);
        BlurredBoxContent content = shown(0);
        assertEquals(9205357640488583168L, content.size);
        ii.b_2 semantics = (ii.b_2) content.modifier.elements.get(1);
        assertSame(provider, semantics.value);
        ((zg.r_2) composer.nodes.get(0)).content.invoke(composer, 0);
        assertPaddedBox(1, "given", semantics);
        // Rewinding the cursor and running the first restart scope replays the pass, and node 2
        // gets the very same semantics element, so it is kept between passes.
        composer.cursor = 0;
        composer.scopes.get(0).d.invoke(composer, 1);
        assertSame(semantics, shown(2).modifier.elements.get(1));
        composer.cursor = 0;
        // 30 by 40, packed as two float halves
        long size = 0x41F0000042200000L;
        // A new provider, though equal in offset, gives a new semantics element.
        BlurUtils.blurredBox(new ConstantLongProvider(77), given, size, composer, 1);
        assertEquals(size, shown(3).size);
        Object newSemantics = shown(3).modifier.elements.get(1);
        assertNotSame(semantics, newSemantics);
        ((zg.r_2) composer.nodes.get(3)).content.invoke(composer, 0);
        // An explicit size adds a 30 by 40 element ahead of the padded box's own size.
        androidx.compose.foundation.layout.c_2 sized =
                (androidx.compose.foundation.layout.c_2) ((s1.r_2) composer.nodes.get(4)).elements.get(2);
        assertEquals(30f, sized.width);
        assertEquals(40f, sized.height);
        assertPaddedBox(4, "given", newSemantics, sized);
    }

    @Test
    void skippedBlurredBoxOnlyRegistersItsRestart() {
        BlurUtils.blurredBox(provider, given, 9, composer, 0);
        composer.cursor = 0;
        composer.skipping = true;
        BlurUtils.blurredBox(provider, given, 9, composer, 0);
        // A skipped call emits no node and counts one skip, yet still registers a restart scope.
        assertEquals(1, composer.nodes.size());
        assertEquals(1, composer.skips);
        assertEquals(2, composer.scopes.size());
        assertEquals(dk.c_2.class, composer.scopes.get(1).d.getClass());
    }

    /**
     * Checks that a box's elements are exactly the given ones, then a size of about 20.71 by 25,
     * then ModifierFactory.INSTANCE.
     */
    void assertPaddedBox(int node, Object... before) {
        List<Object> box = ((s1.r_2) composer.nodes.get(node)).elements;
        androidx.compose.foundation.layout.c_2 size = (androidx.compose.foundation.layout.c_2) box.get(before.length);
        assertEquals(20.71f, size.width, 0.01f);
        assertEquals(25f, size.height);
        assertEquals(List.of(before), box.subList(0, before.length));
        assertEquals(List.of(size, ModifierFactory.INSTANCE), box.subList(before.length, box.size()));
    }

    @Test
    void paddedBoxDrawsABoxOfSigmaByRadiusThroughModifierFactory() {
        // With a last argument of 1 the given modifier is left out; with 0 it comes first, and the
        // registered restart draws the same box again.
        BlurUtils.paddedBox(given, composer, 0, 1);
        assertPaddedBox(0);
        BlurUtils.paddedBox(given, composer, 0, 0);
        assertPaddedBox(1, "given");
        composer.scopes.get(1).d.invoke(composer, 1);
        assertPaddedBox(2, "given");
    }
}
