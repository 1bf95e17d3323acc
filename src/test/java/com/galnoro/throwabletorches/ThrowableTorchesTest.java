/*
 * Checks the mod end to end through one bus loaded once for the class. It covers the creative
 * tab's contents and order, which items reach the combat tab, the example's exact console output,
 * save and load of a thrown torch's variant, and the renderer bound to the thrown-torch type. Each
 * test gets its own empty ServerLevel.
 */
package com.galnoro.throwabletorches;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Optional;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.phys.EntityHitResult;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import org.junit.jupiter.api.Test;

class ThrowableTorchesTest {

    /**
     * Static, so loading has run before any test reads a holder or posts an event.
     */
    private static final IEventBus MOD_BUS = ThrowableTorchesExample.loadMod();
    private final ServerLevel level = new ServerLevel();

    @Test
    void creativeTabsListTheTorches() {
        var tab = ThrowableTorches.THROWABLE_TORCH_TAB.get().getDisplayItems();
        assertEquals("[throwable_torch, throwable_soul_torch, throwable_redstone_torch, throwable_glowstone_torch, throwable_copper_torch, "
                + "ceiling_torch, soul_ceiling_torch, redstone_ceiling_torch, glowstone_ceiling_torch, copper_ceiling_torch]", tab.toString());
        // Only the first five tab entries, the throwable items, are expected in the combat tab, in
        // tab order.
        assertEquals(tab.subList(0, 5), MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.COMBAT)).getItems());
    }

    @Test
    void theExampleThrowsLandsAndFiresTorches() {
        // Output is captured by swapping System.out, and restored after main returns.
        var console = System.out;
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        ThrowableTorchesExample.main(new String[0]);
        System.setOut(console);
        assertEquals("""
                throwable_glowstone_torch at UP: placed glowstone_torch, 3 left
                throwable_glowstone_torch at EAST: placed glowstone_wall_torch{facing=EAST}, 3 left
                throwable_torch at DOWN: placed ceiling_torch, 3 left
                throwable_soul_torch at DOWN: dropped 1 throwable_soul_torch, 3 left
                dispenser: fired COPPER at y 1.1, 7 left
                """, out.toString());
        // A torch that hits an entity, here itself, must stay in the world.
        var torch = ThrowableTorches.THROWN_TORCH.get().create(level);
        torch.onHit(new EntityHitResult(torch));
        assertEquals(false, torch.isRemoved());
    }

    @Test
    void aThrownTorchKeepsItsVariantThroughSaveAndLoad() {
        // The map's put serves as the output and Optional.ofNullable over get serves as the input,
        // so a missing key reads as empty.
        var saved = new HashMap<String, String>();
        new ThrowableTorchEntity(ThrowableTorches.THROWN_TORCH.get(), 0, 0, 0, level, null, ThrowableTorchItem.TorchVariant.SOUL)
                .addAdditionalSaveData(saved::put);
        var loaded = ThrowableTorches.THROWN_TORCH.get().create(level);
        loaded.readAdditionalSaveData(key -> Optional.ofNullable(saved.get(key)));
        assertEquals(ThrowableTorchItem.TorchVariant.SOUL, loaded.getVariant());
        // A name that matches no variant must leave the loaded SOUL in place.
        loaded.readAdditionalSaveData(key -> Optional.of("PURPLE"));
        assertEquals(ThrowableTorchItem.TorchVariant.SOUL, loaded.getVariant());
    }

    @Test
    void thrownTorchesAreDrawnAsThrownItems() {
        // post returns the event, whose map holds what the listeners registered.
        var renderers = MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers()).getRenderers();
        assertEquals(ThrownItemRenderer.class, renderers.get(ThrowableTorches.THROWN_TORCH.get()).get().getClass());
    }
}
