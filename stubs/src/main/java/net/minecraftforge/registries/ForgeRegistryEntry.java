// Stand-in for Forge 36: an entry of a registry, with its registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public abstract class ForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	/** The path, in the namespace of the mod being loaded. */
	public V setRegistryName(String path) {
		// Always the active mod's namespace; Forge keeps a namespace given in the string.
		return setRegistryName(new ResourceLocation(FMLJavaModLoadingContext.get().getModId(), path));
	}

	@SuppressWarnings("unchecked")
	public V setRegistryName(ResourceLocation name) {
		this.registryName = name;
		return (V) this;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}
}
