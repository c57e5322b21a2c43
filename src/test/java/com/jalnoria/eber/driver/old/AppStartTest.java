/*
 * Resolves the app's launcher intent through the package manager, builds the activity it names
 * with Robolectric, and checks that the permissions onboarding screen comes up with a non-empty
 * toolbar title. Along the way the print helper walks the window's view tree and writes each
 * card's description and each button's label and enabled state to standard output, so the run also
 * dumps what the first screen shows.
 */
package com.jalnoria.eber.driver.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its launcher entry, as Android does, and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherEntryShowsOnboardingScreen() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Going through getLaunchIntentForPackage rather than naming a class makes the test follow
        // whichever activity the manifest marks as launcher; with no launcher entry this is null
        // and the next line fails with a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible, so layout and
        // toolbar exist before they are read; the cast requires an AppCompatActivity, which
        // getSupportActionBar needs.
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(screen, launch).setup().get();

        // Checked before the title is read, so a wrong launcher target fails here with a clear
        // message.
        assertEquals(PermissionsOnboardingActivity.class, activity.getClass());
        System.out.println("Screen: " + activity.getSupportActionBar().getTitle());
        print(activity.getWindow().getDecorView());
        assertTrue(activity.getSupportActionBar().getTitle().length() > 0);
    }

    /**
     * Depth-first walk: CardView is tested before ViewGroup because a card is itself a ViewGroup,
     * and a card's subtree is not walked further. Its description is taken as the first child of
     * its first child, so a card laid out otherwise throws ClassCastException. Views that are
     * neither cards, buttons nor groups, plain TextViews included, print nothing.
     */
    private static void print(View view) {
        if (view instanceof CardView) {
            TextView desc = (TextView) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0);
            System.out.println("Card " + view.getContentDescription() + ": " + desc.getText());
        } else if (view instanceof Button) {
            System.out.println("Button " + ((Button) view).getText()
                    + (view.isEnabled() ? " (enabled)" : " (disabled)"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
