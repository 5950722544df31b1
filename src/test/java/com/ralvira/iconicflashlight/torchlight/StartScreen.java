/*
 * Shared helpers that set up the shadow device and then build the activity, perform one tap and
 * drain the main looper, and read the screen state back from shadows and resources.
 * MainActivityTest calls them directly. The run test below chains them for taps given on the
 * command line and prints a one-line summary after each.
 */
package com.ralvira.iconicflashlight.torchlight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: creates MainActivity on a device with one camera that has a flash unit, applies the
 * taps named in -Dtaps (torch, drawer, back) in order and prints what the screen shows after each.
 * Run: mvn -q test -Dtest=StartScreen -Dtaps="torch drawer back"
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {
    static MainActivity start(boolean flash) {
        Application app = RuntimeEnvironment.getApplication();
        // The flash feature and camera "0" are configured before the activity is built, because
        // building it runs create, start and resume.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, flash);
        ShadowCameraManager cameras = Shadow.extract(app.getSystemService(CameraManager.class));
        cameras.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void tap(MainActivity activity, String tap) {
        // Unknown tap names throw with the list of valid ones.
        switch (tap) {
            case "torch" -> activity.binding.torchButton.performClick();
            case "drawer" -> drawerIcon(activity).performClick();
            case "back" -> activity.onBackPressed();
            default -> throw new IllegalArgumentException("unknown tap " + tap + ": use torch, drawer or back");
        }
        // Idling after each tap makes sure work posted by the click or back press has run before
        // anyone reads the state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View drawerIcon(MainActivity activity) {
        ViewGroup toolbar = activity.binding.toolbar;
        // The toolbar's drawer icon is taken as its first ImageButton child; if there is none, the
        // call throws.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        throw new IllegalStateException("the toolbar shows no drawer icon");
    }

    static boolean drawerOpen(MainActivity activity) {
        return DrawerLayout.o(activity.binding.drawerLayout.f(Gravity.START));
    }

    static boolean torchOn(MainActivity activity) {
        ShadowCameraManager cameras = Shadow.extract(activity.cameraManager);
        try {
            // A NullPointerException from the shadow is read as torch off.
            return cameras.getTorchMode(activity.cameraId);
        } catch (NullPointerException neverSet) {
            return false;
        }
    }

    static String background(MainActivity activity) {
        // The resource id the background was inflated from is mapped back to its entry name, so
        // callers compare names such as tap_on instead of ids.
        int id = shadowOf(activity.binding.torchButton.getBackground()).getCreatedFromResId();
        return activity.getResources().getResourceEntryName(id);
    }

    static String screen(MainActivity activity) {
        TextView version = activity.findViewById(R.id.nav_version_name);
        // Shows "none" when no toast has been shown, and adds the finishing note only while the
        // activity is finishing.
        return "drawer " + (drawerOpen(activity) ? "open" : "closed")
                + ", torch " + (torchOn(activity) ? "on" : "off")
                + ", button background " + background(activity)
                + ", header \"" + version.getText() + "\""
                + ", last toast " + (ShadowToast.getTextOfLatestToast() == null ? "none" : "\"" + ShadowToast.getTextOfLatestToast() + "\"")
                + (activity.isFinishing() ? ", screen finished" : "");
    }

    @Test
    public void run() {
        MainActivity activity = start(true);
        System.out.println("start: " + screen(activity));
        // With no taps property, "" splits to one empty token, which the isEmpty check skips. With
        // "torch back", two taps run, and the state is printed after each.
        for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
            if (tap.isEmpty()) continue;
            tap(activity, tap);
            System.out.println(tap + ": " + screen(activity));
        }
    }
}
