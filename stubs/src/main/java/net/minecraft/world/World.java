// Stand-in for Minecraft 1.16.5: a world of one dimension, with only what the mod calls.
package net.minecraft.world;

import net.minecraft.util.RegistryKey;

public class World {
	public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>();
	public static final RegistryKey<World> field_234919_h_ = new RegistryKey<>();
	private final RegistryKey<World> dimension;

	public World(RegistryKey<World> dimension) {
		this.dimension = dimension;
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}
}
