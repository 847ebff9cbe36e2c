/*
 * Builds a scrolling list of 85 ringtone rows, each pairing a title from getringtext with one of
 * four note drawables, and hands it to mylistAdapter for display in listView1. Tapping a row
 * starts the play activity with the row's zero-based position and a running tap count. Three
 * buttons open a share chooser, the store page for this package and a publisher search in the
 * store. A banner ad is loaded in onCreate, and its pause, resume and destroy are forwarded from
 * the matching lifecycle callbacks.
 */
package com.rentatix.iphoneringtone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
	
	/**
	 * Filled once in onCreate and passed by reference to the adapter, so entry i here is list
	 * position i and carries the title getringtext(i+1).
	 */
	private List<cclistitem> litems=new ArrayList<cclistitem>();
	 
	/**
	 * Number of row taps since this activity instance was created; it is reset to 0 in onCreate
	 * and sent to play as countofplay.
	 */
	int calmasayi; 
	private AdView mAdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		 mAdView = findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    // The ad request is sent here, before the list is built, and later lifecycle callbacks
		    // assume mAdView was set by this method.
		    mAdView.loadAd(adRequest);
		
		
		calmasayi=0;
		int nota;
		// Note icons cycle through four drawables
		for (int placeCount = 0; placeCount < 85; placeCount++) {
		nota=R.drawable.nn4;		
		    // Remainders map in the order nn2, nn3, nn1, nn4; for example placeCount 5 gives 5 % 4
		    // = 1 and so nn3. The four ifs cover every remainder, so the nn4 set just above is
		    // only a starting value.
		    if (placeCount % 4 == 0) {
		        nota = R.drawable.nn2;
		    }
		    if (placeCount % 4 == 1) {
		        nota = R.drawable.nn3;
		    }
		    if (placeCount % 4 == 2) {
		        nota = R.drawable.nn1;
		    }
		    if (placeCount % 4 == 3) {
		        nota = R.drawable.nn4;
		    }
			
			// getringtext is 1-based, so placeCount 0 gets title number 1; the second string is
			// always empty here.
			litems.add(new cclistitem(getringtext(placeCount+1),"", nota));			
			}
		
		
		
		final ListView lv=findViewById(R.id.listView1);	
	final mylistAdapter adapter=new mylistAdapter(this,litems);
		lv.setAdapter(adapter);
		
		// position is the zero-based row index, which matches the order litems was filled in, so
		// orderno 0 is the row titled by getringtext(1).
		AdapterView.OnItemClickListener listener1=new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			     
					Intent intentplay=new Intent(getBaseContext(),play.class);
						
				    // The activity is launched through the application context rather than this
				    // activity, and Android requires FLAG_ACTIVITY_NEW_TASK when starting an
				    // activity from a non-activity context.
				    intentplay.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				    // Incremented before putExtra, so the count sent includes this tap; the third
				    // tap sends 3.
				    calmasayi++;
				    intentplay.putExtra("orderno", position);
				    intentplay.putExtra("countofplay", calmasayi);
					getApplication().startActivity(intentplay);
			}};
			lv.setOnItemClickListener(listener1);
			     
		final Button btnshare=findViewById(R.id.btnshare);
		btnshare.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				String shareBody = "https://play.google.com/store/apps/details?id=com.rentatix.iphoneringtone";
			    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "The latest iphone ringtones ");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
				// createChooser asks the user to pick the receiving app each time instead of using
				// a remembered default.
				startActivity(Intent.createChooser(sharingIntent, "Share via:"));	
			}
			}); 
		
		 final Button btnrate=findViewById(R.id.btnrate);
			btnrate.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v){
				 
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// The market scheme is handled by an installed store app, which opens this
				// package's listing.
				intent.setData(Uri.parse("market://details?id=com.rentatix.iphoneringtone"));
				startActivity(intent);		        
				}
				});
			
			 final Button btnapp=findViewById(R.id.btnapp);
				btnapp.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v){
					 
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("market://search?q=pub:Sample Studio"));
					startActivity(intent);
			        
					}
					});
	}
	
	 /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
    	
    	
        // Releases the ad view's resources before the activity is torn down; super is called
        // afterwards.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // Each lifecycle callback forwards to the matching AdView method, so the ad follows the
        // activity between pause and resume.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        if (mAdView != null) {
            mAdView.resume();
        }
        super.onResume();
    }
	
	/** Display title for the ringtone at the given 1-based position */
	private String getringtext(int number)
	{
		
		// A number outside 1 to 85 matches no branch and returns this empty string.
		String res="";
	if(number==1)	
	{res="alarm";}
	if(number==2)	
	{res="apex_apex";}
	if(number==3)	
	{res="ascending";}
	if(number==4)
	{res="Nice Melody 1";}
	if(number==5)	
	{res="aurora";}
	if(number==6)	
	{res="bamboo";}
	if(number==7)	
	{res="Nice Melody 2";}
	if(number==8)	
	{res="beacon";}
	if(number==9)	
	{res="belltower";}
	if(number==10)	
	{res="blues";}
	if(number==11)	
	{res="Nice Melody 3";}
	if(number==12)	
	{res="boing";}
	if(number==13)	
	{res="bulletin";}
	if(number==14)	
	{res="bytheseaside";}
	if(number==15)	
	{res="chimes Bl";}
	if(number==16)	
	{res="Nice Melody 4";}
	if(number==17)	
	{res="chord";}
	if(number==18)	
	{res="file circles";}
	if(number==19)	
	{res="circuit";}
	if(number==20)	
	{res="complate a";}
	if(number==21)	
	{res="constellation x";}
	if(number==22)	
	{res="Nice Melody 5";}
	if(number==23)	
	{res="cosmic";}
	if(number==24)	
	{res="crystals";}
	if(number==25)	
	{res="digital";}
	if(number==26)	
	{res="doorbell";}
	if(number==27)	
	{res="harp";}
	if(number==28)	
	{res="tree";}
	if(number==29)	
	{res="hillside";}
	if(number==30)	
	{res="Nice Melody 6";}
	if(number==31)	
	{res="illuminate";}
	if(number==32)	
	{res="keys";}
	if(number==33)	
	{res="marimba";}
	if(number==34)	
	{res="Nice Melody 7";}
	if(number==35)	
	{res="motorcycle";}
	if(number==36)	
	{res="Nice Melody 8";}
	if(number==37)	
	{res="nightowl";}
	if(number==38)	
	{res="note";}
	if(number==39)	
	{res="oldcarhorn";}
	if(number==40)	
	{res="Nice Melody 9";}
	if(number==41)	
	{res="oldphone";}
	if(number==42)	
	{res="blue sky";}
	if(number==43)	
	{res="pianoriff";}
	if(number==44)	
	{res="playtime";}
	if(number==45)	
	{res="Nice Melody 10";}
	if(number==46)	
	{res="popcorn";}
	if(number==47)	
	{res="presto";}
	if(number==48)	
	{res="pulse";}
	if(number==49)	
	{res="Nice Meldoy 11";}
	if(number==50)	
	{res="radar";}
	if(number==51)	
	{res="radiate";}
	if(number==52)	
	{res="ripples";}
	if(number==53)	
	{res="robot";}
	if(number==54)	
	{res="Nice Melody 12";}
	if(number==55)	
	{res="scifi";}
	if(number==56)	
	{res="sencha";}
	if(number==57)	
	{res="signal";}
	if(number==58)	
	{res="silk";}
	if(number==59)	
	{res="slowrise";}
	if(number==60)	
	{res="Melody 13";}
	if(number==61)	
	{res="sonar";}
	if(number==62)	
	{res="stargaze";}
	if(number==63)	
	{res="strum";}
	if(number==64)	
	{res="summit";}
	if(number==65)	
	{res="synth";}
	if(number==66)	
	{res="Melody 14";}
	if(number==67)	
	{res="timba";}
	if(number==68)	
	{res="timepassing";}
	if(number==69)	
	{res="trill";}
	if(number==70)	
	{res="Melody 15";}
	if(number==71)	
	{res="twinkle";}
	if(number==72)	
	{res="uplift";}
	if(number==73)	
	{res="Melody 16";}
	if(number==74)	
	{res="waves";}
	if(number==75)	
	{res="Melody 17";}	
	if(number==75)	
	{res="Melody 18";}
	if(number==76)	
	{res="Melody 19";}
	if(number==77)	
	{res="Melody 20";}
	if(number==78)	
	{res="Melody 21";}
	if(number==79)	
	{res="Melody 22";}
	if(number==80)	
	{res="Melody 23";}
	if(number==81)	
	{res="Melody 24";}
	if(number==82)	
	{res="Melody 25";}
	if(number==83)	
	{res="Melody 26";}
	if(number==84)	
	{res="Melody 27";}
	if(number==85)	
	{res="Melody 28";}
	
	return res;}
	}
