/*
 * Defines a dense lapis block, its item, and its world generation. Queued suppliers build
 * CustomBlock and a BlockItem, and Forge injects the registered block into the static field that
 * later suppliers read. Because the constructor registers on the Forge event bus, each
 * BiomeLoadingEvent reaches addFeatureToBiomes. That method adds an ore feature gated to the
 * World.field_234918_g_ dimension and to Blocks.field_150348_b targets. Breaking the block drops
 * its loot table result, or twelve Items.field_196128_bn when the table gives nothing.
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
public class DenseLapisLazuliOreBlock extends DenseOresVanillaModElements.ModElement {
	/**
	 * Null until Forge injects the block registered under
	 * dense_ores_vanilla:dense_lapis_lazuli_ore, so nothing may read it before block registration.
	 */
	@ObjectHolder("dense_ores_vanilla:dense_lapis_lazuli_ore")
	public static final Block block = null;

	public DenseLapisLazuliOreBlock(DenseOresVanillaModElements instance) {
		super(instance, 4);
		// Without this call, addFeatureToBiomes would never be invoked.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Runs lazily; block must already be injected, or getRegistryName() on null fails.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Forge sets the harvest rule to a pickaxe of at least level 2; the lambda gives 0 for
			// any state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 3f).func_235838_a_(s -> 0)
					.harvestLevel(2).harvestTool(ToolType.PICKAXE));
			setRegistryName("dense_lapis_lazuli_ore");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result always wins; for example, an empty table result yields one
			// stack of 12 instead.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Items.field_196128_bn, 12));
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Block's default state is read inside the supplier body, at invocation time rather than
		// at event time, and each invocation creates a fresh feature.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> new OreFeature(OreFeatureConfig.field_236566_a_) {
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
				// Any dimension key other than World.field_234918_g_ makes generation return false
				// without placing blocks.
				RegistryKey dimensionType = world.func_201672_e().func_234923_W_();
				if (dimensionType != World.field_234918_g_)
					return false;
				return super.func_241855_a(world, generator, rand, pos, config);
			}
		}.func_225566_b_(new OreFeatureConfig(new BlockMatchRuleTest(Blocks.field_150348_b.func_176223_P().func_177230_c()) {
			// Ignores block state properties and tests only whether the block is
			// Blocks.field_150348_b.
			public boolean func_215181_a(BlockState blockAt, Random random) {
				return blockAt.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c();
			}

			protected IRuleTestType<?> func_215180_a() {
				return IRuleTestType.field_214912_c;
			}
		}, block.func_176223_P(), 16)).func_242733_d(31).func_242728_a().func_242731_b(1));
	}
}
