// Minecraft stand-in
package net.minecraft.client.multiplayer;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;

public class ServerList {
    private final List<String> addresses = new ArrayList<>();
    private final Path file;
    /**
     * Game uses NBT servers.dat; this writes plain-text lines.
     */
    public ServerList(final Minecraft minecraft) { file = minecraft.gameDirectory.toPath().resolve("servers.txt"); }
    public ServerData get(final String ip) { return addresses.contains(ip) ? new ServerData(ip, ip, ServerData.Type.OTHER) : null; }
    /**
     * hidden is ignored; the game lists hidden servers separately.
     */
    public void add(final ServerData server, final boolean hidden) { addresses.add(server.ip()); }
    public void load() {
        try {
            addresses.addAll(Files.exists(file) ? Files.readAllLines(file) : List.of());
        } catch (final IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
    public void save() {
        try {
            Files.createDirectories(file.getParent());
            Files.write(file, addresses);
        } catch (final IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
