// Stand-in for a Minecraft client world's state: clocks, weather, the biome at the player and the entities.
package standin;

import java.util.ArrayList;
import java.util.List;

public abstract class World {

    public long dayTime;
    public long gameTime;
    public boolean raining;
    public boolean thundering;
    /** "namespace:path", or null for a biome without a key. */
    public String biome = "minecraft:plains";
    public final List<Thing> entities = new ArrayList<>();

    /**
     * Negative dayTime gives negative phases here, unlike Minecraft, which keeps 0–7.
     */
    public int moonPhase() {
        return (int) (dayTime / 24000L % 8L);
    }
}
