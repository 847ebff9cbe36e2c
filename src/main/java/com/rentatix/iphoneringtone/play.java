/*
 * Plays one of the raw sounds numbered 1 to 85, picked by an index in the launching Intent, shows
 * its elapsed and total time on a seek bar, and can set the sound as the system ringtone,
 * notification or alarm tone. onCreate reads the index, adds one to it and passes it to
 * playringtone, which builds the MediaPlayer and fills the title, total time and seek bar range.
 * The run task then polls the player every 400 ms to move the seek bar. The control view calls
 * back into the listener methods for play/pause, back and the three set actions, and each set
 * action confirms in a dialog before copying the sound through getName and setRingtone. The pos
 * field links the sound being played to the one that gets copied.
 */
package com.rentatix.iphoneringtone;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Serves as both the screen and the listener that the pcontrolview calls; onCreate stores this
 * instance in the view's mlistener field.
 */
public class play extends Activity implements pcontrolview.mplaycontollerviewListener {
    /**
     * Null until the first playringtone call, and null again after backpressed or onDestroy
     * release it. playringtone releases any earlier player before it creates the next one, so at
     * most one player is held.
     */
    MediaPlayer mediaPlayer;
    TextView txtSongName;
    TextView txtGecenSure;
    TextView txtToplamSure;
    SeekBar seekBarplaying;
    pcontrolview playcntv;
    /**
     * One-based sound position, already shifted by one from the Intent's orderno. playringtone,
     * getringtext and, through the set actions, getName all read it, so the sound played, the
     * title shown and the file copied follow the same number.
     */
    int pos;
    /**
     * Set by playringtone from posx; if posx matches no branch, it keeps whatever value it held
     * before.
     */
    int resID;
    /**
     * Play count passed in by the caller; it is only read in onCreate to decide whether to load
     * the interstitial.
     */
    int CountofPlay;
    InterstitialAd interstitial;
    /**
     * Static, so every instance of this activity shares it. removeCallbacks(run) still removes
     * only this instance's task, because run is an instance field.
     */
    static Handler seekhandler = new Handler();

    /**
     * Copies the player position into the elapsed-time text and the seek bar, then posts itself
     * again after 400 ms. It keeps running until removeCallbacks(run) is called, which the seek
     * bar drag, backpressed and onDestroy do.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {

            // For example, a position of 5000 ms shows as "00:05".
            txtGecenSure.setText(convertMillisecondsToHMmSs(mediaPlayer.getCurrentPosition()));
            // The seek bar max is set to the duration in milliseconds, so the position can be used
            // as progress without scaling.
            seekBarplaying.setProgress(mediaPlayer.getCurrentPosition());
            seekhandler.postDelayed(run,400);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playtones);
        @SuppressWarnings("deprecation")
		WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Screen brightness is a fraction from 0 to 1, so 200/255 is about 0.78 of full
        // brightness.
        lp.screenBrightness = 200.0f/255.0f;

        Intent pvales = getIntent();
        // Defaults to 1 when the extra is missing.
        pos = pvales.getIntExtra("orderno", 1);
        CountofPlay=pvales.getIntExtra("countofplay",1);
        // orderno is treated as zero-based. orderno 0 becomes pos 1, which plays a1 and shows
        // "alarm". A missing extra defaults to 1 and therefore plays position 2.
        pos=pos+1;
        txtSongName = findViewById(R.id.textSarkiadiplayingpage);
        txtGecenSure = findViewById(R.id.textgecenSureplayingpage);
        txtToplamSure = findViewById(R.id.textToplamSureplayingpage);
        seekBarplaying = findViewById(R.id.seekBarplayingpage);
        playcntv = findViewById(R.id.playcontrolview1);
        // Without this assignment, taps on the control view would not reach playstopclicked,
        // backpressed or the set actions.
        playcntv.mlistener=this;
        // Must come after the findViewById calls, because playringtone writes to the title,
        // total-time text, seek bar and control view.
        playringtone(pos);
        // The interstitial loads when the count leaves remainder 2 on division by 3, for example
        // counts 2, 5 and 8, but not 3.
        if(CountofPlay%3==2){
        	tamekranrklam();
        }
        // While the user drags the thumb, the poller is stopped so its 400 ms ticks do not pull
        // the thumb back to the playing position.
        seekBarplaying.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekhandler.removeCallbacks(run);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Removed again before re-posting, so only one copy of run is queued after the
                // drag ends.
                seekhandler.removeCallbacks(run);
                // Progress is in milliseconds, because the max is the duration, so it passes
                // straight to seekTo.
                mediaPlayer.seekTo(seekBar.getProgress());
                seekhandler.postDelayed(run, 500);

            }
        });

        // First tick after 400 ms; from then on run re-posts itself.
        seekhandler.postDelayed(run, 400);
    }


    /**
     * Selects the raw resource through a chain of independent ifs, so only the branch equal to
     * posx assigns resID. It then replaces the player and refreshes the title, total time and seek
     * bar range.
     */
    private void playringtone(int posx) {
        if (posx == 1) {
            resID=R.raw.a1;
        }
        if (posx == 2) {
        	resID=R.raw.a2;
        }
        if (posx == 3) {

        	resID=R.raw.a3;
        }
        if (posx == 4) {

        	resID=R.raw.a4;
       }
        if (posx == 5) {

        	resID=R.raw.a5;
        }
        if (posx == 6) {

        	resID=R.raw.a6;
        }

        if (posx == 7) {

        	resID=R.raw.a7;
        }
        if (posx == 8) {
        	resID=R.raw.a8;
        }
        if (posx == 9) {

        	resID=R.raw.a9;
        }
        if (posx == 10) {

        	resID=R.raw.a10;
        }
        if (posx == 11) {

        	resID=R.raw.a11;
        }
        if (posx == 12) {

        	resID=R.raw.a12;
        }

        if (posx == 13) {

        	resID=R.raw.a13;
        }
        if (posx == 14) {

        	resID=R.raw.a14;
        }
        if (posx == 15) {

        	resID=R.raw.a15;
        }
        if (posx == 16) {
        	resID=R.raw.a16;

        }
        if (posx == 17) {

        	resID=R.raw.a17;
        }
        if (posx == 18) {

        	resID=R.raw.a18;
        }
        if (posx == 19) {

        	resID=R.raw.a19;
        }
        if (posx == 20) {

        	resID=R.raw.a20;
        }

        if (posx == 21) {

        	resID=R.raw.a21;
        }
        if (posx == 22) {

        	resID=R.raw.a22;

        }
        if (posx == 23) {
        	resID=R.raw.a23;

        }
        if (posx == 24) {
        	resID=R.raw.a24;
        }

        if (posx == 25) {
        	resID=R.raw.a25;
        }
        if (posx == 26) {
        	resID=R.raw.a26;
        }

        if (posx == 27) {
        	resID=R.raw.a27;

        }
        if (posx == 28) {
        	resID=R.raw.a27;

        }
        if (posx == 29) {

        	resID=R.raw.a29;
        }
        if (posx == 30) {
        	resID=R.raw.a30;

        }
        if (posx == 31) {

        	resID=R.raw.a31;
        }

        if (posx == 32) {
        	resID=R.raw.a32;

        }
        if (posx == 33) {
        	resID=R.raw.a33;
        }

        if (posx == 34) {
        	resID=R.raw.a34;
        }

        if (posx == 35) {
        	resID=R.raw.a35;
        }

        if (posx == 36) {

        	resID=R.raw.a36;
        }

        if (posx == 37) {
        	resID=R.raw.a37;
        }
        if (posx == 38) {
        	resID=R.raw.a38;

        }
        if (posx == 39) {
        	resID=R.raw.a39;
        }
        if (posx == 40) {
        	resID=R.raw.a40;

        }
        if (posx == 41) {
        	resID=R.raw.a41;
        }
        if (posx == 42) {
        	resID=R.raw.a42;
        }
        if (posx == 43) {
        	resID=R.raw.a43;
        }
        if (posx == 44) {
        	resID=R.raw.a44;
        }
        if (posx == 45) {
        	resID=R.raw.a45;
        }
        if (posx == 46) {
        	resID=R.raw.a46;
        }

        if (posx == 47) {
        	resID=R.raw.a47;
        }
        if (posx == 48) {
        	resID=R.raw.a48;
        }
        if (posx == 49) {
        	resID=R.raw.a49;
        }
        if (posx == 50) {
        	resID=R.raw.a50;
        }
        if (posx == 51) {

        	resID=R.raw.a51;
        }
        if (posx == 52) {

        	resID=R.raw.a52;
        }

        if (posx == 53) {

        	resID=R.raw.a53;
        }
        if (posx == 54) {
        	resID=R.raw.a54;

        }
        if (posx == 55) {
        	resID=R.raw.a55;
        }

        if (posx == 56) {

        	resID=R.raw.a56;
        }

        if (posx == 57) {
        	resID=R.raw.a57;
        }
        if (posx == 58) {
        	resID=R.raw.a58;

        }
        if (posx == 59) {
        	resID=R.raw.a59;
        }
        if (posx == 60) {
        	resID=R.raw.a60;

        }
        if (posx == 61) {
        	resID=R.raw.a61;

        }
        if (posx == 62) {
        	resID=R.raw.a62;
        }
        if (posx == 63) {
        	resID=R.raw.a63;
        }
        if (posx == 64) {
        	resID=R.raw.a64;
        }
        if (posx == 65) {
        	resID=R.raw.a65;
        }

        if (posx == 66) {

        	resID=R.raw.a66;
        }
        if (posx == 67) {

        	resID=R.raw.a67;
        }

        if (posx == 68) {

        	resID=R.raw.a68;
        }

        if (posx == 69) {
        	resID=R.raw.a69;
        }

        if (posx == 70) {
        	resID=R.raw.a70;
        }

        if (posx == 71) {
        	resID=R.raw.a71;
        }
        if (posx == 72) {
        	resID=R.raw.a72;
        }

        if (posx == 73) {
        	resID=R.raw.a73;
        }

        if (posx == 74) {
        	resID=R.raw.a74;
        }

        if (posx == 75) {
        	resID=R.raw.a75;
        }
        if (posx == 76) {
        	resID=R.raw.a76;
        }

        if (posx == 77) {
        	resID=R.raw.a77;
        }
        if (posx == 78) {
        	resID=R.raw.a78;
        }
        if (posx == 79) {
        	resID=R.raw.a79;
        }

        if (posx == 80) {
        	resID=R.raw.a80;
        }

        if (posx == 81) {
        	resID=R.raw.a81;
        }

        if (posx == 82) {
        	resID=R.raw.a82;
        }
        if (posx == 83) {
        	resID=R.raw.a83;
        }
        if (posx == 84) {
        	resID=R.raw.a84;
        }
        if (posx == 85) {
        	resID=R.raw.a85;
        }

        // Stops and releases any previous player before the new one is created, so two sounds
        // never overlap and the old native player is freed.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;

        }

    	// MediaPlayer.create returns a player that is already prepared, which is why start can
    	// follow without a prepare call.
    	mediaPlayer= MediaPlayer.create(this,resID);
    	mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setVolume(1f, 1f);
        mediaPlayer.start();
        // Tells the control view that playback is running and redraws it, so its play/pause state
        // matches the player.
        playcntv.setPlaying(true);
        playcntv.invalidate();
        // When the sound ends, isPlaying is false, so the control view switches back to its paused
        // state and redraws.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                
                playcntv.setPlaying(mediaPlayer.isPlaying());
                playcntv.invalidate();
            }
        });
        // The title comes from getringtext for the same position. Outside 1 to 85 that text is
        // empty.
        txtSongName.setText(getringtext(posx));
        // For example, a duration of 29000 ms shows as "00:29".
        txtToplamSure.setText(convertMillisecondsToHMmSs(mediaPlayer.getDuration()));
        // The max is in milliseconds, which matches the positions that run and seekTo use.
        seekBarplaying.setMax(mediaPlayer.getDuration());
    }



    /**
     * The system Back key only shows a toast and does not call super, so the screen stays open. It
     * is closed through the control view's backpressed callback.
     */
    @Override
    public void onBackPressed() {
        Toast.makeText(this, "Press Back Button ", Toast.LENGTH_SHORT).show();
    }
    /**
     * Creates an interstitial, starts an ad request, and shows the ad from onAdLoaded, so it
     * appears only once loading has finished.
     */
    private void tamekranrklam() {
  	  // Create the interstitial.
  	     interstitial = new InterstitialAd(this);
  	     interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
  	     // Create ad request.
  	     AdRequest adRequestInterstitialAd = new AdRequest.Builder().build();

         // Begin loading your interstitial.
  	     interstitial.loadAd(adRequestInterstitialAd);
  	     interstitial.setAdListener(new AdListener() {
  	    	 @Override
  	    	 public void onAdLoaded() {
           	  interstitial.show();
             }

  	        });
  	    }
     /**
      * Below one hour the hours are dropped, e.g. 83000 gives "01:23", and from one hour on they
      * are shown, e.g. 3723000 gives "01:02:03".
      */
     private String convertMillisecondsToHMmSs(long miliseconds) {
         // Each unit is taken from the full millisecond count and reduced modulo the next larger
         // unit. For 5400000 ms this gives hours 1, minutes 90 % 60 = 30 and seconds 5400 % 60 =
         // 0, which formats as "01:30:00".
         long hours = TimeUnit.MILLISECONDS.toHours(miliseconds);
         long minutes = TimeUnit.MILLISECONDS.toMinutes(miliseconds) % TimeUnit.HOURS.toMinutes(1);
         long seconds = TimeUnit.MILLISECONDS.toSeconds(miliseconds) % TimeUnit.MINUTES.toSeconds(1);
         String hms;
         // HOUR_IN_MILLIS is 3600000, so exactly one hour already takes the three-part branch and
         // shows as "01:00:00".
         if (miliseconds < DateUtils.HOUR_IN_MILLIS) {
             hms = String.format("%02d:%02d", minutes, seconds);
         } else {
             hms = String.format("%02d:%02d:%02d", hours, minutes, seconds);
         }
         return hms;

     }
     /**
      * Builds the raw resource name that setRingtone puts into the android.resource URI. For
      * example, posx 12 gives "a12". Only one branch can match, so the += calls never join two
      * names.
      */
     private String getName(int posx) {
         String name = "";
         if (posx == 1) {
             name += "a1";

         }
         if (posx == 2) {
             name += "a2";

         }
         if (posx == 3) {
             name += "a3";
         }
         if (posx == 4) {
             name += "a4";

         }
         if (posx == 5) {
             name += "a5";

         }
         if (posx == 6) {

             name += "a6";

         }

         if (posx == 7) {
             name += "a7";
         }
         if (posx == 8) {
             name += "a8";

         }
         if (posx == 9) {
             name += "a9";
         }
         if (posx == 10) {
             name += "a10";

         }
         if (posx == 11) {
             name += "a11";

         }
         if (posx == 12) {

             name += "a12";

         }

         if (posx == 13) {

             name += "a13";
         }
         if (posx == 14) {
             name += "a14";

         }
         if (posx == 15) {
             name += "a15";

         }
         if (posx == 16) {

             name += "a16";

         }
         if (posx == 17) {
             name += "a17";
         }
         if (posx == 18) {
             name += "a18";

         }
         if (posx == 19) {
             name += "a19";
         }
         if (posx == 20) {
             name += "a20";

         }

         if (posx == 21) {

             name += "a21";
         }
         if (posx == 22) {

             name += "a22";

         }
         if (posx == 23) {

             name += "a23";
         }
         if (posx == 24) {

             name += "a24";

         }

         if (posx == 25) {

             name += "a25";
         }
         if (posx == 26) {

             name += "a26";
         }

         if (posx == 27) {
             name += "a27";

         }
         if (posx == 28) {
             name += "a27";

         }
         if (posx == 29) {

             name += "a29";
         }
         if (posx == 30) {

             name += "a30";

         }
         if (posx == 31) {
             name += "a31";
         }

         if (posx == 32) {
             name += "a32";

         }
         if (posx == 33) {

             name += "a33";
         }

         if (posx == 34) {

             name += "a34";
         }

         if (posx == 35) {

             name += "a35";
         }

         if (posx == 36) {
             name += "a36";

         }

         if (posx == 37) {

             name += "a37";
         }
         if (posx == 38) {

             name += "a38";

         }
         if (posx == 39) {
             name += "a39";
         }
         if (posx == 40) {
             name += "a40";

         }
         if (posx == 41) {
             name += "a41";
         }
         if (posx == 42) {
             name += "a42";
         }
         if (posx == 43) {
             name += "a43";
         }
         if (posx == 44) {
             name += "a44";
         }
         if (posx == 45) {
             name += "a45";
         }
         if (posx == 46) {
             name += "a46";
         }

         if (posx == 47) {
             name += "a47";
         }
         if (posx == 48) {
             name += "a48";
         }
         if (posx == 49) {
             name += "a49";
         }
         if (posx == 50) {
             name += "a50";
         }
         if (posx == 51) {

             name += "a51";
         }
         if (posx == 52) {

             name += "a52";
         }

         if (posx == 53) {

             name += "a53";
         }
         if (posx == 54) {
             name += "a54";

         }
         if (posx == 55) {
             name += "a55";
         }

         if (posx == 56) {

             name += "a56";
         }

         if (posx == 57) {
             name += "a57";
         }
         if (posx == 58) {
             name += "a58";

         }
         if (posx == 59) {
             name += "a59";
         }
         if (posx == 60) {
             name += "a60";

         }
         if (posx == 61) {
             name += "a61";

         }
         if (posx == 62) {
             name += "a62";
         }
         if (posx == 63) {
             name += "a63";
         }
         if (posx == 64) {
             name += "a64";
         }
         if (posx == 65) {
             name += "a65";
         }

         if (posx == 66) {

             name += "a66";
         }
         if (posx == 67) {

             name += "a67";
         }

         if (posx == 68) {

             name += "a68";
         }

         if (posx == 69) {
             name += "a69";
         }

         if (posx == 70) {
             name += "a70";
         }

         if (posx == 71) {
             name += "a71";
         }
         if (posx == 72) {
             name += "a72";
         }

         if (posx == 73) {
             name += "a73";
         }

         if (posx == 74) {
             name += "a74";
         }

         if (posx == 75) {
             name += "a75";
         }
         if (posx == 76) {
             name += "a76";
         }

         if (posx == 77) {
             name += "a77";
         }
         if (posx == 78) {
             name += "a78";
         }
         if (posx == 79) {
             name += "a79";
         }

         if (posx == 80) {
             name += "a80";
         }

         if (posx == 81) {
             name += "a81";
         }

         if (posx == 82) {
             name += "a82";
         }
         if (posx == 83) {
             name += "a83";
         }
         if (posx == 84) {
             name += "a84";
         }
         if (posx == 85) {
             name += "a85";
         }
         // positions outside 1..85 fall back to a7
         if (name.isEmpty()) {
        	 name += "a7";
         }

         return name;

     }
     

    /**
     * Returns the display title for a position. It returns an empty string for any position
     * outside 1 to 85, so the title view is left blank.
     */
    private String getringtext(int p) {
        String res = "";
        if (p == 1) {
            res = "alarm";

        }
        if (p == 2) {
            res = "apex_apex";

        }
        if (p == 3) {
            res = "ascending";

        }
        if (p == 4) {

            res = "Nice Melody 1";
        }
        if (p == 5) {

            res = "aurora";
        }
        if (p == 6) {

            res = "bamboo";
        }

        if (p == 7) {
            res = "Nice Melody 2";
        }
        if (p == 8) {
            res = "beacon";

        }
        if (p == 9) {
            res = "belltower";
        }
        if (p == 10) {
            res = "blues";

        }
        if (p == 11) {
            res = "Nice Melody 3";

        }
        if (p == 12) {

            res = "boing";
        }
        if (p == 13) {

            res = "bulletin";
        }

        if (p == 14) {
            res = "bytheseaside";
        }

        if (p == 15) {
            res = "chimes Bl";
        }

        if (p == 16) {
            res = "Nice Melody 4";
        }

        if (p == 17) {
            res = "chord";
        }
        if (p == 18) {
            res = "file circles";

        }
        if (p == 19) {
            res = "circuit";
        }
        if (p == 20) {
            res = "complate a";

        }

        if (p == 21) {
            res = "constellation x";

        }
        if (p == 22) {
            res = "Nice Melody 5";

        }
        if (p == 23) {
            res = "cosmic";
        }
        if (p == 24) {
            res = "crystals";
        }

        if (p == 25) {
            res = "digital";
        }
        if (p == 26) {
            res = "doorbell";
        }

        if (p == 27) {
            res = "harp";

        }
        if (p == 28) {
            res = "tree";

        }
        if (p == 29) {
            res = "hillside";
        }
        if (p == 30) {
            res = "Nice Melody 6";

        }
        if (p == 31) {
            res = "illuminate";

        }

        if (p == 32) {
            res = "keys";
        }
        if (p == 33) {
            res = "marimba";
        }

        if (p == 34) {
            res = "Nice Melody 7";
        }

        if (p == 35) {
            res = "motorcycle";
        }

        if (p == 36) {

            res = "Nice Melody 8";
        }

        if (p == 37) {
            res = "nightowl";
        }
        if (p == 38) {
            res = "note";

        }
        if (p == 39) {
            res = "oldcarhorn";
        }
        if (p == 40) {
            res = "Nice Melody 9";

        }

        if (p == 41) {
            res = "oldphone";
        }

        if (p == 42) {

            res = "blue sky";
        }

        if (p == 43) {
            res = "pianoriff";
        }
        if (p == 44) {
            res = "playtime";
        }

        if (p == 45) {
            res = "Nice Melody 10";
        }

        if (p == 46) {
            res = "popcorn";
        }

        if (p == 47) {
            res = "presto";
        }
        if (p == 48) {
            res = "pulse";
        }
        if (p == 49) {
            res = "Nice Meldoy 11";
        }
        if (p == 50) {
            res = "radar";
        }
        if (p == 51) {

            res = "radiate";
        }
        if (p == 52) {

            res = "ripples";
        }

        if (p == 53) {
            res = "robot";
        }
        if (p == 54) {
            res = "Nice Melody 12";

        }
        if (p == 55) {
            res = "scifi";
        }
        if (p == 56) {
            res = "sencha";
        }

        if (p == 57) {
            res = "signal";
        }
        if (p == 58) {
            res = "silk";

        }
        if (p == 59) {
            res = "slowrise";
        }
        if (p == 60) {
            res = "Melody 13";

        }
        if (p == 61) {
            res = "sonar";
        }
        if (p == 62) {
            res = "stargaze";
        }
        if (p == 63) {
            res = "strum";
        }
        if (p == 64) {
            res = "summit";

        }
        if (p == 65) {
            res = "synth";
        }

        if (p == 66) {

            res = "Melody 14";
        }
        if (p == 67) {
            res = "timba";
        }

        if (p == 68) {

            res = "timepassing";
        }

        if (p == 69) {
            res = "trill";
        }
        if (p == 70) {
            res = "Melody 15";

        }
        if (p == 71) {
            res = "twinkle";
        }
        if (p == 72) {
            res = "uplift";
        }
        if (p == 73) {
            res = "Melody 16";

        }
        if (p == 74) {
            res = "waves";
        }
        if (p == 75) {
            res = "Melody 17";
        }
        if (p == 75) {
            res = "Melody 18";
        }
        if (p == 76) {
            res = "Melody 19";
        }
        if (p == 77) {
            res = "Melody 20";
        }
        if (p == 78) {
            res = "Melody 21";

        }
        if (p == 79) {
            res = "Melody 22";
        }
        if (p == 80) {
            res = "Melody 23";
        }
        if (p == 81) {
            res = "Melody 24";
        }
        if (p == 82) {
            res = "Melody 25";
        }
        if (p == 83) {
            res = "Melody 26";
        }
        if (p == 84) {
            res = "Melody 27";
        }
        if (p == 85) {
            res = "Melody 28";
        }
        return res;
    }

    /**
     * Only calls super, so playback and the 400 ms poller keep running while the screen is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();


    }

    /**
     * Only calls super, so playback continues after the screen is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        
    }

    @Override
    protected void onDestroy() {
        // Stops the poller first, so no queued tick reads a player that is about to be released.
        seekhandler.removeCallbacks(run);
        // The Back control has already released and cleared the player; any other teardown, such
        // as rotation or the system closing the screen, releases it here.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Called last, after the player is freed.
        super.onDestroy();


    }
    

	/**
	 * Copies the raw resource name into external storage, registers it in MediaStore and makes it
	 * the system default for each flag that is true. When several flags are true, the later if
	 * blocks win for title and file name, so alarm overrides notification, which overrides
	 * ringtone. Returns false, and registers nothing, when the copy fails, and also when the
	 * defaults cannot be set.
	 */
	private boolean setRingtone(String name, boolean isRingtone, boolean isNatification, boolean isAlarm) {
		    // These values stay in effect when all three flags are false.
		    String title="BFileRINGTONE";
        	String copyname="BFileRINGTONE";
	        if (isRingtone) {
	            title = "BFileRINGTONE";
	            copyname= "BFileRINGTONE";
	        } 
	        if (isNatification) {
	            title = "BFileTIFICATIONTONE";
	            copyname= "BFileTIFICATIONTONE";
	        }
	        if (isAlarm) {
	            title = "BFileLARMTONE";
	            copyname= "BFileLARMTONE";
	        }
	        
	        // Creates the folder chain when it is missing, so the FileOutputStream below has an
	        // existing parent.
	        File file = new File(Environment.getExternalStorageDirectory(), ("/BlueFileRington/Audio/"));
	        if (!file.exists()) {
	            file.mkdirs();
	            
	        }
	        
	        // The path ends in a slash and "/" is added again; java.io.File normalizes the doubled
	        // separator.
	        String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/BlueFileRington/Audio/";
	        // Each kind of tone has one fixed file name, so a later call for the same kind
	        // overwrites the earlier copy, since the stream below opens with append false.
	        File f = new File(path + "/", copyname+".mp3");

	        // Resolves the raw resource by type and name inside this package, for example
	        // "/raw/a12" for position 12.
	        Uri mUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + name);
	        ContentResolver mCr = this.getContentResolver();
	        AssetFileDescriptor soundFile = null;

	        try {
	            soundFile = mCr.openAssetFileDescriptor(mUri, "r");
	        } catch (FileNotFoundException e) {
	        }
	        try {
	            // Copies in 1024-byte chunks. read returns -1 at the end of the stream, and each
	            // write uses the count actually read. For example, a 2500-byte sound is read as
	            // 1024, 1024 and 452 bytes, then -1, so the last chunk is written without padding.
	            byte[] readData = new byte[1024];
	            
	            FileInputStream fis = soundFile.createInputStream();
	            
	            FileOutputStream fos = new FileOutputStream(f, false);
	            
	            for(int i = fis.read(readData); i != -1; i = fis.read(readData)) {
	                fos.write(readData, 0, i);
	            }

	            // The output is closed before the metadata below reads f.length, so the size
	            // recorded is the size of the finished copy.
	            fos.close();
	            fis.close();
	            soundFile.close();
	        } catch(IOException io) {
	            return false;
	        }
	        // Describes the copied file for MediaStore. DATA is the absolute path, SIZE is the
	        // byte count after the copy, and ARTIST is the app's name string.
	        ContentValues values = new ContentValues();

	        values.put(MediaStore.MediaColumns.DATA , f.getAbsolutePath());
	        values.put(MediaStore.MediaColumns.TITLE, title);
	        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	        values.put(MediaStore.MediaColumns.SIZE,  f.length());
	        values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));

	        // These flags decide which system sound pickers list the entry. IS_MUSIC false keeps
	        // the file out of music listings.
	        values.put(MediaStore.Audio.Media.IS_RINGTONE, isRingtone);
	        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, isNatification);
	        values.put(MediaStore.Audio.Media.IS_ALARM, isAlarm);
	        values.put(MediaStore.Audio.Media.IS_MUSIC, false);

	        // Chooses the MediaStore audio table that covers this file path.
	        Uri uri = MediaStore.Audio.Media.getContentUriForPath(f.getAbsolutePath());
	        
	        // Deletes any earlier row with the same DATA path before inserting, so repeated calls
	        // for the same kind do not leave duplicate entries for one file.
	        mCr.delete(uri , MediaStore.MediaColumns.DATA+ "=\"" + f.getAbsolutePath() + "\"", null);

	        // insert returns the URI of the new row, and that URI becomes the default sound below.
	        Uri newUri = mCr.insert(uri, values);
	        
	        // Each flag writes the default both through RingtoneManager and directly into
	        // Settings.System. Any Throwable from these writes turns into a false result.
	        try {
	            if (isRingtone) {
	                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
	                Settings.System.putString(mCr, Settings.System.RINGTONE, newUri.toString());
	                
	            }
	            if (isNatification) {
	                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
	                Settings.System.putString(mCr, Settings.System.NOTIFICATION_SOUND, newUri.toString());
	            }
	            if (isAlarm) {
	                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
	                Settings.System.putString(mCr, Settings.System.ALARM_ALERT, newUri.toString());
	            }
	        } 
	        
	        catch(Throwable t) {
	            return false;
	        }
	        return true;
	 }



	/**
	 * Toggles between pause and start, then reads isPlaying back so the control view shows the
	 * player's actual state and not an assumed one.
	 */
	@Override
	public void playstopclicked() {
		if(mediaPlayer.isPlaying())
       	 	mediaPlayer.pause();
            else
            	mediaPlayer.start();
       	 playcntv.setPlaying(mediaPlayer.isPlaying());
   		playcntv.invalidate();
		
	}

 
    /**
     * Asks for confirmation first. Cancel only closes the dialog. Ok copies the sound for the
     * current pos with only the ringtone flag set, and shows the boolean result in a long toast.
     * The copy runs on the UI thread inside the click handler.
     */
    @Override
	public void setringtoneclicked() {
			 
		AlertDialog.Builder builder = new AlertDialog.Builder(play.this);
			 	builder.setTitle("set this melody as Ringtone");
			 	builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() 
			 	{
					 
					@Override
					public void onClick(DialogInterface dialog, int which) {
						  		
					}
				 
			 	});
			 	builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
									boolean done = setRingtone(getName(pos), true, false, false);
										                   	Toast.makeText(play.this,done ? "seted as  ringtone." : "could not set this melody.", Toast.LENGTH_LONG).show();
	
					}
				});
				 	AlertDialog alrt=builder.create();
				 	alrt.show();
					
				
				
		
			}
	/**
	 * Same flow as setringtoneclicked, except that only the notification flag is passed to
	 * setRingtone.
	 */
	@Override
	public void setnattoneclicked() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(play.this);
	 	builder.setTitle("set this melody as NOTIFICATION");
	 	builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() 
	 	
	 	{
		 
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		 
	 	});
	 	builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
										                   	boolean done = setRingtone(getName(pos), false, true, false);
										                	Toast.makeText(play.this,done ? "seted as  NOTIFICATION. " : "could not set this melody.", Toast.LENGTH_LONG).show();		                      
			}
		});
		 	AlertDialog alrt=builder.create();
		 	alrt.show();
			
		}
	/**
	 * Same flow as setringtoneclicked, except that only the alarm flag is passed to setRingtone.
	 */
	@Override
	public void setalarmtoneclicked() {
		 

		AlertDialog.Builder builder = new AlertDialog.Builder(play.this);
	 	builder.setTitle("set this melody as ALARM tone");
	 	builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() 
	 
	 	{
		 
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		 
	 	});
	 	builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
												boolean done = setRingtone(getName(pos), false, false, true);
								                 Toast.makeText(play.this,done ? "seted as default ALARM tone." : "could not set this melody.", Toast.LENGTH_LONG).show();
			}
		});
		 	AlertDialog alrt=builder.create();
		 	alrt.show();
			
		
  
	}
	/**
	 * Called by the control view to leave the screen. finish does not destroy the activity at
	 * once, so the cleanup below runs first, and onDestroy later finds mediaPlayer already null.
	 */
	@Override
	public void backpressed() {
		 
		finish();
        // Removed before the player is cleared, so no queued tick can read the null field
        // afterwards.
        seekhandler.removeCallbacks(run);
		if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
		
	}
}
