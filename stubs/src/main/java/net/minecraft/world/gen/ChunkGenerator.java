// Stand-in for Minecraft 1.16.5: decorates a chunk with a biome's ore features.
package net.minecraft.world.gen;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;

public class ChunkGenerator {
	public void decorate(ISeedReader region, BiomeGenerationSettingsBuilder generation, int chunkX, int chunkZ, Random random) {
		// Runs only ore features; Minecraft runs every decoration stage.
		for (Supplier<ConfiguredFeature<?, ?>> feature : generation.getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES))
			feature.get().generate(region, this, random, chunkX, chunkZ);
	}
}
