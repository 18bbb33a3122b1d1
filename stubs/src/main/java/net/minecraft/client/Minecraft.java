// Minecraft stand-in
package net.minecraft.client;

import java.io.File;
import lombok.Getter;

public class Minecraft {
    @Getter
    private static final Minecraft instance = new Minecraft();
    /**
     * Fixed path, not from launch options.
     */
    public final File gameDirectory = new File("run");
}
