/*
 * Loads the mods once for the whole class, then reads the global registries, breaks each
 * registered block and generates 64 chunks per case. It checks registration order, block-item
 * pairing, drops and how high each ore is placed. The tests share that one load, so they need the
 * registries to hold only this mod's ten blocks and items.
 */
package net.mcreator.denseoresvanilla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IntSummaryStatistics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import host.Example;
import net.mcreator.denseoresvanilla.block.DenseAncientDebrisBlock;
import net.mcreator.denseoresvanilla.block.DenseCoalOreBlock;
import net.mcreator.denseoresvanilla.block.DenseDiamondOreBlock;
import net.mcreator.denseoresvanilla.block.DenseEmeraldOreBlock;
import net.mcreator.denseoresvanilla.block.DenseGoldOreBlock;
import net.mcreator.denseoresvanilla.block.DenseIronOreBlock;
import net.mcreator.denseoresvanilla.block.DenseLapisLazuliOreBlock;
import net.mcreator.denseoresvanilla.block.DenseNetherGoldOreBlock;
import net.mcreator.denseoresvanilla.block.DenseQuartzOreBlock;
import net.mcreator.denseoresvanilla.block.DenseRedstoneOreBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads the mod through the stand-in's host, as the example does, and checks what it registers,
 * drops and generates.
 */
public class DenseOresVanillaModTest {
	/** The stand-in's ore cluster reaches one block beyond its position. */
	private static final int CLUSTER_REACH = 1;

	@BeforeClass
	public static void loadMods() throws Exception {
		ModLoader.loadMods();
	}

	@Test
	public void registersTheTenBlocksAndTheirItemsInSortidOrder() {
		// Expected registry paths in sortid order; index i pairs with the i-th block of the list
		// asserted below.
		List<String> paths = Arrays.asList("dense_coal_ore", "dense_iron_ore", "dense_gold_ore", "dense_lapis_lazuli_ore", "dense_redstone_ore", "dense_diamond_ore",
				"dense_emerald_ore", "dense_quartz_ore", "dense_nether_gold_ore", "dense_ancient_debris");
		// Copied into lists for comparison by position, so the test holds only if getValues keeps
		// registration order.
		List<Block> blocks = new ArrayList<>(ForgeRegistries.BLOCKS.getValues());
		List<Item> items = new ArrayList<>(ForgeRegistries.ITEMS.getValues());
		// Comparing the whole list also fails if the registry holds any further block, vanilla
		// ones included.
		assertEquals(Arrays.asList(DenseCoalOreBlock.block, DenseIronOreBlock.block, DenseGoldOreBlock.block, DenseLapisLazuliOreBlock.block, DenseRedstoneOreBlock.block,
				DenseDiamondOreBlock.block, DenseEmeraldOreBlock.block, DenseQuartzOreBlock.block, DenseNetherGoldOreBlock.block, DenseAncientDebrisBlock.block), blocks);
		assertEquals(paths.size(), items.size());
		for (int i = 0; i < paths.size(); i++) {
			assertEquals("dense_ores_vanilla:" + paths.get(i), blocks.get(i).getRegistryName().toString());
			// Same name and, on the next line, the very same block object, so each item must be
			// its own block's BlockItem; an item that is not a BlockItem fails with a
			// ClassCastException.
			assertEquals(blocks.get(i).getRegistryName(), items.get(i).getRegistryName());
			assertSame(blocks.get(i), ((BlockItem) items.get(i)).getBlock());
			assertSame(ItemGroup.field_78030_b, items.get(i).getGroup());
		}
	}

	@Test
	public void eachDenseOreDropsItsOwnStackWithAPickaxe() {
		List<String> drops = new ArrayList<>();
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			drops.add(Example.breakBlock(block));
		// One string per block, in registry order. Each holds a leading space, the stack count and
		// item id, then the tool and its level; for example, lapis drops one stack of 12 and needs
		// a level 2 pickaxe.
		assertEquals(Arrays.asList(" 3 minecraft:coal, harvest tool pickaxe level 0", " 3 minecraft:iron_ore, harvest tool pickaxe level 1",
				" 3 minecraft:gold_ore, harvest tool pickaxe level 2", " 12 minecraft:lapis_lazuli, harvest tool pickaxe level 2", " 12 minecraft:redstone, harvest tool pickaxe level 2",
				" 3 minecraft:diamond, harvest tool pickaxe level 2", " 3 minecraft:emerald, harvest tool pickaxe level 2", " 12 minecraft:quartz, harvest tool pickaxe level 2",
				" 12 minecraft:gold_nugget, harvest tool pickaxe level 2", " 3 minecraft:netherite_scrap, harvest tool pickaxe level 1"), drops);
	}

	@Test
	public void overworldStoneGetsTheSevenOverworldOresWithinTheirRanges() {
		// Only the key sets are compared, so the order of this map is not asserted; each value is
		// the exclusive top of that ore's placement range.
		Map<Block, Integer> ranges = new LinkedHashMap<>();
		ranges.put(DenseCoalOreBlock.block, 125);
		ranges.put(DenseIronOreBlock.block, 40);
		ranges.put(DenseGoldOreBlock.block, 32);
		ranges.put(DenseLapisLazuliOreBlock.block, 31);
		ranges.put(DenseRedstoneOreBlock.block, 16);
		ranges.put(DenseDiamondOreBlock.block, 16);
		ranges.put(DenseEmeraldOreBlock.block, 32);
		// generate posts a fresh BiomeLoadingEvent that carries no dimension, so the dimension
		// reaches the features only through the region's World.
		assertWithinRanges(ranges, Example.generate(World.field_234918_g_, Blocks.field_150348_b, 64, 7));
	}

	@Test
	public void netherrackGetsTheThreeNetherOresWithinTheirRanges() {
		Map<Block, Integer> ranges = new LinkedHashMap<>();
		ranges.put(DenseQuartzOreBlock.block, 117);
		ranges.put(DenseNetherGoldOreBlock.block, 117);
		ranges.put(DenseAncientDebrisBlock.block, 22);
		assertWithinRanges(ranges, Example.generate(World.field_234919_h_, Blocks.field_150424_aL, 64, 7));
	}

	@Test
	public void netherStoneMatchesNoRuleTestAndGetsNoOre() {
		// Same nether key as above but with a stone base; the map is empty only if no added
		// feature set a single block.
		assertEquals(Collections.emptyMap(), Example.generate(World.field_234919_h_, Blocks.field_150348_b, 64, 7));
	}

	private static void assertWithinRanges(Map<Block, Integer> ranges, Map<Block, IntSummaryStatistics> placed) {
		assertEquals(ranges.keySet(), placed.keySet());
		// A centre is drawn below range and a cluster reaches one block further, so the highest
		// allowed y is range itself; for redstone, 16 allows a centre at 15 and a block at 16. Key
		// sets are compared first, so get never returns null here.
		ranges.forEach((block, range) -> assertTrue(block.getRegistryName() + " at y " + placed.get(block).getMax(), placed.get(block).getMax() < range + CLUSTER_REACH));
	}
}
