// Stand-in for Minecraft 1.16.5: a key that is compared by reference.
package net.minecraft.util;

public class RegistryKey<T> {
}
