/*
 * Adds a custom block, its BlockItem and an underground ore feature for it. Registering on the
 * Forge event bus in the constructor lets addFeatureToBiomes see each BiomeLoadingEvent, while
 * initElements only queues suppliers that the mod element system invokes later. The injected block
 * field is read by both the item supplier and the ore config, so both depend on registration
 * having finished.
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
public class DenseCoalOreBlock extends DenseOresVanillaModElements.ModElement {
	/**
	 * Null until injection; the name after the colon has to match
	 * setRegistryName("dense_coal_ore") below.
	 */
	@ObjectHolder("dense_ores_vanilla:dense_coal_ore")
	public static final Block block = null;

	public DenseCoalOreBlock(DenseOresVanillaModElements instance) {
		super(instance, 1);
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
			// The func_235838_a_ lambda yields 0 for every state, and the block is harvested with
			// a pickaxe at level 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 3f)

					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("dense_coal_ore");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Returns the loot table's drops if there are any; an empty result gives instead one
			// stack of 3 Items.field_151044_h.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Items.field_151044_h, 3));
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Every biome that fires the event receives this feature, and each supplier call builds a
		// new feature; the target is Blocks.field_150348_b and the third config argument is 6.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> new OreFeature(OreFeatureConfig.field_236566_a_) {
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
				RegistryKey dimensionType = world.func_201672_e().func_234923_W_();
				// Compared by reference, so the key must be the same instance.
				// Any other dimension returns false with no blocks placed.
				if (dimensionType != World.field_234918_g_)
					return false;
				// Placement in the matching dimension is left entirely to the base OreFeature.
				return super.func_241855_a(world, generator, rand, pos, config);
			}
		}
				.func_225566_b_(
						new OreFeatureConfig(new BlockMatchRuleTest(Blocks.field_150348_b.func_176223_P().func_177230_c()) {
							@Override
							public boolean func_215181_a(BlockState blockAt, Random random) {
								// Compares blocks, not states, so the Random is unused.
								return blockAt.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c();
							}

							@Override
							protected IRuleTestType<?> func_215180_a() {
								return IRuleTestType.field_214912_c;
							}
						}, block.func_176223_P(), 6))
				.func_242733_d(125)
				.func_242728_a().func_242731_b(6));
	}
}
