// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.*;

public record BlockState(Block block, Map<String, Object> values) {
    public Block getBlock() { return block; }
    /**
     * Only air counts here; in Minecraft plants such as short grass can be replaced too.
     */
    public boolean canBeReplaced() { return block == Blocks.AIR; }
    public boolean canSurvive(LevelReader level, BlockPos pos) { return block.canSurvive(this, level, pos); }

    public <T> T getValue(String property) { return (T) values.get(property); }

    public BlockState setValue(String property, Object value) {
        Map<String, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
