/*
 * Drives the permissions onboarding screen under Robolectric by setting runtime grants, overlay
 * drawing and the battery exemption on the shadows, then checks its cards, toasts, dialogs, the
 * Settings intents it starts and its hand-off to MainActivity. Each test calls launch for a fresh
 * activity; answer, press, click and returnFromSettings then play the system's and the user's
 * part, each idling the main looper so posted work runs before assertions. The required set, as
 * grantAllRequired and the Continue and back tests treat it, is notifications, fine location,
 * overlay and battery exemption; background location is requested but never needed to finish.
 */
package com.jalnoria.eber.driver.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.jalnoria.eber.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PermissionsOnboardingActivityTest {

    private static final String NOTIFICATIONS = Manifest.permission.POST_NOTIFICATIONS;
    private static final String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    /**
     * Requested only after fine location is held; see backgroundLocationAsksForFineLocationFirst.
     */
    private static final String BACKGROUND = Manifest.permission.ACCESS_BACKGROUND_LOCATION;

    /**
     * Robolectric gives each test its own application, so grants, preferences and shadow settings
     * made here do not carry over between tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<PermissionsOnboardingActivity> controller;
    private PermissionsOnboardingActivity activity;

    /**
     * setup() runs the lifecycle up to resumed, so whatever the screen does on create and resume
     * has already happened when this returns; calling it again replaces both fields with a new
     * instance, as laterLaunchGoesStraightToTheMainScreen does.
     */
    private void launch() {
        controller = Robolectric.buildActivity(PermissionsOnboardingActivity.class).setup();
        activity = controller.get();
    }

    private void grant(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
    }

    private void setBatteryExempt(boolean exempt) {
        // Sets what PowerManager.isIgnoringBatteryOptimizations reports for this package.
        shadowOf((PowerManager) app.getSystemService(Application.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), exempt);
    }

    /**
     * Notifications, fine location, overlay and battery exemption; background location is left out
     * on purpose, and the tests using this still reach MainActivity.
     */
    private void grantAllRequired() {
        grant(NOTIFICATIONS, LOCATION);
        ShadowSettings.setCanDrawOverlays(true);
        setBatteryExempt(true);
    }

    /** The system's answer to the last request, as it delivers it. */
    private void answer(boolean granted, boolean askAgain) {
        // The grant state and the rationale flag are set before the callback, so anything the
        // screen queries inside it sees the answer. askAgain true models a denial the system would
        // still prompt for again; false models one it will no longer prompt for.
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Only the first permission of the request is answered, so every request these tests
        // answer is taken to hold a single permission.
        String permission = request.requestedPermissions[0];
        if (granted) {
            grant(permission);
        } else {
            shadowOf(app).denyPermissions(permission);
        }
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, askAgain);
        // Activity will not send a new requestPermissions while this flag is set, and calling
        // onRequestPermissionsResult by hand does not clear it; clearing it lets the screen chain
        // its next request from inside the callback, as Enable all does.
        ReflectionHelpers.setField(Activity.class, activity, "mHasCurrentPermissionsRequest", false);
        // Called directly with a one-element result under the request's own code, instead of being
        // dispatched by the framework.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        idleMainLooper();
    }

    private String lastRequested() {
        // Throws NullPointerException if the screen has made no request yet.
        return shadowOf(activity).getLastRequestedPermission().requestedPermissions[0];
    }

    private String toast() {
        // Null if no toast has been shown in this test.
        return ShadowToast.getTextOfLatestToast();
    }

    private AlertDialog dialog() {
        // Only platform android.app.AlertDialog instances are tracked; null if none was shown.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private String dialogMessage() {
        return shadowOf(dialog()).getMessage().toString();
    }

    private void press(int button) {
        // getButton needs the dialog to be showing and to have that button, otherwise this throws
        // NullPointerException.
        dialog().getButton(button).performClick();
        idleMainLooper();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idleMainLooper();
    }

    /** Leaves for a Settings screen and comes back to this one. */
    private void returnFromSettings() {
        // Runs pause, stop, restart, start and resume, the order Android uses when another
        // activity covered this one and then closed; the 700 ms idle also runs anything posted
        // with a delay up to that long.
        controller.pause().stop().restart().start().resume();
        idleMainLooper(700, TimeUnit.MILLISECONDS);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertOpened(String action) {
        // Consumes the next started intent, so successive calls check successive starts in order;
        // the package: URI is how these Settings actions point at this app.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        assertEquals("package:" + app.getPackageName(), intent.getDataString());
    }

    private void assertMainStartedAndFinished() {
        // Consumes one started intent, which must target MainActivity, and requires that the
        // screen called finish.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * Location and overlay are held before launch, notifications and battery are not: held cards
     * read "Granted", show their icon and stop being clickable, the rest keep their description
     * and stay clickable, and Continue stays disabled until every required item holds.
     */
    @Test
    public void firstLaunchShowsEachCardByItsPermission() {
        grant(LOCATION);
        ShadowSettings.setCanDrawOverlays(true);
        launch();

        assertEquals(activity.getString(R.string.permission_onboarding_title),
                activity.getSupportActionBar().getTitle());
        assertEquals(activity.getString(R.string.mandatory_permission_tip), toast());
        assertEquals("Granted", text(R.id.tvLocationDesc));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iconLocation).getVisibility());
        assertFalse(activity.findViewById(R.id.cardLocation).isClickable());
        assertEquals("Granted", text(R.id.tvOverlayDesc));
        assertEquals(activity.getString(R.string.permission_notification_desc), text(R.id.tvNotificationDesc));
        assertEquals(View.GONE, activity.findViewById(R.id.iconNotifications).getVisibility());
        assertTrue(activity.findViewById(R.id.cardNotifications).isClickable());
        assertFalse(activity.findViewById(R.id.btnSkip).isEnabled());

        grant(NOTIFICATIONS);
        setBatteryExempt(true);
        // The grants changed while the screen was running; a pause and resume is enough for it to
        // refresh the battery card and enable Continue.
        controller.pause().resume();
        assertEquals("Granted", text(R.id.tvBatteryDesc));
        assertTrue(activity.findViewById(R.id.btnSkip).isEnabled());
    }

    @Test
    public void notificationsCardAsksAndReportsTheGrant() {
        launch();
        click(R.id.cardNotifications);
        assertEquals(NOTIFICATIONS, lastRequested());

        answer(true, false);
        assertEquals(activity.getString(R.string.permission_notification_granted), toast());
        assertEquals("Granted", text(R.id.tvNotificationDesc));

        // A tap on a card already granted toasts instead of asking again.
        click(R.id.cardNotifications);
        assertEquals(activity.getString(R.string.notification_already_granted), toast());
    }

    /**
     * With askAgain true the denial only toasts and no dialog appears; with false a dialog appears
     * whose positive button opens this app's details in Settings.
     */
    @Test
    public void notificationDenialToastsWhileAskableElseOffersAppSettings() {
        launch();
        click(R.id.cardNotifications);
        answer(false, true);
        assertEquals(activity.getString(R.string.permission_notification_denied), toast());
        assertNull(dialog());

        click(R.id.cardNotifications);
        answer(false, false);
        press(AlertDialog.BUTTON_POSITIVE);
        assertOpened(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    }

    /**
     * With the prompt still allowed, the denial dialog's positive button asks again, and
     * assertNotSame proves a new request object; once the prompt is no longer allowed, the same
     * button opens app details instead.
     */
    @Test
    public void locationDenialDialogAsksAgainOrOpensSettings() {
        launch();
        click(R.id.cardLocation);
        assertEquals(LOCATION, lastRequested());
        answer(false, true);
        assertEquals(activity.getString(R.string.permission_location_denied_message),
                dialogMessage());
        PermissionsRequest denied = shadowOf(activity).getLastRequestedPermission();
        press(AlertDialog.BUTTON_POSITIVE);
        assertNotSame(denied, shadowOf(activity).getLastRequestedPermission());
        assertEquals(LOCATION, lastRequested());

        answer(false, false);
        press(AlertDialog.BUTTON_POSITIVE);
        assertOpened(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        // Granted directly, without answer, and the card then reports it as already granted.
        grant(LOCATION);
        click(R.id.cardLocation);
        assertEquals(activity.getString(R.string.location_already_granted), toast());
    }

    /**
     * Without fine location, tapping background location shows an explanation dialog whose
     * positive button asks for fine location; once that is granted, the next tap asks for
     * ACCESS_BACKGROUND_LOCATION itself.
     */
    @Test
    public void backgroundLocationAsksForFineLocationFirst() {
        launch();
        click(R.id.cardBackgroundLocation);
        assertEquals(activity.getString(R.string.permission_background_location_message),
                dialogMessage());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(LOCATION, lastRequested());

        answer(true, false);
        click(R.id.cardBackgroundLocation);
        assertEquals(BACKGROUND, lastRequested());
        answer(true, false);
        assertEquals(activity.getString(R.string.permission_background_location_granted), toast());
        assertEquals("Granted", text(R.id.tvBackgroundLocationDesc));
    }

    /**
     * Each card first explains itself in a dialog whose positive button opens its Settings action
     * for this package; once the state holds, a tap only toasts.
     */
    @Test
    public void batteryAndOverlayCardsOpenTheirSettingsScreens() {
        launch();
        click(R.id.cardBattery);
        assertEquals(activity.getString(R.string.battery_optimization_message),
                dialogMessage());
        press(AlertDialog.BUTTON_POSITIVE);
        assertOpened(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);

        click(R.id.cardOverlay);
        press(AlertDialog.BUTTON_POSITIVE);
        assertOpened(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);

        setBatteryExempt(true);
        ShadowSettings.setCanDrawOverlays(true);
        click(R.id.cardBattery);
        assertEquals(activity.getString(R.string.battery_optimization_already_granted), toast());
        click(R.id.cardOverlay);
        assertEquals(activity.getString(R.string.overlay_already_granted), toast());
    }

    /**
     * Enable all runs in a fixed order: notifications, fine location, background location, the
     * overlay dialog, then the battery dialog, and after the last one returns granted it starts
     * MainActivity and finishes. Each answer starts the next request from inside the result
     * callback, which is why answer clears the pending-request flag.
     */
    @Test
    public void enableAllChainsEveryStepToTheMainScreen() {
        launch();
        click(R.id.btnEnableAll);
        assertEquals(NOTIFICATIONS, lastRequested());
        answer(true, false);
        assertEquals(LOCATION, lastRequested());
        answer(true, false);
        assertEquals(BACKGROUND, lastRequested());
        answer(true, false);

        assertEquals(activity.getString(R.string.overlay_permission_message),
                dialogMessage());
        press(AlertDialog.BUTTON_POSITIVE);
        assertOpened(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        ShadowSettings.setCanDrawOverlays(true);
        // Coming back with overlay held shows the reminder toast formatted with the overlay title,
        // then the chain moves on to battery.
        returnFromSettings();
        assertEquals(activity.getString(R.string.permission_return_reminder,
                activity.getString(R.string.overlay_permission_title)), toast());

        assertEquals(activity.getString(R.string.battery_optimization_message),
                dialogMessage());
        press(AlertDialog.BUTTON_POSITIVE);
        assertOpened(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        setBatteryExempt(true);
        returnFromSettings();

        assertMainStartedAndFinished();
    }

    /**
     * Notifications are granted, then fine location is denied while it can still be asked for,
     * which shows a dialog; its negative button ends the chain: the last request is the same
     * object, so nothing new was asked, and the screen stays open.
     */
    @Test
    public void aDenialStopsEnableAll() {
        launch();
        click(R.id.btnEnableAll);
        answer(true, false);
        answer(false, true);
        PermissionsRequest denied = shadowOf(activity).getLastRequestedPermission();
        assertEquals(LOCATION, denied.requestedPermissions[0]);

        press(AlertDialog.BUTTON_NEGATIVE);
        assertSame(denied, shadowOf(activity).getLastRequestedPermission());
        assertFalse(activity.isFinishing());
    }

    /**
     * With every required item held, Continue starts MainActivity and stores onboarding_shown as
     * true in the permissions_onboarding_prefs file, read back here with mode 0 (private).
     */
    @Test
    public void continueStoresTheFlagAndOpensTheMainScreen() {
        grantAllRequired();
        launch();
        click(R.id.btnSkip);
        assertMainStartedAndFinished();
        assertTrue(app.getSharedPreferences("permissions_onboarding_prefs", 0)
                .getBoolean("onboarding_shown", false));
    }

    /**
     * All but battery is held, so Enable all goes straight to the battery dialog; coming back
     * without the exemption shows a dialog whose message is the required-permissions prefix plus
     * one line per missing item, here only battery followed by a newline, with Grant, Open
     * settings and Cancel buttons, and the screen does not finish.
     */
    @Test
    public void missingPermissionsDialogListsExactlyWhatIsMissing() {
        grant(NOTIFICATIONS, LOCATION, BACKGROUND);
        ShadowSettings.setCanDrawOverlays(true);
        launch();
        click(R.id.btnEnableAll);
        press(AlertDialog.BUTTON_POSITIVE);
        assertOpened(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        returnFromSettings();

        AlertDialog dialog = dialog();
        assertEquals(activity.getString(R.string.permissions_required_message)
                        + activity.getString(R.string.required_permission_battery) + "\n",
                dialogMessage());
        assertEquals(activity.getString(R.string.action_grant),
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(activity.getString(R.string.open_settings),
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertEquals(activity.getString(R.string.alert_label_cancel),
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertFalse(activity.isFinishing());
    }

    /**
     * After Continue the flag is set, so a second launch with everything still held starts
     * MainActivity and finishes without inflating the cards, which is why findViewById returns
     * null. The third launch, with overlay revoked, does not skip despite the flag.
     */
    @Test
    public void laterLaunchGoesStraightToTheMainScreen() {
        grantAllRequired();
        launch();
        click(R.id.btnSkip);

        launch();
        assertMainStartedAndFinished();
        assertNull(activity.findViewById(R.id.cardNotifications));

        // A required permission revoked since: the screen shows again, not a blank one.
        ShadowSettings.setCanDrawOverlays(false);
        launch();
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.cardOverlay).isClickable());
    }

    /**
     * A back key down and up: while items are missing it shows the blocking dialog and stays open;
     * once all required items are held, the same key finishes the screen.
     */
    @Test
    public void backIsBlockedWhileRequiredPermissionsAreMissing() {
        launch();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idleMainLooper();
        assertEquals(activity.getString(R.string.back_blocked_message),
                dialogMessage());
        assertFalse(activity.isFinishing());

        grantAllRequired();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
