/*
 * A torch-like block whose survival check depends only on the ceiling flag. A ceiling one needs
 * the block above to support its underside; any other needs the block below to support its top.
 */
package com.galnoro.throwabletorches;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class CustomTorchBlock extends Block {

    public enum TorchType { NORMAL, SOUL, REDSTONE, GLOWSTONE, COPPER }

    private final boolean ceiling;

    public CustomTorchBlock(Properties properties, TorchType torchType, boolean ceiling) {
        super(properties);
        this.ceiling = ceiling;
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        // E.g. placed at (0,-1,0), it checks the bottom face of the block at (0,0,0).
        if (ceiling) {
            return Block.canSupportCenter(level, pos.above(), Direction.DOWN);
        }
        return Block.canSupportCenter(level, pos.below(), Direction.UP);
    }
}
