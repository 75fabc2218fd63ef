/*
 * Shows a banner and buttons that open this app's store page, a share chooser, or publisher
 * searches in the store. Interstitials go through the shared AdMob.interstitialAd. onCreate
 * creates and loads one on the first visit with ads on and clears AdMob.firsttime. After that it
 * does so on a random one in four visits, and a listener shows the ad once it loads. onDestroy
 * detaches that listener and drops the shared reference.
 */
package com.sylatix.weightlosscalculator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class OtherAppsActivity extends Activity implements OnClickListener {
	Button btnapsstudios, btnbluecircleapps, btngreenpointapps;
	ImageButton btnshare;
	ImageButton btnrate;
	ImageButton btngames;
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_otherapps);
		if (AdMob.showAds) {
			mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			// Clearing firsttime here also ends MainActivity's exit ad on every back press.
			if (AdMob.firsttime) {
				AdMob.firsttime = false;
				// prepareInterstitialAds must run before adListener, which dereferences the
				// AdMob.interstitialAd that setInterstitial assigns.
				prepareInterstitialAds();
				adListener();
			} else {
				// show the interstitial on roughly one of four visits
				Random random = new Random();
				int show = random.nextInt(4);
				if (show == 1) {
					prepareInterstitialAds();
					adListener();
				}
			}
		}
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		btnshare = (ImageButton) findViewById(R.id.sharebtn);
		btnshare.setOnClickListener(this);

		btnrate = (ImageButton) findViewById(R.id.ratebtn);
		btnrate.setOnClickListener(this);

		btnapsstudios = (Button) findViewById(R.id.btnapsstudios);
		btnapsstudios.setOnClickListener(this);

		btnbluecircleapps = (Button) findViewById(R.id.btnbluecircleapps);
		btnbluecircleapps.setOnClickListener(this);

		btngreenpointapps = (Button) findViewById(R.id.btngreenpointapps);
		btngreenpointapps.setOnClickListener(this);


		btngames = (ImageButton) findViewById(R.id.gamesbtn);
		btngames.setOnClickListener(this);


	}

	@Override
	public void onClick(View v) {

		if (v == btnshare) {
			shareapp();
		}
		if (v == btnrate) {
			rateapp("market://details?id=" + getPackageName());
		}
		if (v == btnapsstudios) {
			allappsorgameslink("market://search?q=pub:Publisher One");
		}
		if (v == btnbluecircleapps) {
			allappsorgameslink("market://search?q=pub:Publisher Two");
		}
		if (v == btngreenpointapps) {
			allappsorgameslink("market://search?q=pub:Publisher Three");
		}
		if (v == btngames) {
			allappsorgameslink("market://search?q=pub:Publisher Four");
		}
	}

	private void shareapp() {
		String textToShared = "'" + getString(R.string.app_name)
				+ "' - https://play.google.com/store/apps/details?id="
				+ getPackageName();
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, textToShared);
		startActivity(Intent.createChooser(sharingIntent, getResources()
				.getString(R.string.app_name)));
	}

	/**
	 * Any exception from opening the market link, such as no app handling it, leads to the web
	 * store page for this package instead.
	 */
	private void rateapp(String rate) {
		try {
			Uri uriUrl = Uri.parse(rate);
			Intent i = new Intent(Intent.ACTION_VIEW, uriUrl);
			startActivity(i);

		} catch (Exception e) {
			Uri uriUrl = Uri.parse("http://market.android.com/details?id="
					+ getPackageName());
			Intent i = new Intent(Intent.ACTION_VIEW, uriUrl);
			startActivity(i);
		}

	}

	private void allappsorgameslink(String link) {
		Uri uriUrl = Uri.parse(link);
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
		// As in rateapp, the web store opens where no app handles the market scheme.
		try {
			startActivity(launchBrowser);
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.replace("market://",
					"http://market.android.com/"))));
		}
	}

	@Override
	protected void onDestroy() {
		// Releasing before super detaches the listener, so a load that finishes after this screen
		// closes no longer calls showInterstitialAds.
		AdMob.releaseInterstitial();
		super.onDestroy();
	}

	private void adListener() {
		// Showing waits for onAdLoaded because loadAd in setInterstitial returns before the ad has
		// arrived.
		AdMob.interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				showInterstitialAds();

			}
		});

	}

	private void prepareInterstitialAds() {
		AdMob.setInterstitial(this);
	}

	private void showInterstitialAds() {
		// This reads the shared field rather than the ad that fired the callback, and shows it
		// only if that instance reports it is loaded.
		if (AdMob.interstitialAd.isLoaded()) {
			AdMob.interstitialAd.show();
		}

	}

}
