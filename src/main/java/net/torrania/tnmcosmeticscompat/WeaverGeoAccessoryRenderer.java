/*
 * Empty AccessoryRenderer; tests expect the kilt item to get it.
 */
package net.torrania.tnmcosmeticscompat;

import io.wispforest.accessories.api.client.AccessoryRenderer;

final class WeaverGeoAccessoryRenderer implements AccessoryRenderer {
}
