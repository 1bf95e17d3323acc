/*
 * The mod entry point creates deferred registers for items, blocks, entity types and creative
 * tabs, and declares every holder as a static field. It holds five throwable torch items, five
 * ceiling torch blocks with block items, glowstone floor and wall torch blocks, and the 0.28-block
 * thrown torch entity type, tracked within 8 chunks and updated every tick. The constructor
 * attaches the registers to the mod event bus, and only after that do the holders' get() calls
 * resolve. Common setup then gives each throwable torch a dispenser behavior that launches a
 * ThrowableTorchEntity. The throwable torches appear in the mod's own tab and in the vanilla
 * combat tab.
 */
package com.galnoro.throwabletorches;

import com.mojang.logging.LogUtils;

import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(ThrowableTorches.MODID)
public class ThrowableTorches {

    public static final String MODID = "throwable_torches";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Nothing in these registers exists in the game until register(modEventBus) runs in the
     * constructor.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    public static final DeferredRegister.Entities ENTITIES = DeferredRegister.createEntities(MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    // Torch items
    public static final DeferredItem<ThrowableTorchItem> THROWABLE_TORCH = ITEMS.registerItem(
            "throwable_torch", props -> new ThrowableTorchItem(props.stacksTo(64), ThrowableTorchItem.TorchVariant.NORMAL));

    /**
     * Each item carries the variant the entity uses to choose blocks, and getDefaultItem in the
     * entity maps each variant back to its item.
     */
    public static final DeferredItem<ThrowableTorchItem> THROWABLE_SOUL_TORCH = ITEMS.registerItem(
            "throwable_soul_torch", props -> new ThrowableTorchItem(props.stacksTo(64), ThrowableTorchItem.TorchVariant.SOUL));

    public static final DeferredItem<ThrowableTorchItem> THROWABLE_REDSTONE_TORCH = ITEMS.registerItem(
            "throwable_redstone_torch", props -> new ThrowableTorchItem(props.stacksTo(64), ThrowableTorchItem.TorchVariant.REDSTONE));

    public static final DeferredItem<ThrowableTorchItem> THROWABLE_GLOWSTONE_TORCH = ITEMS.registerItem(
            "throwable_glowstone_torch", props -> new ThrowableTorchItem(props.stacksTo(64), ThrowableTorchItem.TorchVariant.GLOWSTONE));

    public static final DeferredItem<ThrowableTorchItem> THROWABLE_COPPER_TORCH = ITEMS.registerItem(
            "throwable_copper_torch", props -> new ThrowableTorchItem(props.stacksTo(64), ThrowableTorchItem.TorchVariant.COPPER));

    // Ceiling torch blocks
    public static final DeferredBlock<CustomTorchBlock> CEILING_TORCH_BLOCK = BLOCKS.registerBlock(
            "ceiling_torch",
            props -> new CustomTorchBlock(props, CustomTorchBlock.TorchType.NORMAL, true),
            props -> props.noCollision().instabreak().lightLevel(s -> 14)
                    .sound(SoundType.WOOD).pushReaction(PushReaction.DESTROY));

    /**
     * Ceiling torch light levels vary by variant: 14 for plain and copper, 10 for soul, 7 for
     * redstone and 15 for glowstone. All of them are non-colliding, break instantly and are
     * destroyed when pushed.
     */
    public static final DeferredBlock<CustomTorchBlock> SOUL_CEILING_TORCH_BLOCK = BLOCKS.registerBlock(
            "soul_ceiling_torch",
            props -> new CustomTorchBlock(props, CustomTorchBlock.TorchType.SOUL, true),
            props -> props.noCollision().instabreak().lightLevel(s -> 10)
                    .sound(SoundType.WOOD).pushReaction(PushReaction.DESTROY));

    public static final DeferredBlock<CustomTorchBlock> REDSTONE_CEILING_TORCH_BLOCK = BLOCKS.registerBlock(
            "redstone_ceiling_torch",
            props -> new CustomTorchBlock(props, CustomTorchBlock.TorchType.REDSTONE, true),
            props -> props.noCollision().instabreak().lightLevel(s -> 7)
                    .sound(SoundType.WOOD).pushReaction(PushReaction.DESTROY));

    public static final DeferredBlock<CustomTorchBlock> GLOWSTONE_CEILING_TORCH_BLOCK = BLOCKS.registerBlock(
            "glowstone_ceiling_torch",
            props -> new CustomTorchBlock(props, CustomTorchBlock.TorchType.GLOWSTONE, true),
            props -> props.noCollision().instabreak().lightLevel(s -> 15)
                    .sound(SoundType.WOOD).pushReaction(PushReaction.DESTROY));

    public static final DeferredBlock<CustomTorchBlock> COPPER_CEILING_TORCH_BLOCK = BLOCKS.registerBlock(
            "copper_ceiling_torch",
            props -> new CustomTorchBlock(props, CustomTorchBlock.TorchType.COPPER, true),
            props -> props.noCollision().instabreak().lightLevel(s -> 14)
                    .sound(SoundType.WOOD).pushReaction(PushReaction.DESTROY));

    // Glowstone torch blocks
    public static final DeferredBlock<GlowstoneTorchBlock> GLOWSTONE_TORCH_BLOCK = BLOCKS.registerBlock(
            "glowstone_torch",
            GlowstoneTorchBlock::new,
            props -> props.noCollision().instabreak().lightLevel(s -> 15)
                    .sound(SoundType.WOOD).pushReaction(PushReaction.DESTROY));

    /**
     * The entity sets WallTorchBlock.FACING on this block's default state, so the block's state
     * must define that property or setValue fails.
     */
    public static final DeferredBlock<GlowstoneWallTorchBlock> GLOWSTONE_WALL_TORCH_BLOCK = BLOCKS.registerBlock(
            "glowstone_wall_torch",
            GlowstoneWallTorchBlock::new,
            props -> props.noCollision().instabreak().lightLevel(s -> 15)
                    .sound(SoundType.WOOD).pushReaction(PushReaction.DESTROY));

    // BlockItems for ceiling torches
    public static final DeferredItem<BlockItem> CEILING_TORCH = ITEMS.registerSimpleBlockItem(CEILING_TORCH_BLOCK);
    /**
     * Each ceiling torch block gets a plain block item of the same name, which is what the mod tab
     * lists.
     */
    public static final DeferredItem<BlockItem> SOUL_CEILING_TORCH = ITEMS.registerSimpleBlockItem(SOUL_CEILING_TORCH_BLOCK);
    public static final DeferredItem<BlockItem> REDSTONE_CEILING_TORCH = ITEMS.registerSimpleBlockItem(REDSTONE_CEILING_TORCH_BLOCK);
    public static final DeferredItem<BlockItem> GLOWSTONE_CEILING_TORCH = ITEMS.registerSimpleBlockItem(GLOWSTONE_CEILING_TORCH_BLOCK);
    public static final DeferredItem<BlockItem> COPPER_CEILING_TORCH = ITEMS.registerSimpleBlockItem(COPPER_CEILING_TORCH_BLOCK);

    // Entity
    public static final DeferredHolder<EntityType<?>, EntityType<ThrowableTorchEntity>> THROWN_TORCH = ENTITIES.registerEntityType(
            "thrown_torch",
            ThrowableTorchEntity::new,
            MobCategory.MISC,
            builder -> builder.sized(0.28f, 0.28f).clientTrackingRange(8).updateInterval(1));

    // Creative tab
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> THROWABLE_TORCH_TAB =
            CREATIVE_MODE_TABS.register("throwable_torches", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.throwable_torches"))
                    .withTabsBefore(CreativeModeTabs.COMBAT)
                    .icon(() -> THROWABLE_TORCH.get().getDefaultInstance())
                    .displayItems((parameters, output) -> {
                        // The tab shows the five throwable torches first and then the five ceiling
                        // torch block items, and it uses the plain throwable torch as its icon.
                        output.accept(THROWABLE_TORCH.get());
                        output.accept(THROWABLE_SOUL_TORCH.get());
                        output.accept(THROWABLE_REDSTONE_TORCH.get());
                        output.accept(THROWABLE_GLOWSTONE_TORCH.get());
                        output.accept(THROWABLE_COPPER_TORCH.get());
                        output.accept(CEILING_TORCH.get());
                        output.accept(SOUL_CEILING_TORCH.get());
                        output.accept(REDSTONE_CEILING_TORCH.get());
                        output.accept(GLOWSTONE_CEILING_TORCH.get());
                        output.accept(COPPER_CEILING_TORCH.get());
                    }).build());

    /**
     * The mod event bus is passed in. Registers and listeners must be attached here, before the
     * registry and setup events fire.
     */
    public ThrowableTorches(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
        BLOCKS.register(modEventBus);
        ENTITIES.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        modEventBus.addListener(this::addCreative);
        modEventBus.addListener(this::commonSetup);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs the lambda on the main thread after parallel mod setup, so the writes
        // to the shared dispenser behavior map don't race other mods.
        event.enqueueWork(() -> {
            registerDispenserBehavior(THROWABLE_TORCH.get());
            registerDispenserBehavior(THROWABLE_SOUL_TORCH.get());
            registerDispenserBehavior(THROWABLE_REDSTONE_TORCH.get());
            registerDispenserBehavior(THROWABLE_GLOWSTONE_TORCH.get());
            registerDispenserBehavior(THROWABLE_COPPER_TORCH.get());
        });
    }

    private void registerDispenserBehavior(ThrowableTorchItem item) {
        // DefaultDispenseItemBehavior's dispense calls execute and then plays the usual dispense
        // sound and animation.
        DispenserBlock.registerBehavior(item, new DefaultDispenseItemBehavior() {
            @Override
            public ItemStack execute(BlockSource source, ItemStack stack) {
                Direction facing = source.state().getValue(DispenserBlock.FACING);
                // The spawn point sits 0.6 blocks from the dispenser centre along its facing, just
                // past its front face. For example, facing east from a centre at x 10.5 gives x
                // 11.1.
                double x = source.center().x() + facing.getStepX() * 0.6;
                double y = source.center().y() + facing.getStepY() * 0.6;
                double z = source.center().z() + facing.getStepZ() * 0.6;
                // The entity gets a one-item copy, so a failed placement drops a single torch of
                // the item's variant.
                ThrowableTorchEntity torchEntity = new ThrowableTorchEntity(
                        THROWN_TORCH.get(), x, y, z, source.level(),
                        stack.copyWithCount(1), item.getVariant());
                // The +0.1 Y offset gives a slight upward arc. For example, facing north aims
                // along (0, 0.1, -1), and shoot normalises that vector before applying speed 1.1
                // and inaccuracy 6.0.
                torchEntity.shoot(facing.getStepX(), facing.getStepY() + 0.1, facing.getStepZ(), 1.1f, 6.0f);
                source.level().addFreshEntity(torchEntity);
                // The same stack is returned one smaller, so the dispenser slot keeps the rest of
                // the stack.
                stack.shrink(1);
                return stack;
            }
        });
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Only the combat tab gets these items here; the mod's own tab fills itself through
        // displayItems.
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            event.accept(THROWABLE_TORCH.get());
            event.accept(THROWABLE_SOUL_TORCH.get());
            event.accept(THROWABLE_REDSTONE_TORCH.get());
            event.accept(THROWABLE_GLOWSTONE_TORCH.get());
            event.accept(THROWABLE_COPPER_TORCH.get());
        }
    }
}
