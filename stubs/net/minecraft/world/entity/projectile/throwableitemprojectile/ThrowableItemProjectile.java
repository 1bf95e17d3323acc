// Minecraft stand-in.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Entity {
    private ItemStack stack = ItemStack.EMPTY;

    protected ThrowableItemProjectile(EntityType<?> type, Level level) { super(type, level); }

    protected ThrowableItemProjectile(EntityType<?> type, LivingEntity owner, Level level, ItemStack stack) {
        this(type, owner.getX(), owner.getY(), owner.getZ(), level, stack);
    }

    protected ThrowableItemProjectile(EntityType<?> type, double x, double y, double z, Level level, ItemStack stack) {
        super(type, level);
        setPos(x, y, z);
        this.stack = stack;
    }

    protected abstract Item getDefaultItem();
    public ItemStack getItem() { return stack.isEmpty() ? new ItemStack(getDefaultItem()) : stack; }
    /**
     * Both shoot methods have empty bodies here, so nothing gets velocity; in Minecraft they set
     * the projectile's motion.
     */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {}
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {}

    protected void onHit(HitResult result) {
        if (result instanceof BlockHitResult blockHit) onHitBlock(blockHit);
        else onHitEntity((EntityHitResult) result);
    }

    protected void onHitBlock(BlockHitResult result) {}
    protected void onHitEntity(EntityHitResult result) {}
}
