// Stand-in for Minecraft's LocalPlayer (Mojang names).
package net.minecraft.client.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class LocalPlayer extends Entity {

    public Vec3 getLookAngle() {
        return new Vec3(lookX, lookY, lookZ);
    }
}
