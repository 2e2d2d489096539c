// Stand-in for Forge 36: only what the mod calls and what running it takes.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

/**
 * Forge's single-entry register and key lookups are absent.
 */
public interface IForgeRegistry<V extends ForgeRegistryEntry<V>> {
	@SuppressWarnings("unchecked")
	void registerAll(V... values);

	V getValue(ResourceLocation name);

	/** In registration order. */
	Collection<V> getValues();
}
