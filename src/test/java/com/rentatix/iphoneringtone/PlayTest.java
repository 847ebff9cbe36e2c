/*
 * Robolectric tests for the play screen, reached the way a user reaches it. open makes
 * ShadowMediaPlayer give every source the same duration, taps a list row on a new MainActivity and
 * starts play with the captured intent. tap sends DOWN then UP at the centre of one of
 * pcontrolview's bars. idle advances the main looper's clock so progress updates, completion and
 * posted callbacks run. The tests then read the player's source, state and position and the
 * screen's texts.
 */
package com.rentatix.iphoneringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	/**
	 * These match pcontrolview's bar indices from top to bottom.
	 */
	static final int PLAY = 0, RINGTONE = 1, NOTIFICATION = 2, ALARM = 3, BACK = 4;

	/** Taps the row `taps` times on a new list screen and opens play from the last intent sent. */
	static play open(int row, int taps, int durationMs) {
		// Every data source gets duration durationMs and a preparation delay of 0, so prepare
		// completes without waiting on the looper.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(durationMs, 0));
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = main.findViewById(R.id.listView1);
		Intent intent = null;
		// Each tap takes its started intent off the queue, so only the last tap's intent is kept;
		// taps must be at least 1 for there to be an intent.
		for (int i = 0; i < taps; i++) {
			list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
			intent = shadowOf(main.getApplication()).getNextStartedActivity();
		}
		return Robolectric.buildActivity(play.class, intent).setup().get();
	}

	/** A user's tap on one of pcontrolview's five controls. */
	static void tap(play screen, int control) {
		pcontrolview view = screen.findViewById(R.id.playcontrolview1);
		// y is the middle of the chosen fifth: a height of 500 and control 2 give 500*2.5/5=250,
		// which pcontrolview maps back to 2.
		float x = view.getWidth() / 2f, y = view.getHeight() * (control + 0.5f) / 5;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// The UP comes 50 ms after the DOWN at the same point; pcontrolview acts only on the UP.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	static void idle(long ms) {
		// idleFor moves the paused main looper's clock forward and runs every task that falls due
		// within that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static String text(play screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static String source(play screen) {
		// Reads the screen's mediaPlayer field directly and asks its shadow which source was set.
		return ((ShadowMediaPlayer) Shadow.extract(screen.mediaPlayer)).getDataSource().toString();
	}

	private static String raw(int resId) {
		return DataSource.toDataSource("android.resource://com.rentatix.iphoneringtone/" + resId).toString();
	}

	@Test
	public void playsTheTappedRowsToneAndShowsItsTimes() {
		play screen = open(0, 1, 83000);
		assertEquals(raw(R.raw.a1), source(screen));
		assertTrue(screen.mediaPlayer.isPlaying());
		assertEquals("alarm", text(screen, R.id.textSarkiadiplayingpage));
		// 83000 ms is 83 s, which is 1 min 23 s.
		assertEquals("01:23", text(screen, R.id.textToplamSureplayingpage));
		SeekBar bar = screen.findViewById(R.id.seekBarplayingpage);
		assertEquals(83000, bar.getMax());
		idle(2000);
		// After 2 s the elapsed label reads 00:02 and the bar reads 2000, so the bar counts
		// milliseconds.
		assertEquals("00:02", text(screen, R.id.textgecenSureplayingpage));
		assertEquals(2000, bar.getProgress());
	}

	@Test
	public void row49PlaysTheToneItSetsAndLongTonesShowHours() {
		play screen = open(48, 1, 3723000);
		assertEquals(raw(R.raw.a49), source(screen));
		// 3723000 ms is 3723 s, which is 1 h 2 min 3 s, so the label gains an hours field.
		assertEquals("01:02:03", text(screen, R.id.textToplamSureplayingpage));
	}

	@Test
	public void releasingTheSeekBarMovesThePlayer() {
		play screen = open(0, 1, 83000);
		SeekBar bar = screen.findViewById(R.id.seekBarplayingpage);
		bar.setProgress(30000);
		// setProgress alone does not seek; the listener's release callback is invoked directly to
		// move the player.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		idle(0);
		assertEquals(30000, screen.mediaPlayer.getCurrentPosition());
	}

	@Test
	public void playStopControlPausesResumesAndShowsTheEnd() {
		play screen = open(0, 1, 5000);
		tap(screen, PLAY);
		assertFalse(screen.mediaPlayer.isPlaying());
		assertFalse(screen.playcntv.playing);
		tap(screen, PLAY);
		assertTrue(screen.mediaPlayer.isPlaying());
		assertTrue(screen.playcntv.playing);
		// Idling past the 5000 ms duration lets completion run, which clears the control's playing
		// flag.
		idle(6000);
		assertFalse(screen.playcntv.playing);
	}

	@Test
	public void onlyTheBackControlLeavesAndFreesThePlayer() {
		play screen = open(0, 1, 5000);
		// The system back key only shows a toast; the screen stays open.
		screen.onBackPressed();
		idle(0);
		assertEquals("Press Back Button ", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		MediaPlayer player = screen.mediaPlayer;
		tap(screen, BACK);
		assertTrue(screen.isFinishing());
		assertNull(screen.mediaPlayer);
		// The local keeps the player after the field is nulled; END means it was released.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void recreatingTheScreenFreesTheOldPlayer() {
		play screen = open(0, 1, 5000);
		MediaPlayer player = screen.mediaPlayer;
		screen.recreate();
		idle(0);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void interstitialLoadsOnTheSecondTapOnly() {
		// idle(0) runs the load callback that InterstitialAd posts, before the second screen is
		// checked.
		assertNull(open(0, 1, 5000).interstitial);
		play second = open(0, 2, 5000);
		idle(0);
		assertNotNull(second.interstitial);
	}
}
