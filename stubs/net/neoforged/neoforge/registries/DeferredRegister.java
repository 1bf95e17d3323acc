// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    boolean registered;

    public static <T> DeferredRegister<T> create(String registry, String namespace) { return new DeferredRegister<>(); }
    public static Items createItems(String namespace) { return new Items(); }
    public static Blocks createBlocks(String namespace) { return new Blocks(); }
    public static Entities createEntities(String namespace) { return new Entities(); }

    /**
     * The name is dropped here; NeoForge keys the entry by namespace and name.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) { return new DeferredHolder<>(this, factory); }
    /**
     * Flags entries ready at once and ignores the bus; NeoForge instead listens on it for the
     * registry event.
     */
    public void register(IEventBus bus) { registered = true; }

    public static class Items extends DeferredRegister<Item> {
        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory) {
            return new DeferredItem<>(this, () -> factory.apply(new Item.Properties().setId(name)));
        }

        public DeferredItem<BlockItem> registerSimpleBlockItem(DeferredBlock<?> block) {
            return new DeferredItem<>(this, () -> new BlockItem(block.get(), new Item.Properties().setId(block.get().toString())));
        }
    }

    public static class Blocks extends DeferredRegister<Block> {
        public <B extends Block> DeferredBlock<B> registerBlock(String name, Function<Block.Properties, ? extends B> factory,
                UnaryOperator<Block.Properties> properties) {
            return new DeferredBlock<>(this, () -> factory.apply(properties.apply(Block.Properties.of().setId(name))));
        }
    }

    public static class Entities extends DeferredRegister<EntityType<?>> {
        public <E extends Entity> DeferredHolder<EntityType<?>, EntityType<E>> registerEntityType(String name, EntityType.EntityFactory<E> factory,
                MobCategory category, UnaryOperator<EntityType.Builder<E>> builder) {
            return register(name, () -> builder.apply(EntityType.Builder.of(factory, category)).build());
        }
    }
}
