/*
 * Registers, on the physical client only, a ThrownItemRenderer for the thrown torch entity, so the
 * entity is drawn as its item and each variant shows its own torch.
 */
package com.galnoro.throwabletorches;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = ThrowableTorches.MODID, value = Dist.CLIENT)
public final class ThrowableTorchesClient {

    /**
     * Only static event handlers live here, so the class is never instantiated.
     */
    private ThrowableTorchesClient() {
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ThrowableTorches.THROWN_TORCH.get(), ThrownItemRenderer::new);
    }
}
