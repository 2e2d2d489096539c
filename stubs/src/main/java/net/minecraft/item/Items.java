// Stand-in for Minecraft 1.16.5: only what the mod calls and what running it takes.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Items {
	public static final Item field_151044_h = register("coal");
	public static final Item field_151045_i = register("diamond");
	public static final Item field_151166_bC = register("emerald");
	public static final Item field_196128_bn = register("lapis_lazuli");
	public static final Item field_151137_ax = register("redstone");
	public static final Item field_151128_bU = register("quartz");
	public static final Item field_151074_bl = register("gold_nugget");
	public static final Item field_234760_kn_ = register("netherite_scrap");

	/**
	 * Only names the item and gives it no tab, while Minecraft also adds each item to the item
	 * registry.
	 */
	private static Item register(String path) {
		return new Item(new Item.Properties()).setRegistryName(new ResourceLocation("minecraft", path));
	}
}
