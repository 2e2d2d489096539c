// Stand-in for Minecraft 1.16.5: a feature with its config and its placement (count, square, range).
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class ConfiguredFeature<FC, F extends Feature<FC>> {
	private final F feature;
	private final FC config;
	private int range = 1;
	private boolean square;
	private int count = 1;

	public ConfiguredFeature(F feature, FC config) {
		this.feature = feature;
		this.config = config;
	}

	public ConfiguredFeature<FC, F> func_242733_d(int range) {
		// Like the next two, changes this feature in place; Minecraft wraps it in a new decorated
		// feature instead.
		this.range = range;
		return this;
	}

	public ConfiguredFeature<FC, F> func_242728_a() {
		this.square = true;
		return this;
	}

	public ConfiguredFeature<FC, F> func_242731_b(int count) {
		this.count = count;
		return this;
	}

	/** Tries count times, each at a random y below range and, when square, a random x and z inside the chunk. */
	public void generate(ISeedReader world, ChunkGenerator generator, Random rand, int chunkX, int chunkZ) {
		for (int i = 0; i < count; i++) {
			int x = square ? rand.nextInt(16) : 0;
			int z = square ? rand.nextInt(16) : 0;
			feature.func_241855_a(world, generator, rand, new BlockPos(chunkX * 16 + x, rand.nextInt(range), chunkZ * 16 + z), config);
		}
	}
}
