/*
 * Registers a dense ore block with its item form and adds it to underground ore generation.
 * initElements queues suppliers for CustomBlock and a BlockItem, and Forge then fills the static
 * block field that both the item supplier and the generation supplier read later. The constructor
 * subscribes the instance to the Forge event bus, so addFeatureToBiomes runs for each
 * BiomeLoadingEvent. It appends an ore feature that places only when the dimension key is
 * World.field_234918_g_, and only over Blocks.field_150348_b.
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
public class DenseIronOreBlock extends DenseOresVanillaModElements.ModElement {
	/**
	 * Forge injects the block registered as dense_ores_vanilla:dense_iron_ore here; the field
	 * stays null until then, so read it only after block registration.
	 */
	@ObjectHolder("dense_ores_vanilla:dense_iron_ore")
	public static final Block block = null;

	public DenseIronOreBlock(DenseOresVanillaModElements instance) {
		super(instance, 2);
		// Registering on the Forge bus is what lets the @SubscribeEvent method below receive biome
		// loading events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier defers reading block; if it ran before block registration filled the field,
		// block.getRegistryName() would throw a NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Forge requires a pickaxe of harvest level 1 or higher; the lambda returns 0 for
			// every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 3f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("dense_iron_ore");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Whatever the block's loot table yields is returned unchanged; the stack of 3
			// Blocks.field_150366_p is only the fallback when that list is empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150366_p, 3));
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The whole chain sits inside the supplier, so a new feature is built and block's default
		// state is read each time the supplier is invoked.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> new OreFeature(OreFeatureConfig.field_236566_a_) {
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
				// Returns false and places nothing unless the generating world's key is
				// World.field_234918_g_; otherwise the stock OreFeature logic runs.
				RegistryKey dimensionType = world.func_201672_e().func_234923_W_();
				if (dimensionType != World.field_234918_g_)
					return false;
				return super.func_241855_a(world, generator, rand, pos, config);
			}
		}.func_225566_b_(new OreFeatureConfig(new BlockMatchRuleTest(Blocks.field_150348_b.func_176223_P().func_177230_c()) {
			// Compares blocks only, so any state of Blocks.field_150348_b qualifies, whatever its
			// properties.
			public boolean func_215181_a(BlockState blockAt, Random random) {
				return blockAt.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c();
			}

			protected IRuleTestType<?> func_215180_a() {
				return IRuleTestType.field_214912_c;
			}
		}, block.func_176223_P(), 5)).func_242733_d(40).func_242728_a()
				.func_242731_b(6));
	}
}
