// Stand-in for Forge's TickEvent: the client tick is posted twice, at START and at END.
package net.minecraftforge.event;

public abstract class TickEvent {

    public final Phase phase;

    protected TickEvent(Phase phase) {
        this.phase = phase;
    }

    public enum Phase {
        START,
        END
    }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) {
            super(phase);
        }
    }
}
