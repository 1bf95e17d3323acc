/*
 * A thrown torch projectile that, on the server, turns a block hit into a placed torch of its
 * variant. A top-face hit places a floor torch, a side-face hit places a wall torch facing out
 * from that face, and a bottom-face hit places this mod's ceiling torch. If the neighbouring cell
 * can't take the torch, one copy of the item drops instead, and the entity is discarded in both
 * cases. Only block hits are acted on, so the torch flies through entities. The variant field
 * picks both the item and the block states, and it is saved under "Variant".
 */
package com.galnoro.throwabletorches;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class ThrowableTorchEntity extends ThrowableItemProjectile {

    /**
     * Starts as NORMAL so that an entity built by the two-argument constructor has a variant
     * before any save data is read.
     */
    private ThrowableTorchItem.TorchVariant variant = ThrowableTorchItem.TorchVariant.NORMAL;

    /**
     * This is the factory the registered entity type uses, so the variant stays NORMAL until
     * readAdditionalSaveData replaces it.
     */
    public ThrowableTorchEntity(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public ThrowableTorchEntity(EntityType<? extends ThrowableItemProjectile> type, Level level,
                                LivingEntity thrower, ItemStack stack, ThrowableTorchItem.TorchVariant variant) {
        // The stack goes to the base projectile, and dropAsItem later reads it back through
        // getItem().
        super(type, thrower, level, stack);
        this.variant = variant;
    }

    public ThrowableTorchEntity(EntityType<? extends ThrowableItemProjectile> type,
                                double x, double y, double z, Level level,
                                ItemStack stack, ThrowableTorchItem.TorchVariant variant) {
        // The dispenser behavior uses this positional form and passes a one-item copy of the
        // dispensed stack.
        super(type, x, y, z, level, stack);
        this.variant = variant;
    }

    public ThrowableTorchItem.TorchVariant getVariant() {
        return variant;
    }

    @Override
    protected Item getDefaultItem() {
        // A null variant, possible only if a constructor is given null, falls back to the plain
        // throwable torch item.
        if (variant == null) return ThrowableTorches.THROWABLE_TORCH.get();
        return switch (variant) {
            case SOUL -> ThrowableTorches.THROWABLE_SOUL_TORCH.get();
            case REDSTONE -> ThrowableTorches.THROWABLE_REDSTONE_TORCH.get();
            case GLOWSTONE -> ThrowableTorches.THROWABLE_GLOWSTONE_TORCH.get();
            case COPPER -> ThrowableTorches.THROWABLE_COPPER_TORCH.get();
            case NORMAL -> ThrowableTorches.THROWABLE_TORCH.get();
        };
    }

    @Override
    public void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        // The enum constant name is stored, so renaming a constant changes what old saves can
        // load.
        output.putString("Variant", variant.name());
    }

    @Override
    public void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // If the key is missing or the name matches no constant, the variant is left as it was,
        // which is NORMAL for a freshly constructed entity.
        input.getString("Variant").ifPresent(varName -> {
            try {
                variant = ThrowableTorchItem.TorchVariant.valueOf(varName);
            } catch (IllegalArgumentException ignored) {
            }
        });
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        // The client returns early, so block placement and item drops happen once, on the server.
        if (level().isClientSide()) return;

        Direction face = result.getDirection();
        // The torch goes into the cell in front of the hit face. For example, a hit on the top of
        // the block at (5,64,5) targets (5,65,5).
        BlockPos targetPos = result.getBlockPos().relative(face);

        // Each branch needs two things: the target cell must be replaceable, such as air or grass,
        // and the chosen state must be able to survive there. If either check fails, control falls
        // through to the drop.
        if (face == Direction.UP) {
            BlockState groundState = getFloorState();
            if (groundState != null && level().getBlockState(targetPos).canBeReplaced()
                    && groundState.canSurvive(level(), targetPos)) {
                placeTorchBlock(targetPos, groundState);
                return;
            }
        } else if (face.getAxis().isHorizontal()) {
            // FACING is set to the hit face. A hit on the north side therefore puts a north-facing
            // torch in the cell north of the block, attached to the block that was hit.
            BlockState wallState = getWallState(face);
            if (wallState != null && level().getBlockState(targetPos).canBeReplaced()
                    && wallState.canSurvive(level(), targetPos)) {
                placeTorchBlock(targetPos, wallState);
                return;
            }
        } else if (face == Direction.DOWN) {
            // A bottom-face hit hangs the ceiling torch in the cell directly below the hit block.
            BlockState ceilingState = getCeilingState();
            if (ceilingState != null && level().getBlockState(targetPos).canBeReplaced()
                    && ceilingState.canSurvive(level(), targetPos)) {
                placeTorchBlock(targetPos, ceilingState);
                return;
            }
        }

        // Placement failed - drop the thrown item
        dropAsItem();
    }

    /**
     * onHit never forwards entity results to the base class, so this handler isn't reached by that
     * path.
     */
    @Override
    protected void onHitEntity(EntityHitResult result) {
        // No-op - entity hits have no effect
    }

    @Override
    protected void onHit(HitResult result) {
        // The base class dispatches block results to onHitBlock. Entity and miss results return
        // here without discarding, so the projectile keeps moving.
        if (result.getType() == HitResult.Type.BLOCK) {
            super.onHit(result);
        }
        // Other hit types are ignored and the torch keeps flying.
    }

    private BlockState getFloorState() {
        return switch (variant) {
            case SOUL -> Blocks.SOUL_TORCH.defaultBlockState();
            case REDSTONE -> Blocks.REDSTONE_TORCH.defaultBlockState();
            case GLOWSTONE -> ThrowableTorches.GLOWSTONE_TORCH_BLOCK.get().defaultBlockState();
            case COPPER -> Blocks.COPPER_TORCH.defaultBlockState();
            case NORMAL -> Blocks.TORCH.defaultBlockState();
        };
    }

    private BlockState getWallState(Direction face) {
        // This returns null for up and down, and the caller then falls through to dropping the
        // item.
        if (!face.getAxis().isHorizontal()) return null;
        return switch (variant) {
            case SOUL -> Blocks.SOUL_WALL_TORCH.defaultBlockState().setValue(WallTorchBlock.FACING, face);
            case REDSTONE -> Blocks.REDSTONE_WALL_TORCH.defaultBlockState().setValue(WallTorchBlock.FACING, face);
            case GLOWSTONE -> ThrowableTorches.GLOWSTONE_WALL_TORCH_BLOCK.get().defaultBlockState().setValue(WallTorchBlock.FACING, face);
            case COPPER -> Blocks.COPPER_WALL_TORCH.defaultBlockState().setValue(WallTorchBlock.FACING, face);
            case NORMAL -> Blocks.WALL_TORCH.defaultBlockState().setValue(WallTorchBlock.FACING, face);
        };
    }

    /**
     * Every variant maps to a ceiling block registered by this mod.
     */
    private BlockState getCeilingState() {
        return switch (variant) {
            case SOUL -> ThrowableTorches.SOUL_CEILING_TORCH_BLOCK.get().defaultBlockState();
            case REDSTONE -> ThrowableTorches.REDSTONE_CEILING_TORCH_BLOCK.get().defaultBlockState();
            case GLOWSTONE -> ThrowableTorches.GLOWSTONE_CEILING_TORCH_BLOCK.get().defaultBlockState();
            case COPPER -> ThrowableTorches.COPPER_CEILING_TORCH_BLOCK.get().defaultBlockState();
            case NORMAL -> ThrowableTorches.CEILING_TORCH_BLOCK.get().defaultBlockState();
        };
    }

    private void placeTorchBlock(BlockPos pos, BlockState blockState) {
        // Flag 3 both notifies neighbours and sends the change to clients.
        level().setBlock(pos, blockState, 3);
        // A null player plays the sound for everyone nearby, at volume 0.8 and pitch 1.1.
        level().playSound(null, pos, SoundEvents.WOOD_PLACE, SoundSource.BLOCKS, 0.8f, 1.1f);
        // Discarding right after placement means one thrown entity yields at most one torch block.
        discard();
    }

    private void dropAsItem() {
        // Exactly one item drops. The ServerLevel cast holds because onHitBlock has already
        // returned on the client.
        ItemStack dropStack = getItem().copyWithCount(1);
        spawnAtLocation((ServerLevel) level(), dropStack);
        discard();
    }
}
