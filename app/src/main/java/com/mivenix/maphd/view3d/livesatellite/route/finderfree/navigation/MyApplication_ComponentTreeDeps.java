/*
 * Declares an empty final class that has no fields or methods.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation;

public final class MyApplication_ComponentTreeDeps {
}
