// Minecraft stand-in.
package net.minecraft.sounds;

public interface SoundEvents {
    String WOOD_PLACE = "block.wood.place";
}
