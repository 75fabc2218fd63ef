/*
 * Checks the app's screens end to end under Robolectric: each test opens activities with open,
 * fills the form with form, clicks with tap, then inspects the intents an activity started and the
 * text it shows. Ad behaviour is checked only through the log lines the ad classes write under
 * AdRequest.LOG_TAG, gathered in order by adLog. AdMob.showAds and AdMob.firsttime are static and
 * shared by every screen, so resetAdFlags sets both to true before each test. open and tap both
 * idle the main looper, so posted work, such as an interstitial's load finishing, has run before
 * anything is asserted.
 */
package com.sylatix.weightlosscalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** One test a job of ../shared/JOBS.md, then the rules those jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Expected package name, used to build the share text and the market and web links the tests
     * compare against.
     */
    private static final String PACKAGE = "com.sylatix.weightlosscalculator";

    /**
     * The two static flags could otherwise carry a value set by an earlier test, such as showAds
     * false, into the next one and change its ad log.
     */
    @Before
    public void resetAdFlags() {
        AdMob.showAds = true;
        AdMob.firsttime = true;
    }

    // Job 1
    @Test
    public void launchShowsFormAndStartsAds() {
        MainActivity form = open(MainActivity.class, null);
        RadioButton first = form.findViewById(R.id.radio0);
        assertTrue(first.isChecked());
        assertEquals("Male", first.getText().toString());
        Spinner spinner = form.findViewById(R.id.activityspinner);
        assertEquals(5, spinner.getCount());
        assertTrue(spinner.getItemAtPosition(0).toString().startsWith("Sedentary"));
        assertTrue(spinner.getItemAtPosition(4).toString().startsWith("Extra active"));
        // Equality on the whole list also requires that launching the form logs no interstitial,
        // even though firsttime is still true here.
        assertEquals(List.of("StartApp init " + AdMob.AdKey, "StartApp splash", "banner load"), adLog());
    }

    // Job 2
    @Test
    public void calculateShowsResultForMaleSedentary() {
        // With activity checking on, starting a ResultActivity that the manifest does not declare
        // would throw, so this test also covers the declaration.
        checkActivities();
        MainActivity form = form("30", "5", "10", "150");
        tap(form, R.id.calculatebtn);
        Intent sent = shadowOf(form).getNextStartedActivity();
        for (String key : new String[] {"gender", "age", "feet", "inches", "weight", "activitylevel"}) {
            // The key is the assertion message, so a failure names the missing extra.
            assertTrue(key, sent.hasExtra(key));
        }
        // The intent the form actually sent is fed into ResultActivity, so the shown numbers come
        // from exactly what the form passed on.
        assertResult(open(ResultActivity.class, sent), "1641", "1985", "1463", "957");
    }

    // Job 3
    @Test
    public void emptyFieldShowsToastAndStartsNothing() {
        MainActivity form = form("30", "", "10", "150");
        tap(form, R.id.calculatebtn);
        assertEquals("Please check your entries", ShadowToast.getTextOfLatestToast());
        // No activity was started, so the toast is the only outcome of the refused entry.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    // Job 4
    @Test
    public void clearEmptiesFieldsAndFocusesAge() {
        MainActivity form = form("30", "5", "10", "150");
        // Focus is moved away from age first; otherwise age holding focus afterwards would not
        // show that clear moved it there.
        form.findViewById(R.id.weighttxt).requestFocus();
        tap(form, R.id.clearbtn);
        for (int id : new int[] {R.id.agetxt, R.id.feettxt, R.id.inchestxt, R.id.weighttxt}) {
            assertEquals("", text(form, id));
        }
        assertTrue(form.findViewById(R.id.agetxt).isFocused());
    }

    // Job 5
    @Test
    public void shareFromFormAndOtherApps() {
        // Both screens are held to the same share behaviour, so one loop checks each.
        for (Activity screen : new Activity[] {open(MainActivity.class, null), open(OtherAppsActivity.class, null)}) {
            tap(screen, R.id.sharebtn);
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Weight Loss Calorie Calculator", chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser wraps the real send intent in its EXTRA_INTENT extra.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals("'Weight Loss Calorie Calculator' - https://play.google.com/store/apps/details?id="
                    + PACKAGE, send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    // Job 6
    @Test
    public void otherAppsButtonOpensOtherAppsScreen() {
        checkActivities();
        MainActivity form = open(MainActivity.class, null);
        tap(form, R.id.btnotherapps);
        Intent sent = shadowOf(form).getNextStartedActivity();
        assertEquals(OtherAppsActivity.class.getName(), sent.getComponent().getClassName());
        // Opening the sent intent and checking that the rate button is shown confirms the started
        // screen is the other-apps layout.
        assertTrue(open(OtherAppsActivity.class, sent).findViewById(R.id.ratebtn).isShown());
    }

    // Job 7
    @Test
    public void rateOpensMarketPage() {
        OtherAppsActivity screen = open(OtherAppsActivity.class, null);
        tap(screen, R.id.ratebtn);
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("market://details?id=" + PACKAGE, sent.getDataString());
    }

    // Job 8
    @Test
    public void publisherButtonsOpenTheirSearches() {
        OtherAppsActivity screen = open(OtherAppsActivity.class, null);
        List<String> links = new ArrayList<>();
        // Each tap starts one intent and getNextStartedActivity takes it off the queue, so the
        // links line up with the button order in this array.
        for (int id : new int[] {R.id.btnapsstudios, R.id.btnbluecircleapps, R.id.btngreenpointapps, R.id.gamesbtn}) {
            tap(screen, id);
            links.add(shadowOf(screen).getNextStartedActivity().getDataString());
        }
        assertEquals(List.of("market://search?q=pub:Publisher One", "market://search?q=pub:Publisher Two",
                "market://search?q=pub:Publisher Three", "market://search?q=pub:Publisher Four"), links);
    }

    // Job 9
    @Test
    public void backButtonClosesResult() {
        // An empty intent is enough because only the back button is exercised.
        ResultActivity result = open(ResultActivity.class, new Intent());
        tap(result, R.id.backbtn);
        assertTrue(result.isFinishing());
    }

    // Job 10
    @Test
    public void firstAdScreenShowsInterstitial() {
        // firsttime is true from resetAdFlags, so this is the first ad screen of the test.
        open(OtherAppsActivity.class, null);
        assertFalse(AdMob.firsttime);
        // The show line can appear only because open idles the looper, letting the interstitial's
        // posted load completion run.
        assertEquals(List.of("banner load", "interstitial load YOUR_INTERSTITIAL_AD_UNIT_ID",
                "interstitial show YOUR_INTERSTITIAL_AD_UNIT_ID"), adLog());
    }

    // Job 11
    @Test
    public void backOnFormShowsExitAdAndCloses() {
        MainActivity form = open(MainActivity.class, null);
        form.onBackPressed();
        assertTrue(adLog().contains("StartApp exit ad"));
        assertTrue(form.isFinishing());
    }

    // Job 12
    @Test
    public void adsOffLeavesEveryScreenWorkingWithoutAds() {
        AdMob.showAds = false;
        MainActivity form = form("30", "5", "10", "150");
        tap(form, R.id.calculatebtn);
        assertResult(open(ResultActivity.class, shadowOf(form).getNextStartedActivity()), "1641", "1985", "1463", "957");
        tap(form, R.id.btnotherapps);
        open(OtherAppsActivity.class, shadowOf(form).getNextStartedActivity());
        form.onBackPressed();
        assertTrue(form.isFinishing());
        // firsttime still being true means no screen used up the first-time interstitial while ads
        // were off.
        assertTrue(AdMob.firsttime);
        // An empty log means not one ad class was called on any of the screens.
        assertEquals(List.of(), adLog());
    }

    // Job 13
    @Test
    public void setAdPutsLoadedBannerIntoLayout() {
        MainActivity form = open(MainActivity.class, null);
        // A holder with a generated id is added to the content view so that an id lookup from the
        // activity can reach it.
        LinearLayout holder = new LinearLayout(form);
        holder.setId(View.generateViewId());
        ((ViewGroup) form.findViewById(android.R.id.content)).addView(holder);
        AdView banner = AdMob.setAd(form, true, holder.getId());
        assertSame(banner, holder.getChildAt(0));
        List<String> log = adLog();
        // The size and unit id appear only when loadAd runs after the unit id is set; AdView logs
        // a bare "banner load" when it has none.
        assertEquals("banner load 320x50 YOUR_BANNER_AD_UNIT_ID", log.get(log.size() - 1));
    }

    // The formula: female branch through the form, each activity level, and a level outside 0-4.
    @Test
    public void formulaTakesGenderAndLevelBranches() {
        // radio1 and spinner position 1 are the female and second-level choices the expected
        // numbers below depend on.
        MainActivity form = form("30", "5", "10", "150");
        ((RadioButton) form.findViewById(R.id.radio1)).setChecked(true);
        ((Spinner) form.findViewById(R.id.activityspinner)).setSelection(1);
        tap(form, R.id.calculatebtn);
        assertResult(open(ResultActivity.class, shadowOf(form).getNextStartedActivity()), "1475", "2051", "1572", "1112");

        // Rows 0 to 4 are activity levels; the sixth row is level 5, outside the range, where
        // every result is expected to be 0. The first value stays 1641 in each row because gender,
        // age, height and weight do not change.
        String[][] levels = {{"1985", "1463", "957"}, {"2282", "1750", "1238"}, {"2584", "2043", "1526"},
                {"2872", "2343", "1841"}, {"3163", "2650", "2120"}, {"0", "0", "0"}};
        for (int level = 0; level < levels.length; level++) {
            // The intent is built by hand, skipping the form, so that level 5, which the five-item
            // spinner cannot give, can be sent.
            Intent intent = new Intent().putExtra("gender", 0).putExtra("age", 30).putExtra("feet", 5)
                    .putExtra("inches", 10).putExtra("weight", 150).putExtra("activitylevel", level);
            String[] expected = levels[level];
            assertResult(open(ResultActivity.class, intent), "1641", expected[0], expected[1], expected[2]);
        }
    }

    // The entry check: each range's edges and a number too long for an int are refused, and the
    // documented inches 12 passes.
    @Test
    public void entryCheckRefusesOutOfRangeAndAcceptsTwelveInches() {
        // Each row changes one field from the accepted entries 30, 5, 10, 150 to a value just past
        // a range edge; the last row's age does not fit in an int.
        String[][] refused = {{"11", "5", "10", "150"}, {"121", "5", "10", "150"}, {"30", "2", "10", "150"},
                {"30", "11", "10", "150"}, {"30", "5", "13", "150"}, {"30", "5", "10", "39"}, {"30", "5", "10", "1501"},
                {"99999999999", "5", "10", "150"}};
        for (String[] entries : refused) {
            MainActivity form = form(entries[0], entries[1], entries[2], entries[3]);
            tap(form, R.id.calculatebtn);
            assertNull(String.join(",", entries), shadowOf(form).getNextStartedActivity());
        }
        // Equal counts mean each refused row showed exactly one toast.
        assertEquals(refused.length, ShadowToast.shownToastCount());

        MainActivity form = form("30", "5", "12", "150");
        tap(form, R.id.calculatebtn);
        // Inches 12 is accepted and passed on unchanged in the intent.
        assertEquals(12, shadowOf(form).getNextStartedActivity().getIntExtra("inches", -1));
    }

    // Rate falls back to the web page where nothing handles market: links.
    @Test
    public void rateFallsBackToWebPage() {
        checkActivities();
        // Only this web intent is registered as resolvable, so with activity checking on, the
        // market: intent cannot be started and the rate button must use the web link.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/details?id=" + PACKAGE));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        OtherAppsActivity screen = open(OtherAppsActivity.class, null);
        tap(screen, R.id.ratebtn);
        // Only the data is compared, since that is the link the fallback opens.
        assertEquals(web.getData(), shadowOf(screen).getNextStartedActivity().getData());
    }

    // Ad flags: the result screen, opened first, clears firsttime and shows the interstitial too.
    @Test
    public void resultScreenClearsFirstTime() {
        open(ResultActivity.class, new Intent());
        assertFalse(AdMob.firsttime);
        assertTrue(adLog().contains("interstitial show YOUR_INTERSTITIAL_AD_UNIT_ID"));
    }

    /** Makes startActivity throw, as on a phone, for what the manifest or a registered app can't take. */
    private static void checkActivities() {
        // Applies to the whole test, so call it before opening any screen.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /**
     * setup runs the activity through create, start and resume; a null intent leaves the launch
     * intent to Robolectric.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Opens a new MainActivity and fills the four fields without clicking anything.
     */
    private static MainActivity form(String age, String feet, String inches, String weight) {
        MainActivity form = open(MainActivity.class, null);
        ((EditText) form.findViewById(R.id.agetxt)).setText(age);
        ((EditText) form.findViewById(R.id.feettxt)).setText(feet);
        ((EditText) form.findViewById(R.id.inchestxt)).setText(inches);
        ((EditText) form.findViewById(R.id.weighttxt)).setText(weight);
        return form;
    }

    /**
     * Idling after the click lets toasts and started activities be recorded before the caller
     * checks them.
     */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The three calorie lines carry fixed suffixes; the BMR line is the number alone.
     */
    private static void assertResult(ResultActivity result, String bmr, String maintain, String lose1, String lose2) {
        assertEquals(bmr, text(result, R.id.bmrresult));
        assertEquals(maintain + " to maintain your weight.", text(result, R.id.maintainresult));
        assertEquals(lose1 + " to lose 1 lb per week.", text(result, R.id.loseone));
        assertEquals(lose2 + " to lose 2 lb per week.", text(result, R.id.losetwo));
    }

    /**
     * Returns only the message text, in logging order, for every ad line logged so far in the
     * test.
     */
    private static List<String> adLog() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AdRequest.LOG_TAG)) {
            lines.add(item.msg);
        }
        return lines;
    }
}
