/*
 * Robolectric tests of MainActivity built on StartScreen's helpers. Each test starts the activity
 * with or without the camera-flash feature, applies taps and then checks the drawer state, the
 * shadow torch mode, the name of the torch button's background resource, the latest toast and
 * whether the activity is finishing.
 */
package com.ralvira.iconicflashlight.torchlight;

import static com.ralvira.iconicflashlight.torchlight.StartScreen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import check.PackageCheck;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsToolbarClosedDrawerHeaderAndButton() {
        // At start the action bar is present, the drawer is closed, the header shows the version
        // text, the background is button_background_on and no toast has been shown.
        MainActivity activity = start(true);
        assertNotNull(activity.getActionBar());
        assertFalse(drawerOpen(activity));
        assertEquals("V 1.4.11", ((TextView) activity.findViewById(R.id.nav_version_name)).getText().toString());
        assertEquals("button_background_on", background(activity));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void startWithoutFlashToastsAndGoesOn() {
        // Without the flash feature a toast appears, but the activity keeps running, and a torch
        // tap still turns on the shadow torch of camera "0".
        MainActivity activity = start(false);
        assertEquals("Flash not available in this device", ShadowToast.getTextOfLatestToast());
        tap(activity, "torch");
        assertTrue(torchOn(activity));
    }

    @Test
    public void torchTapsFlipTorchAndBackground() {
        MainActivity activity = start(true);
        // Each torch tap flips both the torch mode and the background, between tap_on and
        // button_background_on.
        tap(activity, "torch");
        assertTrue(torchOn(activity));
        assertEquals("tap_on", background(activity));
        tap(activity, "torch");
        assertFalse(torchOn(activity));
        assertEquals("button_background_on", background(activity));
    }

    @Test
    public void torchFailureToasts() {
        MainActivity activity = start(true);
        // An id no camera has makes the torch change fail, which shows a toast and leaves the
        // background as it was.
        activity.cameraId = "no such camera";
        tap(activity, "torch");
        assertEquals("Not supported Flash Light!", ShadowToast.getTextOfLatestToast());
        assertEquals("button_background_on", background(activity));
    }

    @Test
    public void drawerIconOpensAndBackClosesThenFinishes() {
        MainActivity activity = start(true);
        tap(activity, "drawer");
        assertTrue(drawerOpen(activity));
        // The first back press only closes the open drawer; the second one finishes the activity.
        tap(activity, "back");
        assertFalse(drawerOpen(activity));
        assertFalse(activity.isFinishing());
        tap(activity, "back");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void packageCheckFinishesUnderAForeignPackage() {
        MainActivity activity = start(true);
        // A PackageCheck that names a package other than the app's is passed to f2.f_2.U; after
        // the main looper is idled, the activity is finishing and shows the toast.
        f2.f_2.U(new PackageCheck(activity, "com.example.copy", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals("This app does not run under its own package name", ShadowToast.getTextOfLatestToast());
    }
}
