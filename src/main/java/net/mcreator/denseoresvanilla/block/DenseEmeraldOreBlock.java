/*
 * Sets up a custom block, its BlockItem, and an underground ore feature that places the block in
 * place of Blocks.field_150348_b. The constructor subscribes the instance to the Forge event bus
 * so addFeatureToBiomes runs for every BiomeLoadingEvent; initElements only supplies factories.
 * The ore config and the item supplier both read the block field that Forge injects after
 * registration, which fixes the order in which they may run.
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
public class DenseEmeraldOreBlock extends DenseOresVanillaModElements.ModElement {
	/**
	 * Holds null until Forge injects the registered block under this name, which must match the
	 * registry name set in CustomBlock.
	 */
	@ObjectHolder("dense_ores_vanilla:dense_emerald_ore")
	public static final Block block = null;

	public DenseEmeraldOreBlock(DenseOresVanillaModElements instance) {
		super(instance, 7);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Pickaxe at harvest level 2; the lambda given to func_235838_a_ returns 0 for any
			// state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 3f)

					.func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE));
			setRegistryName("dense_emerald_ore");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The table's drops take precedence; if the table yields nothing, the block drops one
			// stack of 3 Items.field_151166_bC.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Items.field_151166_bC, 3));
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The feature goes into every biome, since the event is not filtered; a new feature and
		// config are built on each supplier call, with 1 as the third config argument and 32 and 3
		// passed along the chain.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> new OreFeature(OreFeatureConfig.field_236566_a_) {
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
				RegistryKey dimensionType = world.func_201672_e().func_234923_W_();
				// Registry keys are compared by reference.
				// No placement and a false result in any other dimension.
				if (dimensionType != World.field_234918_g_)
					return false;
				// Only reached in the matching dimension, where the base OreFeature decides
				// placement and the result.
				return super.func_241855_a(world, generator, rand, pos, config);
			}
		}
				.func_225566_b_(
						new OreFeatureConfig(new BlockMatchRuleTest(Blocks.field_150348_b.func_176223_P().func_177230_c()) {
							@Override
							public boolean func_215181_a(BlockState blockAt, Random random) {
								// Compares the block only, so the state's properties and the
								// Random play no part.
								return blockAt.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c();
							}

							@Override
							protected IRuleTestType<?> func_215180_a() {
								return IRuleTestType.field_214912_c;
							}
						}, block.func_176223_P(), 1))
				.func_242733_d(32)
				.func_242728_a().func_242731_b(3));
	}
}
