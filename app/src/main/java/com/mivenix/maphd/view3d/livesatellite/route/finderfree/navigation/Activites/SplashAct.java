/*
 * Splash screen that starts the Mobile Ads SDK and then either loads an interstitial ad or, with
 * no network, moves on to MainActivity. The SDK start-up runs under a lock on the shared manager
 * object: the first call sets the d flag and performs the set-up calls, while later calls only
 * append the listener. A connectivity check then decides the path. When the device is connected,
 * an interstitial is configured with an InterstitialAdListener that receives this activity, and a
 * request is made. Otherwise a toast is shown and openMainActivity runs after a delay.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.Activites;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.widget.Toast;

import b.b.c.h;

import c.b.b.a.a.e;
import c.b.b.a.a.l;
import c.b.b.a.a.x.c_2;
import c.b.b.a.b.k;
import c.b.b.a.c.d;
import c.b.b.a.e.a.am2;
import c.b.b.a.e.a.bb;
import c.b.b.a.e.a.cm2;
import c.b.b.a.e.a.d0;
import c.b.b.a.e.a.dm2;
import c.b.b.a.e.a.fm2;
import c.b.b.a.e.a.hb;
import c.b.b.a.e.a.ok;
import c.b.b.a.e.a.p;
import c.b.b.a.e.a.sj2;
import c.b.b.a.e.a.wk2;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.helpers.InterstitialAdListener;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R;

public class SplashAct extends h {

    public l interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        r().c();

        // Mobile Ads SDK initialization
        c_2 listener = new c_2() {
            @Override
            public void a(c.b.b.a.a.x.b_2 status) {

            }
        };
        am2 manager = am2.e();
        // The lock keeps concurrent callers from running the set-up twice. When d is already set,
        // the listener is only added, and when e is set, a() is called instead.
        synchronized (manager.b) {
            if (manager.d) {
                am2.e().a.add(listener);
            } else if (manager.e) {
                manager.a();
            } else {
                // d is set before the set-up calls, so a re-entrant or later call takes the first
                // branch even if the set-up below throws.
                manager.d = true;
                am2.e().a.add(listener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (bb.b == null) {
                        bb.b = new bb();
                    }
                    bb.b.a(this, null);
                    manager.d(this);
                    manager.c_4.r1(manager.new a_2(null));
                    manager.c_4.H4(new hb());
                    manager.c_4.z0();
                    wk2 settingManager = manager.c_4;
                    dm2 callback = new dm2(manager, this);
                    settingManager.O6(null, new d<>(callback));
                    d0.a(this);
                    p<Boolean> flag = d0.G2;
                    // The fallback runs only when the flag value is false and the manager's b()
                    // string does not end in "0"; it then logs the message and posts a cm2 that
                    // receives the listener.
                    if (!sj2.j.f.a(flag).booleanValue() && !manager.b().endsWith("0")) {
                        k.D2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        manager.h = new fm2(manager);
                        ok.b.post(new cm2(manager, listener));
                    }
                } catch (RemoteException e) {
                    // A RemoteException from any set-up call is logged, and the method continues
                    // to the connectivity check.
                    k.t2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // A null NetworkInfo, meaning there is no active network, counts as disconnected.
        boolean isConnected = (activeNetworkInfo != null && activeNetworkInfo.isConnected());

        // On this path the method itself never opens MainActivity; the ad listener is handed this
        // activity instead.
        if (isConnected) {
            interstitialAd = new l(this);
            interstitialAd.d(getString(R.string.admob_interstial_loading_id));
            interstitialAd.c(new InterstitialAdListener(this));

            e adRequest = new e.a_2().b();
            interstitialAd.b(adRequest);
        } else {
            String msg = "No internet connection";
            Toast.makeText(SplashAct.this, msg, Toast.LENGTH_LONG).show();

            // The 3000 ms delay keeps the toast and splash visible before navigation. The Handler
            // is created on the main thread, so openMainActivity runs there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openMainActivity();
                }
            }, 3000);

        }
    }

    public void openMainActivity() {
        Intent intent = new Intent(SplashAct.this, MainActivity.class);
        // finish removes the splash from the back stack, so Back from MainActivity does not return
        // here.
        startActivity(intent);
        finish();
    }
}
