// Stand-in for Forge 36's loading: finds the mods on the class path, constructs them and fills the registries.
package net.minecraftforge.fml;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

/**
 * Scans the class path, constructs each mod and posts only the block and item registry events;
 * Forge finds mods through its locators and also fires the setup and other loading events.
 */
public class ModLoader {
	private static final Unsafe UNSAFE = unsafe();

	/** Loads every mod file on the class path, then registers its blocks and items. */
	public static void loadMods() throws IOException, URISyntaxException, ReflectiveOperationException {
		List<ModFileScanData> scanData = new ArrayList<>();
		for (URL modsToml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml")))
			scanData.add(scan(modFileRoot(modsToml.toURI())));
		ModList.of(scanData);
		List<FMLJavaModLoadingContext> mods = new ArrayList<>();
		for (ModFileScanData.AnnotationData annotation : annotations(Mod.class)) {
			mods.add(new FMLJavaModLoadingContext((String) annotation.getAnnotationData().get("value")).activate());
			Class.forName(annotation.getClassType().getClassName()).getConstructor().newInstance();
		}
		register(mods, Block.class, ForgeRegistries.BLOCKS);
		register(mods, Item.class, ForgeRegistries.ITEMS);
	}

	private static Path modFileRoot(URI modsToml) throws IOException {
		if (modsToml.getScheme().equals("jar"))
			FileSystems.newFileSystem(modsToml, Collections.emptyMap());
		return Paths.get(modsToml).getParent().getParent();
	}

	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData data = new ModFileScanData();
		List<Path> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
		}
		// Only class and field annotations are recorded, while Forge's scanner also records the
		// annotations on methods.
		for (Path file : classes)
			new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
				private Type classType;

				@Override
				public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
					classType = Type.getObjectType(name);
				}

				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					return collect(data, descriptor, classType, classType.getClassName());
				}

				@Override
				public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
					return new FieldVisitor(Opcodes.ASM9) {
						@Override
						public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
							return collect(data, annotation, classType, name);
						}
					};
				}
			}, ClassReader.SKIP_CODE);
		return data;
	}

	private static AnnotationVisitor collect(ModFileScanData data, String descriptor, Type classType, String memberName) {
		Map<String, Object> values = new HashMap<>();
		data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType, memberName, values));
		return new AnnotationVisitor(Opcodes.ASM9) {
			// Only plain values are kept; enum and array values, which Forge's scanner records,
			// are dropped.
			@Override
			public void visit(String name, Object value) {
				values.put(name, value);
			}
		};
	}

	private static List<ModFileScanData.AnnotationData> annotations(Class<?> type) {
		return ModList.get().getAllScanData().stream().flatMap(data -> data.getAnnotations().stream())
				.filter(annotation -> annotation.getAnnotationType().equals(Type.getType(type))).collect(Collectors.toList());
	}

	/** Posts the registry event to each mod, then fills the static @ObjectHolder fields of that type. */
	private static <T extends ForgeRegistryEntry<T>> void register(List<FMLJavaModLoadingContext> mods, Class<T> type, IForgeRegistry<T> registry)
			throws ReflectiveOperationException {
		for (FMLJavaModLoadingContext mod : mods)
			mod.activate().getModEventBus().post(new RegistryEvent.Register<>(type, registry));
		for (ModFileScanData.AnnotationData annotation : annotations(ObjectHolder.class)) {
			Field field = Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName());
			// The fields are static final, so only Unsafe can set them, as Forge does.
			if (type.isAssignableFrom(field.getType()))
				UNSAFE.putObject(UNSAFE.staticFieldBase(field), UNSAFE.staticFieldOffset(field),
						registry.getValue(new ResourceLocation((String) annotation.getAnnotationData().get("value"))));
		}
	}

	private static Unsafe unsafe() {
		try {
			Field field = Unsafe.class.getDeclaredField("theUnsafe");
			field.setAccessible(true);
			return (Unsafe) field.get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
