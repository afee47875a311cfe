// Stand-in for Forge's RegisterGuiOverlaysEvent: collects the HUD overlays, bottom to top.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class RegisterGuiOverlaysEvent {

    public final List<IGuiOverlay> overlays = new ArrayList<>();

    public void registerAboveAll(String id, IGuiOverlay overlay) {
        // The id is dropped here; Forge registers the overlay under it.
        overlays.add(overlay);
    }
}
