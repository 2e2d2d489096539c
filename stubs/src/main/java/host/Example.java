// The example: plays the host's part with the stand-in. It loads the mods on the class path, prints what they
// registered, breaks each block and generates chunks of an overworld and a nether region.
package host;

import java.util.IntSummaryStatistics;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
	/** Arguments: the number of chunks to generate in each dimension (64) and the seed (1). */
	public static void main(String[] args) throws Exception {
		int chunks = args.length > 0 ? Integer.parseInt(args[0]) : 64;
		long seed = args.length > 1 ? Long.parseLong(args[1]) : 1;
		ModLoader.loadMods();
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			System.out.println("block " + block.getRegistryName());
		for (Item item : ForgeRegistries.ITEMS.getValues())
			System.out.println("item " + item.getRegistryName() + ", block " + ((BlockItem) item).getBlock().getRegistryName() + ", tab " + item.getGroup());
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			System.out.println("break " + block.getRegistryName() + ":" + breakBlock(block));
		print("overworld (minecraft:plains, stone)", generate(World.field_234918_g_, Blocks.field_150348_b, chunks, seed));
		print("nether (minecraft:nether_wastes, netherrack)", generate(World.field_234919_h_, Blocks.field_150424_aL, chunks, seed));
	}

	/** Breaks the block's default state: each dropped stack as count and item, then its harvest tool and level. */
	public static String breakBlock(Block block) {
		StringBuilder line = new StringBuilder();
		for (ItemStack stack : block.func_220076_a(block.func_176223_P(), new LootContext.Builder()))
			line.append(" ").append(stack.func_190916_E()).append(" ").append(stack.func_77973_b().getRegistryName());
		return line + ", harvest tool " + block.getHarvestTool(block.func_176223_P()).getName() + " level " + block.getHarvestLevel(block.func_176223_P());
	}

	/**
	 * Posts BiomeLoadingEvent for one biome, then generates that many chunks of a region of the dimension filled
	 * with base, with the biome's features; gives the y of each placed block, by block.
	 */
	public static Map<Block, IntSummaryStatistics> generate(RegistryKey<World> dimension, Block base, int chunks, long seed) {
		BiomeLoadingEvent biome = new BiomeLoadingEvent();
		MinecraftForge.EVENT_BUS.post(biome);
		WorldGenRegion region = new WorldGenRegion(new World(dimension), base.func_176223_P());
		ChunkGenerator generator = new ChunkGenerator();
		Random random = new Random(seed);
		for (int chunk = 0; chunk < chunks; chunk++)
			generator.decorate(region, biome.getGeneration(), chunk, 0, random);
		Map<Block, IntSummaryStatistics> placed = new LinkedHashMap<>();
		region.getPlaced().forEach((pos, state) -> placed.computeIfAbsent(state.func_177230_c(), block -> new IntSummaryStatistics()).accept(pos.getY()));
		return placed;
	}

	private static void print(String dimension, Map<Block, IntSummaryStatistics> placed) {
		System.out.println("generated in the " + dimension + ":");
		placed.forEach((block, y) -> System.out.println("  " + block.getRegistryName() + ": " + y.getCount() + " blocks, y " + y.getMin() + " to " + y.getMax()));
	}
}
