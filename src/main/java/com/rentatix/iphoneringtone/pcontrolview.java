/*
 * Draws five equal horizontal bars from top to bottom and turns a finished tap into one of five
 * listener callbacks, chosen by which fifth of the height the tap lands in. The first bar's label
 * and colour follow the playing flag, which callers set through setPlaying. Setting the flag does
 * not redraw the view by itself. mlistener must be assigned before the first tap reaches the view.
 */
package com.rentatix.iphoneringtone;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The play screen's controls, drawn as five stacked bars: play/stop, ringtone, notification, alarm
 * and back. A tap that ends inside a bar calls the matching mlistener method.
 */
public class pcontrolview extends View {

	public interface mplaycontollerviewListener {
		void playstopclicked();
		void setringtoneclicked();
		void setnattoneclicked();
		void setalarmtoneclicked();
		void backpressed();
	}

	mplaycontollerviewListener mlistener;
	boolean playing;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public pcontrolview(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setPlaying(boolean playing) {
		this.playing = playing;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		String[] words = { playing ? "Stop" : "Play", "Ringtone", "Notification", "Alarm", "Back" };
		int[] colours = { playing ? Color.rgb(198, 40, 40) : Color.rgb(46, 125, 50),
				Color.rgb(21, 101, 192), Color.rgb(106, 27, 154), Color.rgb(239, 108, 0), Color.rgb(69, 90, 100) };
		// Each bar gets a fifth of the height and is inset by 8% of h at top and bottom, so
		// neighbouring bars show a gap; with h=100, bar 1 spans 108 to 192.
		float h = getHeight() / 5f;
		paint.setTextSize(h * 0.4f);
		for (int i = 0; i < 5; i++) {
			paint.setColor(colours[i]);
			canvas.drawRect(0, i * h + h * 0.08f, getWidth(), (i + 1) * h - h * 0.08f, paint);
			paint.setColor(Color.WHITE);
			// The baseline sits at 64% of the bar, and the text size is 40% of h, so the label
			// lands roughly at the bar's vertical centre.
			canvas.drawText(words[i], getWidth() / 2f, i * h + h * 0.64f, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every event, DOWN and MOVE included, is consumed so that the view keeps receiving the
		// gesture and gets its UP; only the UP acts.
		if (event.getAction() != MotionEvent.ACTION_UP) {
			return true;
		}
		// An UP released outside the view is dropped, so dragging off the view cancels the tap.
		if (event.getX() < 0 || event.getX() >= getWidth() || event.getY() < 0 || event.getY() >= getHeight()) {
			return true;
		}
		// Maps y to 0..4; with a height of 500, y=250 gives 250*5/500=2, the notification bar. The
		// bounds check above keeps y below the height, so the result never reaches 5.
		int control = (int) (event.getY() * 5 / getHeight());
		if (control == 0) {
			mlistener.playstopclicked();
		}
		if (control == 1) {
			mlistener.setringtoneclicked();
		}
		if (control == 2) {
			mlistener.setnattoneclicked();
		}
		if (control == 3) {
			mlistener.setalarmtoneclicked();
		}
		if (control == 4) {
			mlistener.backpressed();
		}
		return true;
	}
}
