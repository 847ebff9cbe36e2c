/*
 * Runs MainActivity under Robolectric and prints every row's title numbered from 1, then the
 * share, rate and more-apps labels in brackets. It asserts nothing, so it passes unless startup or
 * a view lookup throws.
 */
package com.rentatix.iphoneringtone;

import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: launches MainActivity as Android does and prints what the list screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = activity.findViewById(R.id.listView1);
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			// Each row is bound fresh with no convertView.
			TextView title = adapter.getView(i, null, list).findViewById(R.id.textView1);
			System.out.println((i + 1) + ". " + title.getText());
		}
		for (int id : new int[] { R.id.btnshare, R.id.btnrate, R.id.btnapp }) {
			System.out.println("[" + ((Button) activity.findViewById(id)).getText() + "]");
		}
	}
}
