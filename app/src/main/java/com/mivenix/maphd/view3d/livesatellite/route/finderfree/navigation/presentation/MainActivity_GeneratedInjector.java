/*
 * Declares the hook used to inject dependencies into a MainActivity.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation;

public interface MainActivity_GeneratedInjector {
      void injectMainActivity(MainActivity mainActivity);
}
