/*
 * A standing TorchBlock that is given the glow particle type; all else is inherited.
 */
package com.galnoro.throwabletorches;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.block.TorchBlock;

public class GlowstoneTorchBlock extends TorchBlock {

    public GlowstoneTorchBlock(Properties properties) {
        super(ParticleTypes.GLOW, properties);
    }
}
