/*
 * Runs a timed mood scan. It first loads an ad and creates and opens the bundled database; after
 * that, a touch on the finger image drives the scan. Touch-down sets ok, shows the scanning text,
 * animates the bar and starts a Task thread. Touch-up clears ok and restores the ready prompt.
 * Only the latest press, if still held, opens Cardio and passes a random mood from the database as
 * extra m.
 */
package com.ralnetix.arabic_mood_scan;

import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class MainActivity extends AppCompatActivity {
	Boolean ok;
	/**
	 * Counts touch-down presses. Each Task keeps its own value, so an older scan can tell that a
	 * newer press has started.
	 */
	int presses;
	String mood,desc;
	DataBaseHelper myDbHelper;
Animation move,move1;
ImageView hb;
ImageView btn;
TextView t,tv1,tv2;
	Vibrator v;
	 String mPath =
	 Environment.getExternalStorageDirectory().toString() + "/" + "scan.jpg";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		AdView mAdView = findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
move = AnimationUtils.loadAnimation(this,R.anim.move);
		move1 = AnimationUtils.loadAnimation(this,R.anim.move1);
tv1=findViewById(R.id.tv_acceuil);
	tv2=findViewById(R.id.tv_acceuil1);
		tv2.setVisibility(View.VISIBLE);
		btn=findViewById(R.id.finger);
		ok=true;
		hb=findViewById(R.id.bar);

		myDbHelper=new DataBaseHelper(this);
		try
		{
			myDbHelper.createDataBase();
		}
		catch(IOException ioe)
		{
			// A failure here is rethrown as an Error, which ends startup before the database is
			// ever read.
			throw new Error("Unable to create database");
		}

		try 	{
			myDbHelper.openDataBase();
		}
		catch(SQLException sqle)
		{
			throw sqle;
		}
hb.setVisibility(View.INVISIBLE);

btn.setOnTouchListener(new View.OnTouchListener() {
    public boolean onTouch(View v, MotionEvent event) {
		// The bar is made visible on every touch event, including touch-up, where the switch hides
		// it again.
		hb.setVisibility(View.VISIBLE);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
				ok=true;
				tv1.setText(" جارى المسح...");
				tv2.setVisibility(View.GONE);
				hb.startAnimation(move);
				new Thread(new Task()).start();
                break;
            case MotionEvent.ACTION_UP:
				tv1.setText("جهاز كشف  المزاج جاهز للعمل");
				tv2.setVisibility(View.VISIBLE);
				tv2.setText("ضع اصبعك على الشاشة");
				ok=false;
				hb.startAnimation(move1);
				hb.setVisibility(View.GONE);


                break;
            default:
                return false;
        }

        return true;
    }
});
	}

	public void readMood( ) {
		mood=myDbHelper.getRandomMood();

	}


	// Runs the scan: vibrates, waits, then opens the result screen unless the finger was lifted or pressed again.
	class Task implements Runnable {
		/**
		 * Set when the Task is built on the UI thread, so this scan counts as latest only until
		 * the next touch-down.
		 */
		int press=++presses;

		public void run() {
			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
// ok is checked again before each step, so lifting the finger skips the remaining vibrations and
// waits. A sleep already running still finishes. A held finger waits 2500 + 2500 + 1500 = 6500 ms
// in total.
if(ok)
{
	v.vibrate(500);
}
if(ok)
{
	try {
		Thread.sleep(2500);
	} catch (InterruptedException e) {
		e.printStackTrace();
	}
}
if(ok)
{
	try {
		Thread.sleep(2500);
	} catch (InterruptedException e) {
		e.printStackTrace();
	}
}
if(ok)
{
	v.vibrate(500);
}
if(ok)
{
	try {
		Thread.sleep(1500);
	} catch (InterruptedException e) {
		e.printStackTrace();
	}


}
			// The mood is read from the database whether or not the finger was lifted; only
			// opening Cardio depends on ok and on this being the latest press.
			readMood();if(ok&&press==presses)
		{
			Intent i=new Intent(getApplicationContext(),Cardio.class);
		i.putExtra("m",mood);
			startActivity(i);
		}
		}


	}

}
