/*
 * Scans every mod file's annotations for classes tagged ModElement.Tag and creates each one with
 * this container as argument. It then sorts them by sortid and only then calls initElements, so
 * whatever they add to blocks or items during that pass is in sortid order.
 */
package net.mcreator.denseoresvanilla;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds the mod's elements, creates them in sortid order and collects the blocks and items that
 * they add, for the mod to register.
 */
public class DenseOresVanillaModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	public DenseOresVanillaModElements() {
		List<ModElement> elements = new ArrayList<>();
		try {
			// A tagged class needs a public constructor taking exactly this class; without one,
			// getConstructor throws and the whole load aborts.
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName()))
						elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName()).getConstructor(getClass()).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// List.sort is stable, so elements with equal sortids keep the order in which the scan
		// found them.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement {
		/**
		 * No Retention is declared, so the annotation lives only in class files, which is where
		 * the scan data finds it.
		 */
		public @interface Tag {
		}

		protected final DenseOresVanillaModElements elements;
		protected final int sortid;

		public ModElement(DenseOresVanillaModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}
	}
}
