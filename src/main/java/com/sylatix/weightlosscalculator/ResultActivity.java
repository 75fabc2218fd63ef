/*
 * Turns the height, weight, age, gender and activity level passed in the launching Intent into
 * calorie figures and shows them in four TextViews. onCreate first handles ads through the shared
 * AdMob state, then reads the extras into fields and calls getresults, which does all the
 * arithmetic in integer and double steps and writes the text. AdMob.firsttime is static state, so
 * the interstitial is always requested on the first result screen and only by chance afterwards.
 * onDestroy hands the interstitial back to AdMob.
 */
package com.sylatix.weightlosscalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class ResultActivity extends Activity implements View.OnClickListener {
    Button btnback;
    private AdView mAdView;
    private int gender, age, feet, inches, weight, activitylevel;

    //1st formula
    private int maleformula = 5, femaleformula = 161;

    private double feetformula = 30.48;
    private double inchesformula = 2.54;
    private double weightformula = 2.2;
    private int kg;
    private int kgtotal;

    private int cm;
    private int cmtotal;
    private int yrstotal;
    private int bmr;

    //bmr activity multiplier
    private double exerciseindex;

    private int bmractivity;

    //percentages as whole numbers
    private double maintainpercent;
    private int lose1percent;
    private int lose2percent;

    private double maintainpercenttotal;
    private int tomaintain;
    private double lose1percenttotal;
    private int tolose1;
    private double lose2percenttotal;
    private int tolose2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        if (AdMob.showAds) {
            mAdView = (AdView) findViewById(R.id.adView);
            mAdView.loadAd(new AdRequest.Builder().build());

            // The first result screen always prepares an interstitial; later screens do so only
            // when nextInt(4) returns 1, a one-in-four chance.
            if (AdMob.firsttime) {

                AdMob.firsttime = false;
                prepareInterstitialAds();
                // adListener uses AdMob.interstitialAd, so it runs after setInterstitial in both
                // branches.
                adListener();
            } else {
                Random random = new Random();
                int show = random.nextInt(4);
                if (show == 1) {
                    prepareInterstitialAds();
                    adListener();
                }
            }
        }

        btnback = (Button) findViewById(R.id.backbtn);
        btnback.setOnClickListener(this);

        //Calculator Result code
        Intent intent = getIntent();
        // Missing extras default to 0, which means male, age 0, zero height and weight, and
        // sedentary.
        gender = intent.getIntExtra("gender", 0);
        age = intent.getIntExtra("age", 0);
        feet = intent.getIntExtra("feet", 0);
        inches = intent.getIntExtra("inches", 0);
        weight = intent.getIntExtra("weight", 0);
        activitylevel = intent.getIntExtra("activitylevel", 0);

        //result of formulas
        getresults(10, 5, 6.25);
    }

    /**
     * The multipliers come from onCreate (10 per kg, 5 per year, 6.25 per cm). Worked example: a
     * male aged 30, 5 ft 10 in, 180 lb, sedentary gives kg 81, cm 152+25=177, and bmr
     * 810+1106-150+5=1771. Each int cast truncates rather than rounds.
     */
    private void getresults(int kgmultiplier, int yrsmultiplier, double cmmultiplier) {
        TextView bmrresult = (TextView) findViewById(R.id.bmrresult);
        TextView maintainresult = (TextView) findViewById(R.id.maintainresult);
        TextView loseone = (TextView) findViewById(R.id.loseone);
        TextView losetwo = (TextView) findViewById(R.id.losetwo);

        //weight in kg code
        kg = (int) (weight / weightformula);
        kgtotal = kg * kgmultiplier;

        //height in cm code
        cm = (int) (feet * feetformula) + (int) (inches * inchesformula);
        cmtotal = (int) (cm * cmmultiplier);

        yrstotal = age * yrsmultiplier;

        //male formula
        if (gender == 0) {
            bmr = kgtotal + cmtotal - yrstotal + maleformula;
        } else {
            //female formula
            bmr = kgtotal + cmtotal - yrstotal - femaleformula;
        }

        // There is no default case. Any other level leaves the fields at their earlier values,
        // which are 0 on first use, so every figure except bmr comes out 0.
        switch (activitylevel) {
            case 0://sedentary
                maintainpercent = 10;
                lose1percent = 19;
                lose2percent = 47;
                exerciseindex = 1.1;
                break;
            case 1://lightly active
                maintainpercent = 7;
                lose1percent = 18;
                lose2percent = 42;
                exerciseindex = 1.3;
                break;
            case 2://Moderately active
                maintainpercent = 5;
                lose1percent = 17;
                lose2percent = 38;
                exerciseindex = 1.5;
                break;
            case 3://Very active
                maintainpercent = 3;
                lose1percent = 16;
                lose2percent = 34;
                exerciseindex = 1.7;
                break;
            case 4://Extra active
                maintainpercent = 1.5;
                lose1percent = 15;
                lose2percent = 32;
                exerciseindex = 1.9;
                break;
        }

        // Sedentary example: (int)(1771*1.1)=1948.
        bmractivity = (int) (bmr * exerciseindex);
        // maintainpercent is a double, so this keeps the fraction: 194.8, and tomaintain is 2142.
        maintainpercenttotal = bmractivity * maintainpercent / 100;
        tomaintain = (int) (bmractivity + maintainpercenttotal);

        // lose1percent is an int, so the product is divided as an integer before widening:
        // 1948*19/100=370, and tolose1 is 1578. The same happens on the two-pound line: 915,
        // giving 1033.
        lose1percenttotal = bmractivity * lose1percent / 100;
        tolose1 = (int) (bmractivity - lose1percenttotal);

        lose2percenttotal = bmractivity * lose2percent / 100;
        tolose2 = (int) (bmractivity - lose2percenttotal);

        // The empty-string concatenation converts the int bmr to text.
        bmrresult.setText("" + bmr);
        maintainresult.setText(tomaintain + " to maintain your weight.");
        loseone.setText(tolose1 + " to lose 1 lb per week.");
        losetwo.setText(tolose2 + " to lose 2 lb per week.");
    }

    @Override
    public void onClick(View v) {

        // This activity is registered only on the back button, but the check still guards against
        // other views.
        if (v == btnback) {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        // The interstitial is released before the superclass teardown.
        AdMob.releaseInterstitial();
        super.onDestroy();
    }

    private void adListener() {
        AdMob.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad shows as soon as it finishes loading, which can be well after this screen
                // appeared.
                showInterstitialAds();
            }
        });
    }

    private void prepareInterstitialAds() {
        AdMob.setInterstitial(ResultActivity.this);
    }

    private void showInterstitialAds() {
        // The isLoaded check stops show from being called on an ad that has not loaded.
        if (AdMob.interstitialAd.isLoaded()) {
            AdMob.interstitialAd.show();
        }
    }
}
