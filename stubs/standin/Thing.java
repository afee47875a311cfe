// Stand-in for a Minecraft entity's state: where it is, where it looks, and its UUID.
package standin;

import java.util.UUID;

public abstract class Thing {

    public final UUID uuid = UUID.randomUUID();
    public double x, y, z;
    /** Unit view direction; north is -Z. */
    public double lookX, lookY, lookZ = -1;

    public void moveTo(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void look(double dx, double dy, double dz) {
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (length == 0) throw new IllegalArgumentException("a look direction cannot be zero");
        lookX = dx / length;
        lookY = dy / length;
        lookZ = dz / length;
    }
}
