/*
 * Robolectric tests drive the LegendaryMobirate activity through its keypad by clicking its
 * buttons, then read the outcome from the latest toast, the latest dialog or the activity's
 * morphAudio player. setUp builds a fresh resumed activity before each test, with every media
 * source reported as a one-second clip. The helpers turn a key string into clicks and pull the
 * visible text out of toasts and dialogs. The tests cover code lookup, invalid codes, dropped
 * digits, the menu dialogs and pausing.
 */
package com.syvavia.legendarymobirate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LegendaryMobirateTest {

	private ActivityController<LegendaryMobirate> controller;
	private LegendaryMobirate activity;

	@Before
	public void setUp() {
		// ShadowMediaPlayer needs media info for each source before a player can prepare; here
		// each clip lasts 1000 ms with no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// setup() takes the activity through create, start and resume, so the keypad can be
		// clicked at once.
		controller = Robolectric.buildActivity(LegendaryMobirate.class).setup();
		activity = controller.get();
	}

	// Presses the keypad: digits by their key, M for Morph, C for Call, E for End.
	private void press(String keys) {
		for (char key : keys.toCharArray()) {
			// Any other character is looked up by resource name, so '7' resolves to the id
			// keypad_7.
			int id = key == 'M' ? R.id.morphbtn : key == 'C' ? R.id.callbtn : key == 'E' ? R.id.endbtn
					: activity.getResources().getIdentifier("keypad_" + key, "id", activity.getPackageName());
			activity.findViewById(id).performClick();
		}
	}

	private String toastText() {
		Toast toast = ShadowToast.getLatestToast();
		// The toast carries its own layout, so its text is read from the toastText view; with no
		// toast shown yet the result is null.
		return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toastText)).getText().toString();
	}

	private String dialogText() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The content's first child is either the TextView itself or a layout that wraps it, so
		// the branch below steps one level deeper in the second case.
		View content = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		if (content instanceof ViewGroup) {
			content = ((ViewGroup) content).getChildAt(0);
		}
		return ((TextView) content).getText().toString();
	}

	@Test
	public void launchShowsKeypadFullScreenUnderActionBar() {
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(activity.getActionBar().isShowing());
		assertEquals("Morph", ((Button) activity.findViewById(R.id.morphbtn)).getText().toString());
		assertEquals("0", ((Button) activity.findViewById(R.id.keypad_0)).getText().toString());
	}

	@Test
	public void knownCodesShowTitleAndPlayTheirSound() {
		press("0001M");
		assertEquals("ゴ～レンジャー！\nHimitsu Sentai Gorenger", toastText());
		assertEquals(R.raw.sentai0001, shadowOf(activity.morphAudio).getSourceResId());
		assertTrue(activity.morphAudio.isPlaying());
		MediaPlayer first = activity.morphAudio;

		// Stray presses before a code: only the last four digits count.
		press("987651018M");
		// Tracing "987651018": the last four digits are 1018.
		assertEquals("Power Rangers Super Megaforce", toastText());
		assertEquals(R.raw.pr1018, shadowOf(activity.morphAudio).getSourceResId());
		// The first code's player has been released once the next code starts its own.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
	}

	@Test
	public void unknownCodeOrThreeDigitsIsNotValid() {
		List<ShadowMediaPlayer> created = new ArrayList<>();
		// The invalid-code noise player is not kept on the activity, so every created player's
		// shadow is collected here.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(shadow));
		press("9999M");
		assertEquals("Not Valid Code", toastText());
		// The noise's player is released once it has played.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(ShadowMediaPlayer.State.END, created.get(0).getState());
		press("000M");
		assertEquals("Not Valid Code", toastText());
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void morphBeforeThreeDigitsDropsThemWithoutToast() {
		press("00M");
		assertNull(ShadowToast.getLatestToast());
		// Kept digits would make 0001 here.
		press("001M");
		assertEquals("Not Valid Code", toastText());
	}

	@Test
	public void callAndEndKeepTheDigits() {
		// C and E are skipped, leaving the digits 0, 0, 0, 1.
		press("0C0E01M");
		assertEquals("ゴ～レンジャー！\nHimitsu Sentai Gorenger", toastText());
	}

	@Test
	public void menuOpensCodeListAndAbout() {
		shadowOf(activity).clickMenuItem(R.id.codelist);
		String list = dialogText();
		assertTrue(list.startsWith("0001  Himitsu Sentai Gorenger\n"));
		assertTrue(list.endsWith("\n1018  Power Rangers Super Megaforce"));

		shadowOf(activity).clickMenuItem(R.id.aboutus);
		assertEquals(activity.getString(R.string.about), dialogText());
	}

	@Test
	public void pauseDropsPartialCodeAndStopsSound() {
		press("0001M");
		MediaPlayer playing = activity.morphAudio;
		controller.pause().resume();
		assertFalse(playing.isPlaying());

		press("00");
		controller.pause().resume();
		press("01M");
		// Pausing dropped the "00", so "01M" sent only two digits and was dropped without a toast;
		// the one toast is from 0001M.
		assertEquals(1, ShadowToast.shownToastCount());
	}

}
