/*
 * Collects gender, age, height in feet and inches, weight and an activity level, checks them
 * against fixed ranges and passes them as int extras to ResultActivity. onCreate points every
 * button at this activity's onClick, which picks the action by comparing the clicked view with
 * each stored button. isentryok leaves its verdict in the entryok field, and calculate reads that
 * field right after calling it. The shared AdMob flags drive the ads: showAds gates the splash,
 * the banner and the exit ad, and firsttime decides whether a back press always or only sometimes
 * shows the exit ad.
 */
package com.sylatix.weightlosscalculator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.splash.SplashConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class MainActivity extends Activity implements OnClickListener {

	EditText agetxt, feettxt, inchestxt, weighttxt;
	RadioGroup radiogroup;
	Button btncalculate, btnclear;
	Spinner spinner;
	ImageButton btnshare;
	Button btnotherapps;
	private int gender, age, feet, inches, weight, activitylevel;
	private AdView mAdView;
	int i = 0;

	/**
	 * Reset to false at the start of every isentryok run, so calculate must call isentryok before
	 * reading it.
	 */
	public Boolean entryok = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With showAds false, the StartApp SDK is not initialised, no splash is shown, and the
		// banner below is not loaded.
		if (AdMob.showAds)
		{
			StartAppSDK.init(this, AdMob.AdKey, true);
			StartAppAd.showSplash(this, savedInstanceState, new SplashConfig()
					.setTheme(SplashConfig.Theme.OCEAN)
					.setAppName(getString(R.string.app_name))
					.setOrientation(SplashConfig.Orientation.PORTRAIT));
		}
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);

		if (AdMob.showAds) {
			mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);

		}

		radiogroup = (RadioGroup) findViewById(R.id.radio);
		agetxt = (EditText) findViewById(R.id.agetxt);
		feettxt = (EditText) findViewById(R.id.feettxt);
		inchestxt = (EditText) findViewById(R.id.inchestxt);
		weighttxt = (EditText) findViewById(R.id.weighttxt);

		btncalculate = (Button) findViewById(R.id.calculatebtn);
		btncalculate.setOnClickListener(this);

		btnclear = (Button) findViewById(R.id.clearbtn);
		btnclear.setOnClickListener(this);

		btnshare = (ImageButton) findViewById(R.id.sharebtn);
		btnshare.setOnClickListener(this);

		btnotherapps = (Button) findViewById(R.id.btnotherapps);
		btnotherapps.setOnClickListener(this);

		// The order of the dailyactivities entries matters, because calculate sends the selected
		// position rather than the text as the activity level.
		spinner = (Spinner) findViewById(R.id.activityspinner);
		List<String> categories = new ArrayList<String>();
		categories.addAll(Arrays.asList(getResources().getStringArray(
				R.array.dailyactivities)));

		// Creating adapter for spinner
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				R.layout.spinner_item, categories);

		// Drop down layout style
		dataAdapter
				.setDropDownViewResource(R.layout.spinner_dropdown_item);
		// attaching data adapter to spinner
		spinner.setAdapter(dataAdapter);
	}

	@Override
	public void onClick(View v) {

		if (v == btncalculate) {
			calculate();

		}
		if (v == btnclear) {
			clearentries();

		}
		if (v == btnshare) {
			shareapp();

		}
		if (v == btnotherapps) {
			Intent startActivity = new Intent(MainActivity.this,
					OtherAppsActivity.class);
			startActivity(startActivity);

		}

	}

	/**
	 * Each field must be non-empty after trimming and parse as an int within range: age 12–120,
	 * feet 3–10, inches 0–12, weight 40–1500. For example, age 30, feet 5, inches 9 and weight 180
	 * pass, while feet 2 or weight 30 fail.
	 */
	private void isentryok() {
		entryok = false;
		Boolean emptycheckok = agetxt.getText().toString().trim().length() > 0
				& feettxt.getText().toString().trim().length() > 0
				& inchestxt.getText().toString().trim().length() > 0
				& weighttxt.getText().toString().trim().length() > 0;
		if (emptycheckok) {
			try {
				// Parsing uses the untrimmed text, so an entry such as " 30" passes the emptiness
				// check but throws here and is refused.
				int checkage = Integer.parseInt(agetxt.getText().toString());
				int checkfeet = Integer.parseInt(feettxt.getText().toString());
				int checkinches = Integer.parseInt(inchestxt.getText().toString());
				int checkweight = Integer.parseInt(weighttxt.getText().toString());
				Boolean checkdataok = checkage >= 12 & checkage <= 120
						& checkfeet >= 3 & checkfeet <= 10 & checkinches >= 0
						& checkinches <= 12 & checkweight >= 40
						& checkweight <= 1500;
				if (checkdataok) {
					entryok = true;
				}
			} catch (NumberFormatException e) {
				// A number too long for an int is refused like any other out-of-range entry.
			}
		}

	}

	private void calculate() {

		isentryok();
		if (entryok) {
			Intent startActivity = new Intent(MainActivity.this,
					ResultActivity.class);
			Spinner activityspinner = (Spinner) findViewById(R.id.activityspinner);
			// The gender value is the checked button's position inside the radio group, so the
			// first button gives 0.
			gender = radiogroup.indexOfChild(findViewById(radiogroup
					.getCheckedRadioButtonId()));
			// These parses cannot throw, because isentryok has just parsed the same text
			// successfully.
			age = Integer.parseInt(agetxt.getText().toString());
			feet = Integer.parseInt(feettxt.getText().toString());
			inches = Integer.parseInt(inchestxt.getText().toString());
			weight = Integer.parseInt(weighttxt.getText().toString());
			// With an ArrayAdapter the item id equals the position, so this is the index into
			// dailyactivities.
			activitylevel = (int) activityspinner.getSelectedItemId();
			startActivity.putExtra("gender", gender);
			startActivity.putExtra("age", age);
			startActivity.putExtra("feet", feet);
			startActivity.putExtra("inches", inches);
			startActivity.putExtra("weight", weight);
			startActivity.putExtra("activitylevel", activitylevel);
			startActivity(startActivity);

		} else {
			Context context = getApplicationContext();
			String text = "Please check your entries";
			int duration = Toast.LENGTH_LONG;

			Toast toast = Toast.makeText(context, text, duration);

			toast.show();
		}
	}

	private void clearentries() {
		agetxt.setText("");
		feettxt.setText("");
		inchestxt.setText("");
		weighttxt.setText("");
		agetxt.requestFocus();
	}

	/**
	 * Shares plain text made of the quoted app name and a store link built from this package name,
	 * through a chooser titled with the app name.
	 */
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

	@Override
	public void onBackPressed() {

		if (AdMob.showAds)
		{
			// firsttime stays true until OtherAppsActivity opens with ads on, so until then every
			// back press tries the exit ad.
			if (AdMob.firsttime) {
				StartAppAd.onBackPressed(this);

			} else {
				// show the exit ad on roughly one of four back presses
				Random random = new Random();
				// nextInt(4) gives 0 to 3, so only a draw of 1 shows the ad.
				int showexit = random.nextInt(4);
				if (showexit == 1) {

					StartAppAd.onBackPressed(this);

				}

			}
		}
		// The activity closes whether or not an ad was shown.
		super.onBackPressed();

	}

}
