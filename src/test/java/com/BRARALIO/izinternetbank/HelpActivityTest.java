/*
 * Robolectric tests of the help screen, which is started with the page key in the
 * "new_variable_name" extra and shows help text chosen for that key. The open method builds a
 * fully set-up activity from such an intent, and text reads the help text from a new activity for
 * each key. The tests check the bar title, the text picked for several keys, scrolling, and that
 * both ways of leaving close the screen with the same transition.
 */
package com.BRARALIO.izinternetbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

	/**
	 * A null key leaves the extra out, so the activity sees no key at all; setup() runs create,
	 * start and resume so the views exist.
	 */
	HelpActivity open(String key) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class);
		if (key != null) {
			intent.putExtra("new_variable_name", key);
		}
		return Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
	}

	/**
	 * Each call builds a new activity, so keys checked in one test never share state.
	 */
	String text(String key) {
		return ((TextView) open(key).findViewById(R.id.textView1)).getText().toString();
	}

	@Test
	public void showsHelpForItsKeyUnderTitledBar() {
		HelpActivity help = open(MainActivityTest.LOGIN);
		assertEquals("راهنمایی", help.getActionBar().getTitle().toString());
		TextView txt = (TextView) help.findViewById(R.id.textView1);
		assertTrue(txt.getText().toString().startsWith("سلام. وقتتون به خیر."));
		assertTrue(txt.getMovementMethod() instanceof ScrollingMovementMethod);

		assertTrue(text("پرداخت تسهیلات").startsWith("جهت پرداخت اقساط"));
		// A key with a query appended still gets help text ending in the contact line.
		assertTrue(text(MainActivityTest.LOGIN + "?lang=fa").endsWith("شماره تماس :\n021-00000000-0"));
		// Without the extra, the text is the help_default string.
		assertEquals(help.getString(R.string.help_default), text(null));
	}

	/**
	 * isFinishing only shows that finish() was called; the two ids are the enter and exit
	 * animations recorded for the pending transition.
	 */
	void assertClosedWithTransition(HelpActivity help) {
		assertTrue(help.isFinishing());
		assertEquals(R.animator.anim1, shadowOf(help).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.animator.anim2, shadowOf(help).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void returnButtonAndBackKeyCloseWithTransition() {
		HelpActivity help = open(MainActivityTest.LOGIN);
		help.findViewById(R.id.btnReturnHelp).performClick();
		assertClosedWithTransition(help);

		// A new activity is needed because the first one is already finishing.
		help = open(MainActivityTest.LOGIN);
		help.onBackPressed();
		assertClosedWithTransition(help);
	}
}
