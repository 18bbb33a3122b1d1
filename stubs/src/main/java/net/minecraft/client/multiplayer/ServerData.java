// Minecraft stand-in
package net.minecraft.client.multiplayer;

public record ServerData(String name, String ip, Type type) {
    /**
     * Only OTHER; the game also has LAN and REALM.
     */
    public enum Type {
        OTHER
    }
}
