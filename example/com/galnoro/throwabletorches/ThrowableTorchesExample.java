/*
 * Loads the mod on a fresh event bus, then runs a scripted demo in an in-memory level. It makes
 * four throws of creative-tab torches at a stone block, each settled by calling the thrown
 * entity's onHit directly, and one dispenser shot. Each step takes the level's newest entity as
 * the one its call spawned, and prints a line that the test compares verbatim.
 */
package com.galnoro.throwabletorches;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

// The host's part: loads the mod as NeoForge would; main throws and fires torches at stone.
public class ThrowableTorchesExample {

    /**
     * Setup is posted only after the constructor and the client class have the bus, so their
     * listeners can see it. The bus is returned for callers that post more events.
     */
    public static IEventBus loadMod() {
        IEventBus modEventBus = BusBuilder.builder().build();
        new ThrowableTorches(modEventBus);
        modEventBus.register(ThrowableTorchesClient.class);
        modEventBus.post(new FMLCommonSetupEvent());
        return modEventBus;
    }

    public static void main(String[] args) {
        loadMod();
        var level = new ServerLevel();
        var stone = new BlockPos(0, 0, 0);
        level.setBlock(stone, Blocks.STONE.defaultBlockState(), 3);
        var player = new Player(level);
        var entities = level.getEntities();
        var tab = ThrowableTorches.THROWABLE_TORCH_TAB.get().getDisplayItems();
        // The arrays are read in parallel: case i throws tab entry torches[i] at face faces[i] of
        // targets[i]. Nothing was set at (0, 5, 0), so the level gives air there.
        int[] torches = {3, 3, 0, 1};
        Direction[] faces = {Direction.UP, Direction.EAST, Direction.DOWN, Direction.DOWN};
        BlockPos[] targets = {stone, stone, stone, new BlockPos(0, 5, 0)};
        for (int i = 0; i < faces.length; i++) {
            var torch = tab.get(torches[i]);
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(torch, 4));
            // use adds the thrown entity last, so the next line can take the list's final element
            // as that torch.
            torch.use(level, player, InteractionHand.MAIN_HAND);
            ((ThrowableTorchEntity) entities.get(entities.size() - 1)).onHit(new BlockHitResult(faces[i], targets[i]));
            // A drop from onHit is now the newest entity; otherwise the block beside the target is
            // read, e.g. UP on (0,0,0) reads (0,1,0).
            System.out.println(torch + " at " + faces[i] + ": " + (entities.get(entities.size() - 1) instanceof ItemEntity drop
                    ? "dropped " + drop.getItem() : "placed " + level.getBlockState(targets[i].relative(faces[i])))
                    + ", " + player.getItemInHand(InteractionHand.MAIN_HAND).getCount() + " left");
        }
        var stack = new ItemStack(tab.get(4), 8);
        DispenserBlock.DISPENSER_REGISTRY.get(tab.get(4)).execute(new BlockSource(level, stone,
                Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, Direction.UP)), stack);
        var fired = (ThrowableTorchEntity) entities.get(entities.size() - 1);
        System.out.println("dispenser: fired " + fired.getVariant() + " at y " + fired.getY() + ", " + stack.getCount() + " left");
    }
}
