// Stand-in for Minecraft 1.16.5: an in-memory region of chunks, filled from y 0 to 127 with one base block.
package net.minecraft.world.gen;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

public class WorldGenRegion implements ISeedReader {
	private final World world;
	private final BlockState base;
	private final Map<BlockPos, BlockState> placed = new LinkedHashMap<>();

	public WorldGenRegion(World world, BlockState base) {
		this.world = world;
		this.base = base;
	}

	@Override
	public World func_201672_e() {
		return world;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		if (placed.containsKey(pos))
			return placed.get(pos);
		// Any x and z reads as filled here; Minecraft's region fails outside its own chunks.
		return pos.getY() >= 0 && pos.getY() < 128 ? base : Blocks.field_150350_a.func_176223_P();
	}

	@Override
	public void setBlockState(BlockPos pos, BlockState state) {
		placed.put(pos, state);
	}

	/** Every block set since the region was filled, by position. */
	public Map<BlockPos, BlockState> getPlaced() {
		return placed;
	}
}
