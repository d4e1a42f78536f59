/*
 * Gives any View a LayoutInflater obtained from that view's own context.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads

import android.view.LayoutInflater
import android.view.View

fun View.layoutInflater(): LayoutInflater = LayoutInflater.from(context)
