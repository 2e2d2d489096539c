/*
 * Registers a custom block with its item and adds an ore feature that places it underground. The
 * constructor subscribes the instance to the Forge event bus, initElements queues suppliers for
 * the block and its BlockItem, and addFeatureToBiomes appends the feature on each
 * BiomeLoadingEvent. The static block field joins these steps, and Forge fills it only after the
 * block is registered.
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
public class DenseAncientDebrisBlock extends DenseOresVanillaModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered block; the path after the colon must equal the
	 * name set in CustomBlock.
	 */
	@ObjectHolder("dense_ores_vanilla:dense_ancient_debris")
	public static final Block block = null;

	public DenseAncientDebrisBlock(DenseOresVanillaModElements instance) {
		super(instance, 10);
		// Needed so that addFeatureToBiomes receives BiomeLoadingEvent at all.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier calls getRegistryName on the static field, so it must run after the block
		// is registered, or it throws NullPointerException.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(30f, 1200f)

					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("dense_ancient_debris");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot from the block's table wins whenever it is non-empty; with no entries the
			// fallback is one stack of 3 Items.field_234760_kn_.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Items.field_234760_kn_, 3));
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome is filtered, so every biome gets the feature; the dimension check below is the
		// only restriction besides the replaced block, and the placed state comes from the
		// injected block field.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> new OreFeature(OreFeatureConfig.field_236566_a_) {
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
				RegistryKey dimensionType = world.func_201672_e().func_234923_W_();
				// Registry keys are compared by reference, not by name.
				// Returning false places nothing outside the one matching dimension.
				if (dimensionType != World.field_234919_h_)
					return false;
				return super.func_241855_a(world, generator, rand, pos, config);
			}
		}
				.func_225566_b_(
						new OreFeatureConfig(new BlockMatchRuleTest(Blocks.field_150424_aL.func_176223_P().func_177230_c()) {
							@Override
							public boolean func_215181_a(BlockState blockAt, Random random) {
								// Matches by block identity, so any state of
								// Blocks.field_150424_aL qualifies and the Random is ignored.
								return blockAt.func_177230_c() == Blocks.field_150424_aL.func_176223_P().func_177230_c();
							}

							@Override
							protected IRuleTestType<?> func_215180_a() {
								return IRuleTestType.field_214912_c;
							}
						}, block.func_176223_P(), 3))
				.func_242733_d(22)
				.func_242728_a().func_242731_b(1));
	}
}
