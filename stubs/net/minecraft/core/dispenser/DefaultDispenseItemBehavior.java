// Minecraft stand-in.
package net.minecraft.core.dispenser;

import net.minecraft.world.item.ItemStack;

public abstract class DefaultDispenseItemBehavior { public abstract ItemStack execute(BlockSource source, ItemStack stack); }
