/*
 * Stand-in for Fabric's kit group (Fabric is not served here): a kit whose kits start with it.
 */
package io.fabric.sdk.android;

import java.util.Collection;

public interface KitGroup {
    Collection<? extends Kit> getKits();
}
