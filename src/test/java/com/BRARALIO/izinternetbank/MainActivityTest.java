/*
 * Robolectric tests of the main screen: a WebView showing the bank's pages, a loading overlay
 * (gif1 over backgroundlayer), a help button, a first-run hint, an options menu and error dialogs.
 * JUnit makes a new instance for each test, so each test gets its own set-up activity that has
 * already been told to load the login page. The tests call the WebViewClient's callbacks directly,
 * as the engine would, then check view visibility and the last URL given to the WebView.
 * EngineWebView keeps getUrl on the real page, so finishPage can replay the callbacks for the page
 * that is showing.
 */
package com.BRARALIO.izinternetbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.EngineWebView.class)
public class MainActivityTest {

	static final String PAGES = "https://modern.izbank.ir/gprs/mobi/";
	static final String LOGIN = PAGES + "login/loginPage.action";

	/** As a real WebView, getUrl() keeps the page's URL when a javascript: URL is run on it. */
	@Implements(WebView.class)
	public static class EngineWebView extends ShadowWebView {
		/**
		 * The last non-javascript URL loaded; it stays null until the first loadUrl.
		 */
		private String page;

		@Implementation
		@Override
		protected void loadUrl(String url) {
			super.loadUrl(url);
			// The activity runs a javascript: URL after each finished page, so without this guard
			// getUrl would return that script and finishPage would replay it as a page.
			if (!url.startsWith("javascript:")) {
				page = url;
			}
		}

		@Implementation
		@Override
		protected String getUrl() {
			return page;
		}
	}

	MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	WebView web() {
		return (WebView) activity.findViewById(R.id.webView1);
	}

	WebViewClient engine() {
		return shadowOf(web()).getWebViewClient();
	}

	/**
	 * Unlike getUrl under this shadow, this includes javascript: URLs.
	 */
	String loaded() {
		return shadowOf(web()).getLastLoadedUrl();
	}

	/**
	 * Only VISIBLE counts; both INVISIBLE and GONE give false.
	 */
	boolean shows(int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}

	/** The engine's calls for the page that the WebView was last told to load. */
	void finishPage() {
		// Started comes before finished, as from a real engine; the favicon is null.
		String url = web().getUrl();
		engine().onPageStarted(web(), url, null);
		engine().onPageFinished(web(), url);
	}

	void assertLoading() {
		assertTrue(shows(R.id.gif1));
		assertTrue(shows(R.id.backgroundlayer));
		assertFalse(shows(R.id.webView1));
	}

	@Test
	public void startShowsLoginPageUnderPurpleBarWhileLoading() {
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		CharSequence title = activity.getActionBar().getTitle();
		assertEquals("همراه بانک ایران زمین", title.toString());
		// Takes the first ForegroundColorSpan on the title; a title without one fails here with an
		// index error.
		ForegroundColorSpan colour = ((Spanned) title).getSpans(0, title.length(), ForegroundColorSpan.class)[0];
		assertEquals(Color.WHITE, colour.getForegroundColor());
		// The action bar's container is a framework view, found by its name in the "android"
		// package, and its colour is read from its private mBackground field.
		int bar = activity.getResources().getIdentifier("action_bar_container", "id", "android");
		View container = activity.getWindow().getDecorView().findViewById(bar);
		ColorDrawable background = ReflectionHelpers.getField(container, "mBackground");
		assertEquals(Color.rgb(49, 13, 83), background.getColor());

		assertEquals(LOGIN, loaded());
		assertTrue(shows(R.id.gif1));
		assertFalse(shows(R.id.btnReturnHelp));
		assertFalse(shows(R.id.imageView1));
		// With the default network there is no dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void offlineStartShowsErrorDialogWhoseButtonEndsProcess() {
		Context app = RuntimeEnvironment.getApplication();
		// A null active network stands for no connection.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		// A second activity is needed, because the one in the field was built while online.
		Robolectric.buildActivity(MainActivity.class).setup();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("خطا!", shadowOf(dialog).getTitle().toString());
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("اتصال به اینترنت برقرار نیست"));
		assertEquals("تایید", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs what the click posted to the main looper, so the process kill is recorded before
		// the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void followedLinkShowsLoadingStateAndLoadsIt() {
		// Finishing the first page hides the overlay, so the overlay that follows must come from
		// the followed link.
		finishPage();
		String link = PAGES + "home/homePage.action";
		// True means the client handles the URL itself, here by loading it into the same WebView.
		assertTrue(engine().shouldOverrideUrlLoading(web(), link));
		assertEquals(link, loaded());
		assertLoading();
		assertFalse(shows(R.id.btnReturnHelp));
	}

	@Test
	public void finishedPageHidesBrandingShowsPageAndFirstRunHintUntilTapped() {
		finishPage();
		// The last load is a script that hides the page element with id branding.
		assertTrue(loaded().startsWith("javascript:"));
		assertTrue(loaded().contains("getElementById('branding').style.display = 'none'"));
		assertFalse(shows(R.id.gif1));
		assertFalse(shows(R.id.backgroundlayer));
		assertTrue(shows(R.id.webView1));
		assertTrue(shows(R.id.btnReturnHelp));
		assertTrue(shows(R.id.imageView1));

		activity.findViewById(R.id.imageView1).performClick();
		assertFalse(shows(R.id.imageView1));
		// The tap stores isFirst = false in the activity's private preferences.
		assertFalse(activity.getPreferences(Context.MODE_PRIVATE).getBoolean("isFirst", true));

		// A new activity reads those stored preferences, so after its page finishes the hint stays
		// hidden.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		finishPage();
		assertTrue(shows(R.id.webView1));
		assertFalse(shows(R.id.imageView1));
	}

	@Test
	public void pageFinishedDuringRedirectKeepsLoadingState() {
		// Two links followed before any page finishes: the first finish keeps the overlay up and
		// the second shows the page.
		engine().shouldOverrideUrlLoading(web(), PAGES + "home/homePage.action");
		engine().shouldOverrideUrlLoading(web(), LOGIN);
		engine().onPageFinished(web(), LOGIN);
		assertLoading();
		assertFalse(shows(R.id.btnReturnHelp));

		engine().onPageFinished(web(), LOGIN);
		assertTrue(shows(R.id.webView1));
	}

	@Test
	public void loadErrorShowsErrorPageAndDialog() throws Exception {
		// Uses the int form of onReceivedError, with a host lookup failure for the login page.
		engine().onReceivedError(web(), WebViewClient.ERROR_HOST_LOOKUP, "host lookup", LOGIN);
		assertEquals("file:///android_asset/error.html", loaded());
		// The \A delimiter makes Scanner return the whole asset as one token.
		try (InputStream page = activity.getAssets().open("error.html")) {
			assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("اتصال به اینترنت برقرار نیست"));
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("خطا!", shadowOf(dialog).getTitle().toString());
	}

	@Test
	public void backKeyGoesBackInWebViewOrClosesApp() {
		finishPage();
		// With history available, back steps back inside the WebView and brings the overlay back
		// instead of closing.
		shadowOf(web()).setCanGoBack(true);
		activity.onBackPressed();
		assertEquals(1, shadowOf(web()).getGoBackInvocations());
		assertLoading();
		assertFalse(activity.isFinishing());

		shadowOf(web()).setCanGoBack(false);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menuHasAboutSectionsAndLogout() {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		// Nine items: about, seven page links and logout.
		assertEquals(9, menu.size());

		assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.item1)));
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(about).getMessage().toString().contains("اینترنت بانک ایران زمین"));
		about.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(about.isShowing());

		// items and pages run in parallel: item2 opens pages[0], and so on up to item8 with
		// pages[6].
		int[] items = {R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6, R.id.item7, R.id.item8};
		String[] pages = {"home/homePage.action", "viewAcc/viewAccAction.action",
				"chooseSubMenu.action?actionParameter=transfer", "chooseSubMenu.action?actionParameter=card",
				"loan/initialLoan.action", "chooseSubMenu.action?actionParameter=payment",
				"chooseSubMenu.action?actionParameter=config"};
		for (int i = 0; i < items.length; i++) {
			// Finishing first clears the overlay, so each assertLoading must come from that item's
			// own load.
			finishPage();
			assertTrue(activity.onOptionsItemSelected(menu.findItem(items[i])));
			assertEquals(PAGES + pages[i], loaded());
			assertLoading();
		}

		// Logout loads the logout page and then closes the activity.
		assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.item9)));
		assertEquals(PAGES + "login/logout.action", loaded());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void helpButtonOpensHelpForFinishedPage() {
		finishPage();
		activity.findViewById(R.id.btnReturnHelp).performClick();
		Intent help = shadowOf(activity).getNextStartedActivity();
		assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
		// The extra holds the URL of the finished page, which the help screen uses as its key.
		assertEquals(LOGIN, help.getStringExtra("new_variable_name"));
		assertEquals(R.animator.anim1, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.animator.anim2, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void loadingAnimationPlaysGif() {
		AnimationView gif = (AnimationView) activity.findViewById(R.id.gif1);
		assertTrue(((AnimatedImageDrawable) gif.getDrawable()).isRunning());
	}
}
