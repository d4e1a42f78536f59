/*
 * Declares a single method through which a MyApplication instance gets its members injected.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
