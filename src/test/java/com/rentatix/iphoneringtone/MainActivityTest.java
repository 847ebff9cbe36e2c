/*
 * Robolectric tests for the list screen, each on a freshly set-up MainActivity. They check the
 * adapter's row count, titles and icons and the intents sent when rows are tapped. They also check
 * the chooser and market intents behind the share, rate and more-apps buttons.
 */
package com.rentatix.iphoneringtone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;
	private ListView list;

	@Before
	public void launch() {
		// setup() drives the activity through create, start and resume, so the list and its
		// adapter exist before findViewById.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		list = activity.findViewById(R.id.listView1);
	}

	@Test
	public void listShowsTitlesAndCyclingIcons() {
		assertEquals(85, list.getAdapter().getCount());
		String[] titles = { "alarm", "apex_apex", "ascending", "Nice Melody 1", "aurora" };
		// Rows 0 and 4 both expect nn2, which fits icons repeating every four rows.
		int[] icons = { R.drawable.nn2, R.drawable.nn3, R.drawable.nn1, R.drawable.nn4, R.drawable.nn2 };
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], ((TextView) row(i).findViewById(R.id.textView1)).getText().toString());
			ImageView icon = row(i).findViewById(R.id.imageView1);
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
		// With 85 rows, index 84 is the last one.
		assertEquals("Melody 28", ((TextView) row(84).findViewById(R.id.textView1)).getText().toString());
	}

	@Test
	public void tappingRowsOpensPlayWithPositionAndTapCount() {
		// Position and id are both passed as the row index, as a real list click would pass them
		// for this adapter.
		list.performItemClick(row(7), 7, 7);
		Intent first = shadowOf(activity.getApplication()).getNextStartedActivity();
		list.performItemClick(row(0), 0, 0);
		Intent second = shadowOf(activity.getApplication()).getNextStartedActivity();
		assertEquals(play.class.getName(), first.getComponent().getClassName());
		assertEquals(7, first.getIntExtra("orderno", -1));
		// countofplay counts taps on the screen, not per row: the first tap, on row 7, gives 1,
		// and the next, on row 0, gives 2.
		assertEquals(1, first.getIntExtra("countofplay", -1));
		assertEquals(0, second.getIntExtra("orderno", -1));
		assertEquals(2, second.getIntExtra("countofplay", -1));
	}

	@Test
	public void shareOffersAChooserAroundTheStoreLink() {
		activity.findViewById(R.id.btnshare).performClick();
		// The share button wraps its send intent in a chooser, so the inner intent is read back
		// from EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via:", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("The latest iphone ringtones ", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("https://play.google.com/store/apps/details?id=com.rentatix.iphoneringtone",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateAndMoreAppsOpenTheirMarketLinks() {
		activity.findViewById(R.id.btnrate).performClick();
		Intent rate = shadowOf(activity).getNextStartedActivity();
		activity.findViewById(R.id.btnapp).performClick();
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse("market://details?id=com.rentatix.iphoneringtone"), rate.getData());
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		// Uri.parse keeps the space exactly as written, so the app must build the same unencoded
		// string for equality to hold.
		assertEquals(Uri.parse("market://search?q=pub:Sample Studio"), more.getData());
	}

	/**
	 * Passing a null convertView makes the adapter inflate and bind a new row, independent of
	 * which children the list has on screen.
	 */
	private android.view.View row(int position) {
		return list.getAdapter().getView(position, null, list);
	}
}
