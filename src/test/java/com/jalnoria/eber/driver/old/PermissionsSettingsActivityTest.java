/*
 * Exercises the permissions settings screen, where each button opens a bottom-sheet dialog and
 * some also start a system screen. For battery, overlay and notifications the system screen is
 * started for a result, and the sheet text changes when that result comes back. openedAndReturned
 * consumes the started intent and feeds back RESULT_CANCELED with no data, so every state the
 * sheet reports must come from the shadowed system services, which the helpers set before the
 * screen reads them.
 */
package com.jalnoria.eber.driver.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoria.eber.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermissionsSettingsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance per method, so each test starts with its own freshly set-up
     * screen.
     */
    private final Activity activity = Robolectric.buildActivity(PermissionsSettingsActivity.class,
            new Intent(app, PermissionsSettingsActivity.class)).setup().get();

    private void click(int id) {
        activity.findViewById(id).performClick();
        idleMainLooper();
    }

    private String sheetText(int id) {
        // Reads from the latest Dialog of any kind, so the bottom sheet must still be the most
        // recent dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /**
     * Checks the sheet is showing, its title and info texts, and whether the settings button is
     * VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private void assertSheet(int title, int message, boolean settingButton) {
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(title), sheetText(R.id.bottomsheet_title));
        assertEquals(activity.getString(message), sheetText(R.id.bottomsheet_info));
        assertEquals(settingButton, ShadowDialog.getLatestDialog()
                .findViewById(R.id.bottomsheet_setting).getVisibility() == View.VISIBLE);
    }

    /** The screen started for a result, which the user then leaves. */
    private Intent openedAndReturned() {
        // getNextStartedActivityForResult consumes the record, so a second call sees the next
        // start or null.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The screen only ever gets a cancelled result with null data here, so the state it then
        // shows comes from re-reading the system.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null);
        idleMainLooper();
        return intent;
    }

    private void setBatteryExempt(boolean exempt) {
        shadowOf((PowerManager) app.getSystemService(Application.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), exempt);
    }

    /**
     * Both providers are set each time, so a call fully defines what LocationManager reports for
     * GPS and network.
     */
    private void setProviders(boolean gps, boolean network) {
        LocationManager manager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
    }

    private void setNotificationsEnabled(boolean enabled) {
        shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(enabled);
    }

    /**
     * The exemption is set while the system screen is open, so on return the sheet switches to the
     * disabled message; the intent carries this package's package: URI.
     */
    @Test
    public void batteryButtonOpensTheExemptionScreenAndReportsTheRealState() {
        click(R.id.btnBattery);
        assertSheet(R.string.disableBatteryOptimization, R.string.disableBatteryOptimizationInfo, false);
        Dialog sheet = ShadowDialog.getLatestDialog();
        setBatteryExempt(true);
        Intent intent = openedAndReturned();

        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, intent.getAction());
        assertEquals("package:" + app.getPackageName(), intent.getDataString());
        // Equality here is identity: the screen updates the sheet it already showed rather than
        // opening another.
        assertEquals(sheet, ShadowDialog.getLatestDialog());
        assertSheet(R.string.disableBatteryOptimization, R.string.msg_battery_optimization_disabled, false);
    }

    /**
     * Returning without the exemption gives the not-disabled message; once exempt, a tap starts
     * nothing and reports already disabled.
     */
    @Test
    public void batterySheetFollowsTheExemption() {
        click(R.id.btnBattery);
        openedAndReturned();
        assertSheet(R.string.disableBatteryOptimization, R.string.msg_battery_optimization_not_disabled, false);

        setBatteryExempt(true);
        click(R.id.btnBattery);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertSheet(R.string.disableBatteryOptimization, R.string.msg_battery_optimization_already_disabled, false);
    }

    /**
     * Returning without overlay shows the disabled status with the settings button visible, which
     * opens the overlay screen again; once granted the sheet says already allowed and a later tap
     * starts nothing.
     */
    @Test
    public void overlayButtonOpensTheOverlayScreenAndShowsTheStateOnReturn() {
        click(R.id.btnOverlay);
        assertSheet(R.string.allowOverlay, R.string.allowOverlayInfo, false);
        Intent intent = openedAndReturned();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.getAction());
        assertSheet(R.string.allowOverlay, R.string.statusDisabled, true);
        ShadowDialog.getLatestDialog().findViewById(R.id.bottomsheet_setting).performClick();
        idleMainLooper();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, openedAndReturned().getAction());

        click(R.id.btnOverlay);
        ShadowSettings.setCanDrawOverlays(true);
        openedAndReturned();
        assertSheet(R.string.allowOverlay, R.string.allowOverlayAlready, false);

        click(R.id.btnOverlay);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertSheet(R.string.allowOverlay, R.string.allowOverlayAlready, false);
    }

    /**
     * checkActivities(true) makes a start fail when no activity resolves the intent, so the plain
     * overlay action fails and the screen falls back. With the manufacturer set to the vendor's
     * name and its permission editor registered, that component is started with extra_pkgname set
     * to this package; with an unknown maker and nothing registered it toasts permissionNotFound;
     * once an app-details activity exists, ACTION_APPLICATION_DETAILS_SETTINGS for the package is
     * opened.
     */
    @Test
    public void overlayFallsBackToVendorScreenElseAppDetailsElseToast() {
        shadowOf(app).checkActivities(true);
        ComponentName miui = new ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(miui);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(miui,
                new IntentFilter("miui.intent.action.APP_PERM_EDITOR"));
        ShadowBuild.setManufacturer("Xiaomi");
        click(R.id.btnOverlay);
        Intent vendor = shadowOf(activity).getNextStartedActivity();
        assertEquals(miui, vendor.getComponent());
        assertEquals(app.getPackageName(), vendor.getStringExtra("extra_pkgname"));

        ShadowBuild.setManufacturer("Acme");
        click(R.id.btnOverlay);
        assertEquals(activity.getString(R.string.permissionNotFound), ShadowToast.getTextOfLatestToast());

        ComponentName details = new ComponentName("com.android.settings", "AppDetails");
        // The package data scheme and the DEFAULT category are both needed for an implicit start
        // with a package: URI to match this filter.
        IntentFilter filter = new IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        filter.addDataScheme("package");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(details);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(details, filter);
        click(R.id.btnOverlay);
        Intent fallback = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, fallback.getAction());
        assertEquals("package:" + app.getPackageName(), fallback.getDataString());
    }

    /**
     * Without fine location the sheet offers the settings button, which asks for
     * ACCESS_FINE_LOCATION; with it granted but both providers off, the sheet asks to turn the
     * service on; the network provider alone is enough for the enabled message.
     */
    @Test
    public void locationButtonReportsPermissionAndProviders() {
        click(R.id.btnLocation);
        assertSheet(R.string.activeLocation, R.string.errorLocationProviderInfo, true);
        ShadowDialog.getLatestDialog().findViewById(R.id.bottomsheet_setting).performClick();
        idleMainLooper();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        setProviders(false, false);
        click(R.id.btnLocation);
        assertSheet(R.string.activeLocationService, R.string.errorLocationProviderTurnOn, true);

        setProviders(false, true);
        click(R.id.btnLocation);
        assertSheet(R.string.activeLocation, R.string.msgLocationEnabled, false);
    }

    /**
     * Opens ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE set to this package; on return
     * the sheet follows the enabled flag set on the NotificationManager shadow, "still" when off
     * and "granted" when on.
     */
    @Test
    public void notificationButtonOpensAppNotificationSettingsAndReportsOnReturn() {
        click(R.id.btnNotification);
        assertSheet(R.string.allow_notification_title, R.string.allow_notification_info, false);
        setNotificationsEnabled(false);
        Intent intent = openedAndReturned();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals(app.getPackageName(), intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertSheet(R.string.allow_notification_title, R.string.allow_notification_still, false);

        click(R.id.btnNotification);
        setNotificationsEnabled(true);
        openedAndReturned();
        assertSheet(R.string.allow_notification_title, R.string.allow_notification_granted, false);
    }

    /**
     * For this maker the vendor's autostart manager component is started directly, and the sheet
     * reports granted right after the tap.
     */
    @Test
    public void autoStartOpensTheMakersScreen() {
        ShadowBuild.setManufacturer("Xiaomi");
        click(R.id.btnAutoStart);
        assertEquals(new ComponentName("com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity"),
                shadowOf(activity).getNextStartedActivity().getComponent());
        assertSheet(R.string.allow_autostart_title, R.string.allow_autostart_granted, false);
    }

    /**
     * Any other maker gets the general ACTION_SETTINGS screen; once checkActivities(true) leaves
     * that intent unresolved, the sheet says "still" instead.
     */
    @Test
    public void autoStartUsesGeneralSettingsForOtherMakersAndSaysWhenNothingOpens() {
        ShadowBuild.setManufacturer("Acme");
        click(R.id.btnAutoStart);
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(app).checkActivities(true);
        click(R.id.btnAutoStart);
        assertSheet(R.string.allow_autostart_title, R.string.allow_autostart_still, false);
    }

    /**
     * Battery exempt and location granted with GPS on show the grant icon; overlay, never allowed
     * here, and disabled notifications show the danger icon. The close button dismisses the sheet.
     */
    @Test
    public void statusSheetShowsAnIconPerPermission() {
        setBatteryExempt(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        setProviders(true, false);
        setNotificationsEnabled(false);
        click(R.id.btnCheckStatus);

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertIcon(sheet, R.id.iv_battery_status, R.drawable.ic_checked_permission_grant);
        assertIcon(sheet, R.id.iv_overlay_status, R.drawable.ic_alert_permission_danger);
        assertIcon(sheet, R.id.iv_location_status, R.drawable.ic_checked_permission_grant);
        assertIcon(sheet, R.id.iv_notification_status, R.drawable.ic_alert_permission_danger);

        sheet.findViewById(R.id.btn_close_status).performClick();
        idleMainLooper();
        assertFalse(sheet.isShowing());
    }

    /**
     * getCreatedFromResId compares the resource id the drawable was loaded from, not its pixels.
     */
    private static void assertIcon(Dialog sheet, int view, int drawable) {
        assertEquals(drawable,
                shadowOf(((ImageView) sheet.findViewById(view)).getDrawable()).getCreatedFromResId());
    }

    /**
     * A second activity is built for the close button because the first is already finishing after
     * back.
     */
    @Test
    public void backAndCloseFinishTheScreen() {
        click(R.id.btnBack);
        assertTrue(activity.isFinishing());

        Activity other = Robolectric.buildActivity(PermissionsSettingsActivity.class).setup().get();
        other.findViewById(R.id.btnClose).performClick();
        assertTrue(other.isFinishing());
    }
}
