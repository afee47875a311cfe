// Stand-in for Minecraft's key binding: counts presses, and each check takes one.
package standin;

public abstract class Key {

    public final String name;
    public final int code;
    private int presses;

    protected Key(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public void press() {
        presses++;
    }

    protected boolean take() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}
