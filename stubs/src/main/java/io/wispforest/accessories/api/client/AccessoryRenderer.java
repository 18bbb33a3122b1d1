// Accessories stand-in
package io.wispforest.accessories.api.client;

public interface AccessoryRenderer {
}
