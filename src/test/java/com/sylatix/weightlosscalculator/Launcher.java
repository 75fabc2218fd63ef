/*
 * Runs the app interactively from a list of steps, keeping a stack of activity controllers whose
 * head is the foreground screen. Each step acts on a view of the head screen, found by its
 * resource name; then the main looper is idled, follow pushes screens started inside the app and
 * pops finished ones, and report prints the visible views. toastsShown and logsShown count what
 * has already been printed, so each toast and ad log line appears once across all reports. Once
 * the stack is empty, any remaining steps are skipped.
 */
package com.sylatix.weightlosscalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * The app's start: Robolectric hosts it as a phone would. It launches MainActivity, plays the steps
 * given in -Dsteps (separated by ';') and prints the foreground screen after each:
 * type:ID=TEXT, pick:ID=POSITION, check:ID, tap:ID, back, png:PATH. Surefire runs it only when
 * named with -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    /**
     * Head is the foreground screen; new in-app screens are pushed, finished ones popped, and an
     * empty stack means the app has closed.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private int toastsShown, logsShown;

    @Test
    public void run() throws Exception {
        screens.push(Robolectric.buildActivity(MainActivity.class).setup());
        System.out.println("== start");
        report();
        // With no steps property the split gives one blank step, which is skipped, so only the
        // start screen is reported.
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isBlank() || screens.isEmpty()) {
                continue;
            }
            System.out.println("== " + step.trim());
            // Limit 2 splits only at the first ':' and '=': "type:agetxt=30" gives verb type, arg
            // agetxt and 30; "back" gives an arg of just "".
            String[] verb = step.trim().split(":", 2);
            String[] arg = (verb.length > 1 ? verb[1] : "").split("=", 2);
            Activity activity = screens.peek().get();
            View view = activity.findViewById(activity.getResources()
                    .getIdentifier(arg[0], "id", activity.getPackageName()));
            // Only these four verbs need a view; back and png work on the activity and ignore the
            // lookup.
            if (view == null && verb[0].matches("type|pick|check|tap")) {
                throw new IllegalArgumentException("no view " + arg[0] + " on " + activity.getLocalClassName());
            }
            switch (verb[0]) {
                // The cast fails with ClassCastException when the named view is not of the kind
                // the verb expects.
                case "type": ((EditText) view).setText(arg[1]); break;
                case "pick": ((Spinner) view).setSelection(Integer.parseInt(arg[1])); break;
                case "check": ((CompoundButton) view).setChecked(true); break;
                case "tap": view.performClick(); break;
                case "back": activity.onBackPressed(); break;
                // Uses all of verb[1] as the path, so a path containing '=' is kept whole.
                case "png": savePng(activity, verb[1]); break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            // Idling first lets the step's posted work run and its started intents be recorded
            // before follow reads them.
            shadowOf(Looper.getMainLooper()).idle();
            follow(activity);
            report();
        }
    }

    /** Opens what the activity started inside the app, reports the rest, and unwinds finished screens. */
    private void follow(Activity activity) throws ClassNotFoundException {
        Intent next;
        // Drains every intent started during the step; those without a component or for another
        // package are only printed.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() == null
                    || !next.getComponent().getPackageName().equals(activity.getPackageName())) {
                System.out.println("started outside the app: " + describe(next));
                continue;
            }
            System.out.println("opens " + describe(next));
            // The current screen is paused and stopped before the new one is set up, as when it
            // goes to the background.
            screens.peek().pause().stop();
            screens.push(Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup());
        }
        // Unwinds every finished screen, not just one, restarting and resuming the screen below
        // each time, and stops once the stack is empty.
        while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
            screens.pop().pause().stop().destroy();
            if (!screens.isEmpty()) {
                screens.peek().restart().resume();
            }
        }
        // Runs the work posted by these lifecycle changes, such as ad loads on a screen that was
        // just opened.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void report() {
        if (screens.isEmpty()) {
            System.out.println("the app has closed");
        } else {
            Activity activity = screens.peek().get();
            System.out.println("screen: " + activity.getClass().getSimpleName());
            printViews(activity.getWindow().getDecorView());
        }
        // Only the latest toast is printed, so if a step showed several, earlier ones are skipped.
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AdRequest.LOG_TAG);
        // Resumes from where the last report stopped, printing only the lines logged since.
        for (; logsShown < logs.size(); logsShown++) {
            System.out.println("ad log: " + logs.get(logsShown).msg);
        }
    }

    private static void printViews(View view) {
        // A hidden view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Prints only views whose ids come from the app's own resources (package byte 0x7f);
        // framework views are skipped, but their children are still walked.
        if (view.getId() != View.NO_ID && view.getId() >>> 24 == 0x7f) {
            String line = "  " + view.getResources().getResourceEntryName(view.getId());
            if (view instanceof Spinner) {
                line += ": " + ((Spinner) view).getSelectedItem();
            } else if (view instanceof TextView) {
                line += ": " + ((TextView) view).getText();
            } else if (view.getContentDescription() != null) {
                line += ": (" + view.getContentDescription() + ")";
            }
            if (view instanceof CompoundButton && ((CompoundButton) view).isChecked()) {
                line += " [checked]";
            }
            System.out.println(line);
        }
        // A spinner's children are not walked, since its selected item is already on its own line.
        if (view instanceof ViewGroup && !(view instanceof Spinner)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printViews(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static String describe(Intent intent) {
        // Names the target class for an explicit intent or the action otherwise; nested intents in
        // extras, such as a chooser's wrapped send intent, are described recursively in brackets.
        StringBuilder text = new StringBuilder(intent.getComponent() != null
                ? intent.getComponent().getShortClassName() : "action=" + intent.getAction());
        if (intent.getData() != null) {
            text.append(" data=").append(intent.getData());
        }
        if (intent.getType() != null) {
            text.append(" type=").append(intent.getType());
        }
        Bundle extras = intent.getExtras();
        for (String key : extras == null ? new String[0] : extras.keySet().toArray(new String[0])) {
            Object value = extras.get(key);
            text.append(" ").append(key).append("=")
                    .append(value instanceof Intent ? "[" + describe((Intent) value) + "]" : value);
        }
        return text.toString();
    }

    private static void savePng(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size from the configured screen qualifiers,
        // and native graphics mode makes draw render real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + path);
    }
}
