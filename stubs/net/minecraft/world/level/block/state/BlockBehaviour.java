// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.PushReaction;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }

    public static class Properties {
        public boolean hasCollision = true;
        public String name;

        public static Properties of() { return new Properties(); }
        public Properties noCollision() { hasCollision = false; return this; }
        /**
         * instabreak, lightLevel, sound and pushReaction ignore their arguments here; Minecraft's
         * Properties store them.
         */
        public Properties instabreak() { return this; }
        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) { return this; }
        public Properties sound(SoundType soundType) { return this; }
        public Properties pushReaction(PushReaction pushReaction) { return this; }
        public Properties setId(String name) { this.name = name; return this; }
    }
}
