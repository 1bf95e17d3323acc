/*
 * An item that, when used, throws one torch of its own variant along the player's rotation and
 * takes one from the held stack.
 */
package com.galnoro.throwabletorches;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrowableTorchItem extends Item {

    public enum TorchVariant { NORMAL, SOUL, REDSTONE, GLOWSTONE, COPPER }

    private final TorchVariant variant;

    public ThrowableTorchItem(Properties properties, TorchVariant variant) {
        super(properties);
        this.variant = variant;
    }

    public TorchVariant getVariant() {
        return variant;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!level.isClientSide()) {
            ThrowableTorchEntity torchEntity = new ThrowableTorchEntity(
                    ThrowableTorches.THROWN_TORCH.get(), level, player, stack.copyWithCount(1), variant);
            // No extra roll, speed 1.5 and inaccuracy 1.0.
            torchEntity.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0f, 1.5f, 1.0f);
            level.addFreshEntity(torchEntity);
        }
        // This sits outside the side check, so each use spends one on either side; the example's
        // stack of 4 leaves 3.
        stack.shrink(1);
        return InteractionResult.SUCCESS;
    }
}
