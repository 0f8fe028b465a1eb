/*
 * Starts the app the way the launcher does: it resolves the launch intent from the manifest,
 * builds that activity under Robolectric and prints what the screen holds. It asserts nothing, so
 * it only fails if launching or a lookup throws.
 */
package com.BRARALIO.izinternetbank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: launches the manifest's MAIN/LAUNCHER activity under Robolectric, as Android
 * does, and prints what the screen then holds. Run by name only: mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Resolves the MAIN/LAUNCHER entry; with no such entry this is null and the next line
		// throws.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();

		System.out.println("activity: " + launcher.getSimpleName());
		System.out.println("action bar title: " + screen.getActionBar().getTitle());
		System.out.println("WebView loads: " + shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl());
		// isShown is true only when the view and all its ancestors are visible and attached to a
		// window, which is stricter than the getVisibility check in MainActivityTest.
		System.out.println("loading animation shown: " + screen.findViewById(R.id.gif1).isShown());
		System.out.println("help button shown: " + screen.findViewById(R.id.btnReturnHelp).isShown());
		System.out.println("first-run hint shown: " + screen.findViewById(R.id.imageView1).isShown());
	}
}
