/*
 * Registers a custom block and its item, then adds an ore feature that places the block
 * underground in one dimension. The constructor's event bus registration routes each
 * BiomeLoadingEvent to addFeatureToBiomes, and initElements hands the mod element lists two
 * suppliers. Both the item supplier and the ore config read the block field that Forge injects
 * once the block exists, so they must not be invoked before block registration.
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
public class DenseDiamondOreBlock extends DenseOresVanillaModElements.ModElement {
	/**
	 * Filled by Forge after registration; until then it is null, and the path must equal the name
	 * in setRegistryName.
	 */
	@ObjectHolder("dense_ores_vanilla:dense_diamond_ore")
	public static final Block block = null;

	public DenseDiamondOreBlock(DenseOresVanillaModElements instance) {
		super(instance, 6);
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
			// Harvest tool is the pickaxe at level 2; the func_235838_a_ lambda gives 0 regardless
			// of state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 3f)

					.func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE));
			setRegistryName("dense_diamond_ore");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Any non-empty loot table result is returned as is; only an empty one falls back to a
			// single stack of 3 Items.field_151045_i.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Items.field_151045_i, 3));
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Added to every biome without filtering; the supplier returns the whole configured chain,
		// ending in func_242733_d(16), func_242728_a() and func_242731_b(1), with 3 as the third
		// config argument.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> new OreFeature(OreFeatureConfig.field_236566_a_) {
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
				RegistryKey dimensionType = world.func_201672_e().func_234923_W_();
				// Reference comparison of registry keys.
				// Outside the matching dimension the feature does nothing and reports false.
				if (dimensionType != World.field_234918_g_)
					return false;
				return super.func_241855_a(world, generator, rand, pos, config);
			}
		}
				.func_225566_b_(
						new OreFeatureConfig(new BlockMatchRuleTest(Blocks.field_150348_b.func_176223_P().func_177230_c()) {
							@Override
							public boolean func_215181_a(BlockState blockAt, Random random) {
								// Block identity test: every state of Blocks.field_150348_b
								// matches, and the Random is not consulted.
								return blockAt.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c();
							}

							@Override
							protected IRuleTestType<?> func_215180_a() {
								return IRuleTestType.field_214912_c;
							}
						}, block.func_176223_P(), 3))
				.func_242733_d(16)
				.func_242728_a().func_242731_b(1));
	}
}
