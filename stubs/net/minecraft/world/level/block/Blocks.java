// Minecraft stand-in.
package net.minecraft.world.level.block;

public interface Blocks {
    Block AIR = new Block(Block.Properties.of().noCollision().setId("air"));
    Block STONE = new Block(Block.Properties.of().setId("stone"));
    Block DISPENSER = new Block(Block.Properties.of().setId("dispenser"));
    Block TORCH = torch("torch"), WALL_TORCH = wallTorch("wall_torch");
    Block SOUL_TORCH = torch("soul_torch"), SOUL_WALL_TORCH = wallTorch("soul_wall_torch");
    Block REDSTONE_TORCH = torch("redstone_torch"), REDSTONE_WALL_TORCH = wallTorch("redstone_wall_torch");
    Block COPPER_TORCH = torch("copper_torch"), COPPER_WALL_TORCH = wallTorch("copper_wall_torch");

    private static Block torch(String name) { return new TorchBlock("flame", Block.Properties.of().noCollision().setId(name)); }
    private static Block wallTorch(String name) { return new WallTorchBlock("flame", Block.Properties.of().noCollision().setId(name)); }
}
