/*
 * Lets the user review and grant the device settings the app relies on: exemption from battery
 * optimization, drawing over other apps, fine location with a running location provider,
 * notifications and vendor auto-start. Each button first opens a bottom sheet explaining the step,
 * then starts a system or vendor settings screen. Most screens are started through activity-result
 * launchers registered in onCreate, and their callbacks read the setting again and rewrite the
 * sheet. The single bottomSheetDialog field is shared state: showBottomSheet replaces it with a
 * new sheet, updateBottomSheet edits it while it is showing, and callers that need a custom
 * settings action look up its button right after showing it. A separate status sheet shows one
 * icon per check, and a static helper tries vendor permission screens before falling back to the
 * app details screen.
 */
package com.jalnoria.eber.driver.old;

import android.Manifest;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import com.jalnoria.eber.driver.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Activity to handle permission settings for the app
 * Handles Battery Optimization, Overlay, Location, Notification and Auto-start settings
 */
public class PermissionsSettingsActivity extends BaseAppCompatActivity {

    /**
     * Each button is looked up and given its click listener in onCreate.
     */
    private Button btnBattery, btnOverlay, btnLocation, btnNotification, btnAutoStart, btnCheckStatus;
    /**
     * Result launchers must be registered while the activity is being created, before it starts,
     * so all four are assigned in onCreate and not on click. Each callback ignores the returned
     * result and reads the setting again itself.
     */
    private ActivityResultLauncher<Intent> batteryOptLauncher;
    private ActivityResultLauncher<Intent> overlayPermissionLauncher;
    /**
     * Takes a permission name and hands a single granted flag to its callback.
     */
    private ActivityResultLauncher<String> locationPermissionLauncher;
    private ActivityResultLauncher<Intent> notificationSettingsLauncher;
    /**
     * Refers to the sheet most recently built by showBottomSheet. updateBottomSheet writes into it
     * only while it is showing; otherwise it builds a new one.
     */
    private BottomSheetDialog bottomSheetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions_settings);

        // Initialize UI components
        ImageButton btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(v -> finish());

        btnBattery = findViewById(R.id.btnBattery);
        btnOverlay = findViewById(R.id.btnOverlay);
        btnLocation = findViewById(R.id.btnLocation);
        btnNotification = findViewById(R.id.btnNotification);
        btnAutoStart = findViewById(R.id.btnAutoStart);
        btnCheckStatus = findViewById(R.id.btnCheckStatus);
        Button btnClose = findViewById(R.id.btnClose);
        btnClose.setOnClickListener(v -> finish());

        // Register activity result launchers
        batteryOptLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> checkBatteryOptimizationStatus());

        // The callback ignores the result code and calls Settings.canDrawOverlays again, so the
        // sheet reflects the actual grant once the user leaves the screen.
        overlayPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (Settings.canDrawOverlays(this)) {
                        showBottomSheet(getString(R.string.allowOverlay),
                                getString(R.string.allowOverlayAlready));
                    } else {
                        // Passing true shows the settings button in the sheet; here it opens the
                        // overlay screen again rather than the location settings.
                        showBottomSheet(getString(R.string.allowOverlay),
                                getString(R.string.statusDisabled), true);
                        // This must run after showBottomSheet, which replaces bottomSheetDialog
                        // and sets its content. The new listener replaces the default one that
                        // opens location source settings.
                        bottomSheetDialog.findViewById(R.id.bottomsheet_setting).setOnClickListener(v -> {
                            bottomSheetDialog.dismiss();
                            openOverlayPermissionSettings();
                        });
                    }
                });

        // isGranted is true only when fine location was granted. The sheet then shows the enabled
        // text; otherwise it shows the provider info error text.
        locationPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> showBottomSheet(
                        getString(R.string.activeLocation),
                        getString(isGranted ? R.string.msgLocationEnabled
                                : R.string.errorLocationProviderInfo)));

        // On return, checkNotificationPermission rewrites the sheet opened by the button if that
        // sheet is still showing.
        notificationSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> checkNotificationPermission());

        // Set up button click listeners
        btnBattery.setOnClickListener(v -> {
            // The explanatory sheet is shown first so that the later updateBottomSheet calls can
            // rewrite it in place instead of opening a second sheet. Those calls come from the
            // catch, the else branch or the launcher callback.
            showBottomSheet(getString(R.string.disableBatteryOptimization), getString(R.string.disableBatteryOptimizationInfo));

            PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
            // Only an app that is not yet exempt is sent to the system request dialog. An exempt
            // app just gets the already-disabled text.
            if (!pm.isIgnoringBatteryOptimizations(getPackageName())) {
                try {
                    Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    // The request action needs this app's package URI as its data, and the system
                    // asks about that package only.
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    batteryOptLauncher.launch(intent);
                } catch (Exception e) {
                    // Any failure to start the request screen, such as a device without it, turns
                    // the sheet into the error text.
                    updateBottomSheet(getString(R.string.disableBatteryOptimization),
                            getString(R.string.errorDisableBatteryOptimization));
                }
            } else {
                updateBottomSheet(getString(R.string.disableBatteryOptimization),
                        getString(R.string.msg_battery_optimization_already_disabled));
            }
        });

        // Shares openOverlayPermissionSettings with the retry button that the overlay launcher
        // callback puts on the sheet.
        btnOverlay.setOnClickListener(v -> {
            openOverlayPermissionSettings();
        });

        btnLocation.setOnClickListener(v -> {
            // The runtime permission is checked first. A granted permission still leads to the
            // provider check below, because location can be allowed while every provider is off.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                showBottomSheet(getString(R.string.activeLocation),
                        getString(R.string.errorLocationProviderInfo), true);
                // The sheet's settings button asks for the runtime permission, which the location
                // settings screen cannot grant.
                bottomSheetDialog.findViewById(R.id.bottomsheet_setting).setOnClickListener(b -> {
                    bottomSheetDialog.dismiss();
                    locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
                });
            } else {
                LocationManager locationManager = (LocationManager) getSystemService(
                        Context.LOCATION_SERVICE);
                // Both flags start false, so a provider whose query throws counts as off. Each
                // query has its own try, so one failure does not hide the other result.
                boolean isGpsEnabled = false;
                boolean isNetworkEnabled = false;

                try {
                    isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                } catch (Exception ignored) {
                }

                try {
                    isNetworkEnabled = locationManager
                            .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                } catch (Exception ignored) {
                }

                // Example: GPS off and network on gives false || true, which shows the enabled
                // text. Only both off shows the sheet with its default settings button, which
                // opens location source settings.
                if (!(isGpsEnabled || isNetworkEnabled)) {
                    showBottomSheet(getString(R.string.activeLocationService),
                            getString(R.string.errorLocationProviderTurnOn), true);
                } else {
                    showBottomSheet(getString(R.string.activeLocation),
                            getString(R.string.msgLocationEnabled));
                }
            }
        });

        btnNotification.setOnClickListener(v -> {
            // Shown before launching so that checkNotificationPermission can update it after the
            // user returns.
            showBottomSheet(getString(R.string.allow_notification_title), getString(R.string.allow_notification_info));

            try {
                Intent intent = new Intent();

                // Per-app notification settings exist from Android 8.0 (API 26), with the package
                // passed as an extra. Older releases fall back to the app details screen,
                // addressed by a package URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // For Android 8.0 and above
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                } else {
                    // For older Android versions
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                }

                notificationSettingsLauncher.launch(intent);
            } catch (ActivityNotFoundException e) {
                // launch raises ActivityNotFoundException when no activity handles the intent, and
                // the sheet is then rewritten with the error text.
                updateBottomSheet(getString(R.string.allow_notification_title),
                        getString(R.string.allow_notification_error));
            }
        });

        btnAutoStart.setOnClickListener(v -> {
            showBottomSheet(getString(R.string.allow_autostart_title), getString(R.string.allow_autostart_info));
            // openAutoStartSettings rewrites this sheet after trying to start the vendor screen,
            // so the sheet has to exist first.
            openAutoStartSettings();
        });

        // Opens a separate status sheet that never touches bottomSheetDialog.
        btnCheckStatus.setOnClickListener(v -> showPermissionsStatusBottomSheet());
    }

    /**
     * Checks the current status of all permissions and shows a toast
     */
    private void checkAllPermissionsStatus() {
        // Gathers the same four checks that drive the icons in showPermissionsStatusBottomSheet,
        // but reports them as text in one toast.
        int sdkVersion = Build.VERSION.SDK_INT;

        // Step 1: Battery Optimization
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        boolean isIgnoringBattery = pm.isIgnoringBatteryOptimizations(getPackageName());

        // Step 2: Overlay Permission
        boolean hasOverlayPermission = Settings.canDrawOverlays(this);

        // Step 3: Location Permission
        boolean hasLocationPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        // Step 4: Notification Permission
        boolean hasNotificationPermission = false;
        // areNotificationsEnabled needs API 24 (N). On older releases the flag stays false and the
        // message uses the unsupported text instead of a denial.
        if (sdkVersion >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            hasNotificationPermission = notificationManager != null
                    && notificationManager.areNotificationsEnabled();
        }

        // Create status message and show toast
        String statusMessage = String.format(getString(R.string.permissionStatusMessage),
                getString(isIgnoringBattery ? R.string.statusEnabled : R.string.statusDisabled),
                getString(hasOverlayPermission ? R.string.statusEnabled : R.string.statusDisabled),
                getString(hasLocationPermission ? R.string.statusEnabled : R.string.statusDisabled),
                getString(sdkVersion >= Build.VERSION_CODES.N
                        ? (hasNotificationPermission ? R.string.allow_notification_granted
                                : R.string.allow_notification_still)
                        : R.string.allow_notification_unsupported));

        // The format string receives four strings in order: battery, overlay, location,
        // notification.
        Toast.makeText(this, statusMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * Checks if battery optimization is currently disabled for the app
     */
    private void checkBatteryOptimizationStatus() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // true means the app is exempt. This runs from the battery launcher, so the message
        // reflects what was chosen in the system dialog.
        boolean hasDisabled = pm.isIgnoringBatteryOptimizations(getPackageName());
        updateBottomSheet(getString(R.string.disableBatteryOptimization),
                getString(hasDisabled ? R.string.msg_battery_optimization_disabled
                        : R.string.msg_battery_optimization_not_disabled));
    }

    /**
     * Checks if notification permission is granted
     */
    private void checkNotificationPermission() {
        boolean isGranted = false;
        // Below API 24 nothing is queried, so isGranted stays false and the message reports
        // unsupported rather than not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            isGranted = notificationManager != null && notificationManager.areNotificationsEnabled();
        }

        updateBottomSheet(getString(R.string.allow_notification_title),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? (isGranted ? getString(R.string.allow_notification_granted)
                                : getString(R.string.allow_notification_still))
                        : getString(R.string.allow_notification_unsupported));
    }

    /**
     * Opens autostart settings based on device manufacturer
     */
    private void openAutoStartSettings() {
        // Lowercased so the switch matches however the device capitalises its maker. Any maker not
        // listed falls to the default branch.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        Intent intent;

        // Most branches target an explicit vendor component. startActivity throws
        // ActivityNotFoundException when that component is absent on the device.
        switch (manufacturer) {
            case "xiaomi":
                intent = new Intent().setComponent(new ComponentName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                break;
            case "oppo":
            case "realme":
            case "reno":
                intent = new Intent().setComponent(new ComponentName(
                        "com.coloros.safecenter",
                        "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                break;
            case "vivo":
                intent = new Intent().setComponent(new ComponentName(
                        "com.iqoo.secure",
                        "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"));
                break;
            case "huawei":
            case "honor":
                intent = new Intent().setComponent(new ComponentName(
                        "com.huawei.systemmanager",
                        "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
                break;
            case "oneplus":
                intent = new Intent().setComponent(new ComponentName(
                        "com.oneplus.security",
                        "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"));
                break;
            case "letv":
                intent = new Intent().setComponent(new ComponentName(
                        "com.letv.android.letvsafe",
                        "com.letv.android.letvsafe.AutobootManageActivity"));
                break;
            case "asus":
                intent = new Intent().setComponent(new ComponentName(
                        "com.asus.mobilemanager",
                        "com.asus.mobilemanager.entry.FunctionActivity"));
                break;
            case "meizu":
                intent = new Intent().setComponent(new ComponentName(
                        "com.meizu.safe",
                        "com.meizu.safe.security.SmartBGActivity"));
                break;
            case "google":
                // This branch opens the system list of battery optimization exemptions rather than
                // an auto-start screen.
                intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                break;
            // These listed makers share the default branch: the general settings screen, with no
            // app-specific page.
            case "samsung":
            case "motorola":
            case "lenovo":
            case "zte":
            case "sony":
            case "lg":
            case "tecno":
            default:
                intent = new Intent(Settings.ACTION_SETTINGS);
                break;
        }

        try {
            // The granted text appears as soon as the screen starts. It reflects only that the
            // screen opened, not any choice made there, since startActivity returns no result.
            startActivity(intent);
            updateBottomSheet(getString(R.string.allow_autostart_title), getString(R.string.allow_autostart_granted));
        } catch (ActivityNotFoundException e) {
            // Reached when the chosen component or action has no activity on this device.
            updateBottomSheet(getString(R.string.allow_autostart_title), getString(R.string.allow_autostart_still));
        }
    }

    /**
     * Opens overlay permission settings
     */
    private void openOverlayPermissionSettings() {
        // When overlay is already allowed, only the already-allowed text is shown and no screen is
        // started.
        if (!Settings.canDrawOverlays(this)) {
            showBottomSheet(getString(R.string.allowOverlay), getString(R.string.allowOverlayInfo));

            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                // Launched through the overlay launcher so that its callback checks the grant
                // again when the user comes back.
                overlayPermissionLauncher.launch(intent);
            } catch (Exception e) {
                // If the standard overlay screen cannot be started, vendor permission screens are
                // tried instead. That path uses plain startActivity, so no result callback
                // follows.
                openSpecialPermissionSettings(this);
            }
        } else {
            showBottomSheet(getString(R.string.allowOverlay), getString(R.string.allowOverlayAlready));
        }
    }

    /**
     * Opens device-specific permission settings for special permissions
     * 
     * @param context Context used to start the settings screen
     */
    public static void openSpecialPermissionSettings(Context context) {
        // Static and given a Context so it can be called without this activity. The switch picks a
        // vendor screen and leaves intent null for any other maker.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        Intent intent = null;

        switch (manufacturer) {
            case "huawei":
            case "honor":
                intent = new Intent();
                intent.setComponent(new ComponentName(
                        "com.huawei.systemmanager",
                        "com.huawei.permissionmanager.ui.MainActivity"));
                break;
            case "xiaomi":
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setComponent(new ComponentName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity"));
                // Each vendor branch passes this app's package name under the extra key that
                // branch uses.
                intent.putExtra("extra_pkgname", context.getPackageName());
                break;
            case "oppo":
            case "realme":
                intent = new Intent();
                intent.setComponent(new ComponentName(
                        "com.coloros.safecenter",
                        "com.coloros.safecenter.permission.singlepage.PermissionSinglePageActivity"));
                intent.putExtra("packageName", context.getPackageName());
                break;
            case "vivo":
                intent = new Intent();
                intent.setComponent(new ComponentName(
                        "com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"));
                intent.setAction("secure.intent.action.softPermissionDetail");
                intent.putExtra("packagename", context.getPackageName());
                break;
        }

        // A null intent and a vendor screen that fails to start both continue to the app details
        // screen. The return skips that fallback after a successful start.
        if (intent != null) {
            try {
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                // Vendor screen missing, use the app details screen below
            }
        }

        try {
            // Fall back to app details if no specific settings could be opened
            Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
            context.startActivity(appSettingsIntent);
        } catch (ActivityNotFoundException e) {
            // Last resort when even the app details screen is missing: a short toast, with no
            // further attempt.
            Toast.makeText(context, context.getString(R.string.permissionNotFound), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a bottom sheet dialog with title and message
     * 
     * @param title   The title of the bottom sheet
     * @param message The message content
     */
    private void showBottomSheet(String title, String message) {
        // Delegates to the three-argument form with the settings button hidden.
        showBottomSheet(title, message, false);
    }

    /**
     * Updates the existing bottom sheet or shows a new one if none is showing
     * 
     * @param title   The title of the bottom sheet
     * @param message The message content
     */
    private void updateBottomSheet(String title, String message) {
        // Edits in place only while a sheet is visible. A dismissed or never-created sheet makes
        // this open a new one, so a result callback that arrives after the user closed the sheet
        // still shows its message.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            // Update existing bottom sheet content
            TextView titleTextView = bottomSheetDialog.findViewById(R.id.bottomsheet_title);
            TextView infoTextView = bottomSheetDialog.findViewById(R.id.bottomsheet_info);

            // Each view is null-checked before its text is set, so a missing view is skipped
            // instead of throwing.
            if (titleTextView != null) {
                titleTextView.setText(title);
            }
            if (infoTextView != null) {
                infoTextView.setText(message);
            }
        } else {
            // Create a new bottom sheet dialog if none is showing
            showBottomSheet(title, message, false);
        }
    }

    /**
     * Shows a bottom sheet dialog with title, message and optional settings button
     * 
     * @param title       The title of the bottom sheet
     * @param message     The message content
     * @param showSetting Whether to show the Open Settings button
     */
    private void showBottomSheet(String title, String message, boolean showSetting) {
        // Every call replaces the field with a new dialog. Callers that add their own button
        // action must look the button up after this returns, from the new dialog.
        bottomSheetDialog = new BottomSheetDialog(this);
        // Inflated with a null parent because setContentView places the view in the dialog's own
        // container.
        View bottomSheetView = getLayoutInflater().inflate(R.layout.bottomsheet_permission_info, null);
        TextView tvTitle = bottomSheetView.findViewById(R.id.bottomsheet_title);
        TextView tvInfo = bottomSheetView.findViewById(R.id.bottomsheet_info);
        TextView tvClose = bottomSheetView.findViewById(R.id.bottomsheet_close);
        LinearLayout llSetting = bottomSheetView.findViewById(R.id.bottomsheet_ll_setting);
        Button btnSetting = bottomSheetView.findViewById(R.id.bottomsheet_setting);

        // Set text values
        tvTitle.setText(title);
        tvInfo.setText(message);

        // Setup close button
        tvClose.setOnClickListener(v -> bottomSheetDialog.dismiss());

        // Configure settings button visibility and action
        if (showSetting) {
            // The default action opens location source settings. The overlay and
            // location-permission paths replace this listener afterwards, while the provider-off
            // path keeps it.
            llSetting.setVisibility(View.VISIBLE);
            btnSetting.setVisibility(View.VISIBLE);
            btnSetting.setOnClickListener(v -> {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                bottomSheetDialog.dismiss();
            });
        } else {
            // GONE hides both the row and the button so they take no space in the sheet.
            llSetting.setVisibility(View.GONE);
            btnSetting.setVisibility(View.GONE);
        }

        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    /**
     * Shows a bottom sheet with the status of all permissions
     */
    private void showPermissionsStatusBottomSheet() {
        // Uses a local dialog, not the shared field, so updateBottomSheet never writes into the
        // status sheet.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.bottomsheet_permissions_status, null);
        dialog.setContentView(view);

        ImageView ivBattery = view.findViewById(R.id.iv_battery_status);
        ImageView ivOverlay = view.findViewById(R.id.iv_overlay_status);
        ImageView ivLocation = view.findViewById(R.id.iv_location_status);
        ImageView ivNotification = view.findViewById(R.id.iv_notification_status);
        Button btnClose = view.findViewById(R.id.btn_close_status);

        // Check Battery Optimization
        boolean isIgnoringBattery = false;
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // A null PowerManager leaves the flag false, which shows the danger icon.
        if (powerManager != null) {
            isIgnoringBattery = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        // The check icon means the app is exempt from battery optimization.
        ivBattery.setImageResource(isIgnoringBattery
                ? R.drawable.ic_checked_permission_grant
                : R.drawable.ic_alert_permission_danger);

        // Check Overlay Permission
        boolean hasOverlayPermission = Settings.canDrawOverlays(this);
        ivOverlay.setImageResource(hasOverlayPermission
                ? R.drawable.ic_checked_permission_grant
                : R.drawable.ic_alert_permission_danger);

        // Check Location Permission
        boolean hasLocationPermission = ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        // Check if location services are enabled - only if we have permission
        boolean isLocationEnabled = false;
        // Providers are queried only when permission is granted, and a query that throws counts as
        // off.
        if (hasLocationPermission) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean gpsEnabled = false;
            boolean networkEnabled = false;

            try {
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ignored) {
            }

            try {
                networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception ignored) {
            }

            isLocationEnabled = gpsEnabled || networkEnabled;
        }

        // Location is only considered enabled if we have both permission and services
        // enabled
        boolean isLocationFullyEnabled = hasLocationPermission && isLocationEnabled;

        // Example: permission granted with GPS off and network on gives the check icon. Permission
        // denied gives the danger icon whatever the providers report.
        ivLocation.setImageResource(isLocationFullyEnabled
                ? R.drawable.ic_checked_permission_grant
                : R.drawable.ic_alert_permission_danger);

        // Check Notification Permission
        boolean hasNotificationPermission = false;
        // Below API 24 the flag stays false, so those devices show the danger icon here, while the
        // toast reports unsupported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            hasNotificationPermission = notificationManager != null &&
                    notificationManager.areNotificationsEnabled();
        }
        ivNotification.setImageResource(hasNotificationPermission
                ? R.drawable.ic_checked_permission_grant
                : R.drawable.ic_alert_permission_danger);

        // Dismisses only this status dialog.
        btnClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Left empty because every button here has its own lambda listener.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Returns false; this screen holds only buttons, so there is nothing to validate.
     */
    @Override
    protected boolean isValidate() {
        return false;
    }

    /**
     * This and the overrides below, for admin decisions, the back arrow and GPS or network
     * changes, are empty. This screen reads each setting when a button is pressed instead.
     */
    @Override
    public void onAdminApproved() {

    }

    @Override
    public void onAdminDeclined() {

    }

    @Override
    public void goWithBackArrow() {

    }

    @Override
    public void onGpsConnectionChanged(boolean isGpsConnected) {

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

    }
}
