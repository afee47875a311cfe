// Stand-in for Minecraft's Holder (Mojang names): the biome holder.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface Holder {
    Optional<ResourceKey> unwrapKey();
}
