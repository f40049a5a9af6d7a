/*
 * Shows a screen with five image buttons, a banner ad and an interstitial ad. Every button does
 * the same thing: it starts the Sixth activity and then shows the interstitial if it has finished
 * loading. Pressing back closes this screen and shows the interstitial the same way. Both ads
 * start loading in onCreate, so the interstitial field must be set there before any click or back
 * press reads it.
 */
package com.bravovel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class Fifth extends Activity {
    private AdView mAdView;
    /**
     * Created and loaded in onCreate, then read by displayInterstitial and onBackPressed.
     */
    private InterstitialAd interstitial;
    private NativeExpressAdView natload;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fifth);
        ImageButton mybutton = findViewById(R.id.mp1);
        mybutton.setOnClickListener(new ImageButton.OnClickListener() {
            public void onClick(View view) {
                Intent myIntent = new Intent(Fifth.this, Sixth.class);
                Fifth.this.startActivity(myIntent);
                // Sixth is started first and the ad is attempted after; if the ad is not loaded
                // yet, nothing is shown and the load is not retried.
                displayInterstitial();
            }
        });
        final ImageButton mybutton1 = findViewById(R.id.mp2);
        mybutton1.setOnClickListener(new ImageButton.OnClickListener() {
            public void onClick(View view) {
                Intent myIntent = new Intent(Fifth.this, Sixth.class);
                Fifth.this.startActivity(myIntent);
                displayInterstitial();

            }
        });

        final ImageButton mybutton2 = findViewById(R.id.mp3);
        mybutton2.setOnClickListener(new ImageButton.OnClickListener() {
            public void onClick(View view) {
                Intent myIntent = new Intent(Fifth.this, Sixth.class);
                Fifth.this.startActivity(myIntent);
                displayInterstitial();

            }
        });

        final ImageButton mybutton3 = findViewById(R.id.mp4);
        mybutton3.setOnClickListener(new ImageButton.OnClickListener() {
            public void onClick(View view) {
                Intent myIntent = new Intent(Fifth.this, Sixth.class);
                Fifth.this.startActivity(myIntent);
                displayInterstitial();


            }
        });
        final ImageButton mybutton4 = findViewById(R.id.mp5);
        mybutton4.setOnClickListener(new ImageButton.OnClickListener() {
            public void onClick(View view) {
                Intent myIntent = new Intent(Fifth.this, Sixth.class);
                Fifth.this.startActivity(myIntent);
                displayInterstitial();

            }
        });


        mAdView = findViewById(R.id.bnner);
        mAdView.loadAd(new AdRequest.Builder().build());

        // The ad unit id has to be set before loadAd is called on this object.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstitial));
        // Loading runs in the background, so isLoaded stays false until it completes.
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    public void displayInterstitial() {
        // Without this check an early click would try to show an ad that is not ready.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    @Override
    public void onBackPressed() {
        // finish is called before the ad check, and the interstitial is still shown afterwards if
        // it has loaded.
        finish();
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
