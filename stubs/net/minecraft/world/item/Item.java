// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    private final String name;

    public Item(Properties properties) { name = properties.name; }

    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public String toString() { return name; }

    public static class Properties {
        private String name;

        /**
         * Ignored here; Minecraft keeps it as the item's stack limit.
         */
        public Properties stacksTo(int max) { return this; }
        public Properties setId(String name) { this.name = name; return this; }
    }
}
