/*
 * Robolectric tests for setting a tone from the play screen. A control tap opens an AlertDialog,
 * and answer presses one of its buttons and runs the looper. The tests then inspect three things:
 * the file copied under external storage, the MediaStore inserts recorded by the shadow
 * ContentResolver and the default that RingtoneManager reports. Each tone kind is copied to its
 * own fixed file name.
 */
package com.rentatix.iphoneringtone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SetToneTest {

	private static void answer(int button) {
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
		// Runs the work that the button handler posts before the test inspects its results.
		PlayTest.idle(0);
	}

	private static File copied(String name) {
		return new File(Environment.getExternalStorageDirectory(), "BlueFileRington/Audio/" + name + ".mp3");
	}

	private static List<ShadowContentResolver.InsertStatement> inserts(play screen) {
		return shadowOf(screen.getContentResolver()).getInsertStatements();
	}

	/** The first row that the resolver inserts gets id 1. */
	private static void assertDefaultIsTheInsertedRow(play screen, int type) {
		// Each test makes only one insert, so get(0) is the row the app must have made the
		// default.
		Uri row = Uri.withAppendedPath(inserts(screen).get(0).getUri(), "1");
		assertEquals(row, RingtoneManager.getActualDefaultRingtoneUri(screen, type));
	}

	@Test
	public void okSetsTheRowsToneAsRingtone() throws Exception {
		// Row 2 plays raw/a3, which is read below as the expected bytes.
		play screen = PlayTest.open(2, 1, 5000);
		PlayTest.tap(screen, PlayTest.RINGTONE);
		answer(AlertDialog.BUTTON_POSITIVE);

		byte[] tone;
		try (InputStream in = screen.getContentResolver()
				.openInputStream(Uri.parse("android.resource://com.rentatix.iphoneringtone/raw/a3"))) {
			tone = in.readAllBytes();
		}
		// The copy must match the resource byte for byte.
		assertArrayEquals(tone, Files.readAllBytes(copied("BFileRINGTONE").toPath()));
		assertEquals(1, inserts(screen).size());
		ContentValues values = inserts(screen).get(0).getContentValues();
		assertEquals("BFileRINGTONE", values.getAsString(MediaStore.MediaColumns.TITLE));
		assertEquals(screen.getString(R.string.app_name), values.getAsString(MediaStore.Audio.Media.ARTIST));
		assertTrue(values.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
		assertFalse(values.getAsBoolean(MediaStore.Audio.Media.IS_ALARM));
		assertDefaultIsTheInsertedRow(screen, RingtoneManager.TYPE_RINGTONE);
		assertEquals("seted as  ringtone.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void okSetsTheAlarmAndCancelChangesNothing() {
		play screen = PlayTest.open(0, 1, 5000);
		PlayTest.tap(screen, PlayTest.NOTIFICATION);
		// Cancelling the notification dialog must leave no file and no default.
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(copied("BFileTIFICATIONTONE").exists());
		assertNull(RingtoneManager.getActualDefaultRingtoneUri(screen, RingtoneManager.TYPE_NOTIFICATION));

		PlayTest.tap(screen, PlayTest.ALARM);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(copied("BFileLARMTONE").length() > 0);
		// get(0) is the alarm's insert, because the cancelled dialog inserted nothing.
		assertTrue(inserts(screen).get(0).getContentValues().getAsBoolean(MediaStore.Audio.Media.IS_ALARM));
		assertDefaultIsTheInsertedRow(screen, RingtoneManager.TYPE_ALARM);
	}
}
