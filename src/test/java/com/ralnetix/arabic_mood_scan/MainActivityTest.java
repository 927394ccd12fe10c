/*
 * Robolectric tests drive MainActivity by sending touch events to the finger view, then check
 * whether Cardio is started with a mood extra. A press, a lift and a second press should end in
 * exactly one Cardio launch, whose extra is one of six mood names and is shown as Cardio's text. A
 * single press and lift should leave tv_acceuil with its expected text and tv_acceuil1 visible,
 * and start nothing. A third test checks that Message.message shows its text as a toast.
 */
package com.ralnetix.arabic_mood_scan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity a = Robolectric.setupActivity(MainActivity.class);

	void touch(int action) {
		// Every event uses zero times and coordinates, so only the action differs between calls.
		a.findViewById(R.id.finger).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	@Test
	public void scanOpensCardioWithMood() throws Exception {
		assertEquals(View.INVISIBLE, a.findViewById(R.id.bar).getVisibility());
		touch(MotionEvent.ACTION_DOWN);
		touch(MotionEvent.ACTION_UP);
		touch(MotionEvent.ACTION_DOWN);
		Thread.sleep(7000);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Cardio.class.getName(), i.getComponent().getClassName());
		String m = i.getStringExtra("m");
		assertTrue(m.matches("سعيد|حزين|هادئ|غاضب|متوتر|متحمس"));
		ViewGroup c = Robolectric.buildActivity(Cardio.class, i).setup().get().findViewById(android.R.id.content);
		assertEquals(m, ((TextView) c.getChildAt(0)).getText().toString());
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void liftingEarlyStopsScan() throws Exception {
		touch(MotionEvent.ACTION_DOWN);
		touch(MotionEvent.ACTION_UP);
		assertEquals("جهاز كشف  المزاج جاهز للعمل", ((TextView) a.findViewById(R.id.tv_acceuil)).getText().toString());
		assertEquals(View.VISIBLE, a.findViewById(R.id.tv_acceuil1).getVisibility());
		Thread.sleep(7000);
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void messageShowsToast() {
		Message.message(a, "hi");
		assertEquals("hi", ShadowToast.getTextOfLatestToast());
	}
}
