// Stand-in for Minecraft's InputConstants (Mojang names): GLFW key codes.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    public static final int KEY_F6 = 295;
}
