// Stand-in for Minecraft's ClientLevel (Mojang names).
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {

    @SuppressWarnings("unchecked")
    public Iterable<Entity> entitiesForRendering() {
        return (Iterable<Entity>) (Iterable<?>) entities;
    }
}
