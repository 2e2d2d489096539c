/*
 * Builds a dense quartz block and item, and hooks its ore generation into biome loading. Suppliers
 * queued in initElements create the block and item, and Forge injects the block into the static
 * field that the item and feature suppliers read afterwards. With the instance registered on the
 * Forge bus, addFeatureToBiomes adds a feature to each loading biome. The feature places only
 * under the World.field_234919_h_ key, and only into Blocks.field_150424_aL. When loot is empty,
 * the block drops twelve Items.field_151128_bU.
 */
package net.mcreator.denseoresvanilla.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.mcreator.denseoresvanilla.DenseOresVanillaModElements;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockMatchRuleTest;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ObjectHolder;

@DenseOresVanillaModElements.ModElement.Tag
public class DenseQuartzOreBlock extends DenseOresVanillaModElements.ModElement {
	/**
	 * Holds the block registered as dense_ores_vanilla:dense_quartz_ore once Forge injects it; it
	 * is null before block registration.
	 */
	@ObjectHolder("dense_ores_vanilla:dense_quartz_ore")
	public static final Block block = null;

	public DenseQuartzOreBlock(DenseOresVanillaModElements instance) {
		super(instance, 8);
		// Needed for the @SubscribeEvent handler to receive biome loading events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block only when run; run before injection, getRegistryName() is
		// called on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Harvesting needs a pickaxe of level 2 or more under Forge's rule; the lambda returns
			// 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 3f).func_235838_a_(s -> 0)
					.harvestLevel(2).harvestTool(ToolType.PICKAXE));
			setRegistryName("dense_quartz_ore");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The fallback stack of 12 applies only when the loot table result is empty; any
			// non-empty result is returned as is.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Items.field_151128_bU, 12));
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The supplier wraps the full chain, so each call builds a new feature and reads block's
		// default state at that moment.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> new OreFeature(OreFeatureConfig.field_236566_a_) {
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
				// Generation stops with false for every dimension key except
				// World.field_234919_h_, and only then defers to OreFeature.
				RegistryKey dimensionType = world.func_201672_e().func_234923_W_();
				if (dimensionType != World.field_234919_h_)
					return false;
				return super.func_241855_a(world, generator, rand, pos, config);
			}
		}.func_225566_b_(new OreFeatureConfig(new BlockMatchRuleTest(Blocks.field_150424_aL.func_176223_P().func_177230_c()) {
			// Only the block is checked, so every property variant of Blocks.field_150424_aL
			// counts as a target.
			public boolean func_215181_a(BlockState blockAt, Random random) {
				return blockAt.func_177230_c() == Blocks.field_150424_aL.func_176223_P().func_177230_c();
			}

			protected IRuleTestType<?> func_215180_a() {
				return IRuleTestType.field_214912_c;
			}
		}, block.func_176223_P(), 5)).func_242733_d(117).func_242728_a().func_242731_b(4));
	}
}
