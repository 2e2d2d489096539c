// Stand-in for Mojang's DataFixerUpper: a bare type.
package com.mojang.serialization;

public interface Codec<A> {
}
