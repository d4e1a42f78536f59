/*
 * Declares the hook used to inject dependencies into a CompassMagActivity.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass;

public interface CompassMagActivity_GeneratedInjector {
      void injectCompassMagActivity(CompassMagActivity compassMagActivity);
}
