// Stand-in for Minecraft's Entity (Mojang names).
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;
import standin.Thing;

public class Entity extends Thing {

    public Vec3 position() {
        return new Vec3(x, y, z);
    }

    public UUID getUUID() {
        return uuid;
    }

    public BlockPos blockPosition() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
