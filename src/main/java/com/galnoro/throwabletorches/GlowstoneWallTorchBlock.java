/*
 * The wall-mounted counterpart: a WallTorchBlock given the glow particle type, with all else
 * inherited.
 */
package com.galnoro.throwabletorches;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.block.WallTorchBlock;

public class GlowstoneWallTorchBlock extends WallTorchBlock {

    public GlowstoneWallTorchBlock(Properties properties) {
        super(ParticleTypes.GLOW, properties);
    }
}
