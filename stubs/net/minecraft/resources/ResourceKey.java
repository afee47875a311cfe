// Stand-in for Minecraft's ResourceKey (Mojang names).
package net.minecraft.resources;

public interface ResourceKey {
    ResourceLocation location();
}
