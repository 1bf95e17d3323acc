// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;

public abstract class Entity {
    private final Level level;
    private double x, y, z;
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) { this.level = level; }

    public Level level() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    /**
     * Rotations are fixed at zero here, unlike Minecraft, where they return the entity's pitch and
     * yaw.
     */
    public float getXRot() { return 0; }
    public float getYRot() { return 0; }
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }

    public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) {
        ItemEntity item = new ItemEntity(level, stack);
        item.setPos(x, y, z);
        level.addFreshEntity(item);
        return item;
    }

    protected void addAdditionalSaveData(ValueOutput output) {}
    protected void readAdditionalSaveData(ValueInput input) {}
}
