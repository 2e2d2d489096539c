// Stand-in for Minecraft 1.16.5: only what the mod calls and what running it takes.
package net.minecraft.block;

public class BlockState {
	private final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}
}
