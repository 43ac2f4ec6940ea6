/*
 * Walks the app screen by screen under Robolectric: start finds the launcher in the manifest,
 * builds and sets up each activity, lets the looper run, prints the screen's text, then follows
 * the next in-package activity that was started. print gathers text from the decor view and any
 * showing dialogs through collect, which walks the view tree depth-first. The walk stops when no
 * in-package activity was started, a class can't be loaded, or MAX_SCREENS activities have been
 * built.
 */
package com.dranorex.anime.world.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The app's start (the README's start command, not part of the tests): launches the manifest's
 * launcher activity under Robolectric, follows each activity the app starts, and prints every
 * screen as text.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Bounds the walk, so screens that keep starting each other can't loop forever; at most 8
     * activities are built.
     */
    static final int MAX_SCREENS = 8;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String launcher = launcherActivity();
        // The intent matches what a launcher sends, so the first activity sees ACTION_MAIN with
        // CATEGORY_LAUNCHER.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, launcher);
        for (int screen = 0; intent != null && screen < MAX_SCREENS; screen++) {
            Class<? extends Activity> type;
            try {
                // asSubclass throws ClassCastException if the named class isn't an Activity; only
                // a missing class is handled.
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("The activity " + intent.getComponent().getClassName() + " isn't built yet.");
                return;
            }
            // setup drives the activity through create, start and resume so its views exist before
            // printing.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            runAWhile();
            print(activity);
            // Cleared first, so the loop ends unless an in-package activity is found below.
            intent = null;
            // Drains every started intent; when several belong to the app only the last is
            // followed, and the earlier ones are neither followed nor printed.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                // An intent without a component counts as leaving the app.
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    intent = next;
                } else {
                    System.out.println("-> leaves the app: " + next);
                }
            }
        }
    }

    /** Lets the main looper and the network run for a bounded while. */
    static void runAWhile() throws InterruptedException {
        // 30 rounds of 100 ms looper time and a 50 ms real pause give 3 s of main-looper time and
        // about 1.5 s of real time for background threads.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        // Only dialogs still showing and having a window are printed, each after a "[dialog]"
        // marker.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                texts.add("[dialog]");
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    static void collect(View view, List<String> texts) {
        // A view that isn't visible skips its whole subtree, since the recursion below is never
        // reached.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Each view adds at most one entry, checked in this order; a TextView with empty text adds
        // nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof RecyclerView && ((RecyclerView) view).adapter != null) {
            texts.add("[list of " + ((RecyclerView) view).adapter.getItemCount() + " items]");
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            texts.add("[picture]");
        } else if (view instanceof WebView) {
            texts.add("[web page]");
        }
        // Children are visited in index order, so the entries follow the tree depth-first.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The activity that the manifest marks as the launcher. */
    static String launcherActivity() throws Exception {
        // The path is relative, so the run must start from the project directory that holds
        // src/main.
        Element manifest = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getDocumentElement();
        NodeList activities = manifest.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            NodeList categories = activity.getElementsByTagName("category");
            for (int j = 0; j < categories.getLength(); j++) {
                // The first activity in manifest order with a LAUNCHER category is used.
                if ("android.intent.category.LAUNCHER".equals(((Element) categories.item(j)).getAttribute("android:name"))) {
                    String name = activity.getAttribute("android:name");
                    // A name starting with "." is relative to the manifest's package; e.g.
                    // ".MainActivity" in package "a.b" gives "a.b.MainActivity".
                    return name.startsWith(".") ? manifest.getAttribute("package") + name : name;
                }
            }
        }
        throw new IllegalStateException("The manifest names no launcher activity");
    }
}
