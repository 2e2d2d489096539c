/*
 * Builds the element container at construction, then subscribes to the mod event bus so that each
 * registry event turns the container's suppliers into objects and registers them all in one call.
 */
package net.mcreator.denseoresvanilla;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class Forge loads: creates the elements and registers their blocks and items.
 */
@Mod("dense_ores_vanilla")
public class DenseOresVanillaMod {
	public final DenseOresVanillaModElements elements;

	public DenseOresVanillaMod() {
		elements = new DenseOresVanillaModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Suppliers are called only here, so each block is made when its registry event fires, and
		// the registry receives them in the order of the list.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}
}
