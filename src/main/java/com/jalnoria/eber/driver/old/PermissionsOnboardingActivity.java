/*
 * Runs an onboarding screen that collects the grants a driver app requires before it hands off to
 * MainActivity: posting notifications on API 33 and later, fine location, exemption from battery
 * optimization and drawing over other apps, with background location offered but not required.
 * Five cards show each grant's state and start its request when tapped. The Enable All button
 * starts a chain in which each runtime-permission callback launches the next request while
 * isRequestingAllFlow stays true. Overlay and battery are granted on system Settings pages, so
 * their next step is stored in pendingOnReturnAction and run from onResume. Every exit goes
 * through goToMainActivity, which checks the grants again and records the finished flag.
 */
package com.jalnoria.eber.driver.old;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.jalnoria.eber.driver.R;

public class PermissionsOnboardingActivity extends BaseAppCompatActivity {

    /**
     * SharedPreferences file and key for the finished-onboarding flag. onCreate reads it, and
     * goToMainActivity is the only writer in this class, setting it to true only after the
     * required grants pass.
     */
    private static final String PREFS_NAME = "permissions_onboarding_prefs";
    private static final String KEY_ONBOARDING_SHOWN = "onboarding_shown";

    /**
     * Three single-permission launchers, each registered in onCreate before the activity starts,
     * as the Activity Result API requires. Their callbacks refresh the cards and, during Enable
     * All, launch the next step of the chain.
     */
    private ActivityResultLauncher<String> notificationPermissionLauncher;
    private ActivityResultLauncher<String> locationPermissionLauncher;
    private ActivityResultLauncher<String> backgroundLocationLauncher;

    /**
     * For each permission there is an icon that is VISIBLE only while its grant is held, and a
     * card whose colour and clickability track that grant. There is also a description TextView
     * whose layout text is kept in the orig* fields, so it can be restored when a grant is lost.
     */
    private ImageView iconNotifications, iconLocation, iconBackgroundLocation, iconBattery, iconOverlay;
    private CardView cardNotifications, cardLocation, cardBackgroundLocation, cardBattery, cardOverlay;
    private TextView tvNotificationDesc, tvLocationDesc, tvBackgroundLocationDesc, tvBatteryDesc, tvOverlayDesc;
    /**
     * btnSkip is enabled and fully opaque only while every required grant holds.
     * updatePermissionsStatus keeps it in step, and its click handler checks again before leaving.
     */
    private Button btnEnableAll, btnSkip;

    // Flag to track if we're in "Enable All" flow
    private boolean isRequestingAllFlow = false;

    // Track last-opened settings screen to show a toast reminder when returning
    private String lastOpenedSetting = null;

    // Pending action to run when the user returns from a Settings screen
    private Runnable pendingOnReturnAction = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If onboarding already shown previously, skip to main
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // The flag is written only after the required permissions passed. If they were revoked
        // since, the screen is shown again so that the user can grant them.
        if (prefs.getBoolean(KEY_ONBOARDING_SHOWN, false) && areRequiredPermissionsGranted()) {
            // At this point no views have been looked up, so goToMainActivity rewrites the flag,
            // starts MainActivity and finishes. The return keeps onCreate from building a layout
            // for an activity that is already closing.
            goToMainActivity();
            return;
        }
        // The layout is set only when the screen will stay, and every view lookup below depends on
        // it.
        setContentView(R.layout.activity_permissions_onboarding_new);

        initToolBar();
        setTitleOnToolbar(getString(R.string.permission_onboarding_title));

        // find views once
        iconNotifications = findViewById(R.id.iconNotifications);
        iconLocation = findViewById(R.id.iconLocation);
        iconBackgroundLocation = findViewById(R.id.iconBackgroundLocation);
        iconBattery = findViewById(R.id.iconBattery);
        iconOverlay = findViewById(R.id.iconOverlay);

        cardNotifications = findViewById(R.id.cardNotifications);
        cardLocation = findViewById(R.id.cardLocation);
        cardBackgroundLocation = findViewById(R.id.cardBackgroundLocation);
        cardBattery = findViewById(R.id.cardBattery);
        cardOverlay = findViewById(R.id.cardOverlay);

        tvNotificationDesc = findViewById(R.id.tvNotificationDesc);
        tvLocationDesc = findViewById(R.id.tvLocationDesc);
        tvBackgroundLocationDesc = findViewById(R.id.tvBackgroundLocationDesc);
        tvBatteryDesc = findViewById(R.id.tvBatteryDesc);
        tvOverlayDesc = findViewById(R.id.tvOverlayDesc);

        // keep original text but guard against nulls
        origNotificationDesc = tvNotificationDesc != null ? tvNotificationDesc.getText() : "";
        origLocationDesc = tvLocationDesc != null ? tvLocationDesc.getText() : "";
        origBackgroundLocationDesc = tvBackgroundLocationDesc != null ? tvBackgroundLocationDesc.getText() : "";
        origBatteryDesc = tvBatteryDesc != null ? tvBatteryDesc.getText() : "";
        origOverlayDesc = tvOverlayDesc != null ? tvOverlayDesc.getText() : "";

        btnEnableAll = findViewById(R.id.btnEnableAll);
        btnSkip = findViewById(R.id.btnSkip);

        // On a grant during Enable All, this callback continues to location. On a denial it ends
        // the chain and clears any stored return action, so coming back from a Settings page does
        // not resume it. If shouldShowRequestPermissionRationale returns false right after a
        // denial, the denial is treated as permanent, and only the app's settings page can undo
        // it.
        notificationPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    updatePermissionsStatus();
                    if (isGranted) {
                        Toast.makeText(this, getString(R.string.permission_notification_granted), Toast.LENGTH_SHORT).show();
                        if (isRequestingAllFlow) {
                            requestLocationPermission();
                        }
                    } else {
                        // user explicitly denied (or dialog dismissed); stop the "Enable All" flow and show rationale
                        isRequestingAllFlow = false;
                        pendingOnReturnAction = null;
                        updatePermissionsStatus();

                        if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                            // permanently denied - offer to open app settings
                            new AlertDialog.Builder(this)
                                    .setTitle(getString(R.string.permissions_required_title))
                                    .setMessage(getString(R.string.permissions_required_message))
                                    .setPositiveButton(getString(R.string.open_settings), (dialog, which) -> openAppDetailsSafe())
                                    .setNegativeButton(getString(R.string.alert_label_ok), null)
                                    .setCancelable(true)
                                    .show();
                        } else {
                            // simple denial
                            Toast.makeText(this, getString(R.string.permission_notification_denied), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );

        // Works like the notification callback: a grant during Enable All moves on to background
        // location, and a denial stops the chain. When the system may still ask again, the
        // dialog's grant button retries through requestLocationPermission; otherwise only the app
        // settings page is offered.
        locationPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    updatePermissionsStatus();
                    if (isGranted) {
                        Toast.makeText(this, getString(R.string.permission_location_granted), Toast.LENGTH_SHORT).show();
                        if (isRequestingAllFlow) {
                            requestBackgroundLocationIfNeeded();
                        }
                    } else {
                        // user explicitly denied (or dialog dismissed); stop the "Enable All" flow
                        isRequestingAllFlow = false;
                        pendingOnReturnAction = null;
                        updatePermissionsStatus();

                        if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            // permanently denied
                            new AlertDialog.Builder(this)
                                    .setTitle(getString(R.string.alert_title_permission))
                                    .setMessage(getString(R.string.permission_location_denied_message))
                                    .setPositiveButton(getString(R.string.open_settings), (dialog, which) -> openAppDetailsSafe())
                                    .setNegativeButton(getString(R.string.alert_label_cancel), null)
                                    .setCancelable(true)
                                    .show();
                        } else {
                            new AlertDialog.Builder(this)
                                    .setTitle(getString(R.string.alert_title_permission))
                                    .setMessage(getString(R.string.permission_location_denied_message))
                                    .setPositiveButton(getString(R.string.action_grant), (dialog, which) -> requestLocationPermission())
                                    .setNegativeButton(getString(R.string.alert_label_cancel), null)
                                    .setCancelable(true)
                                    .show();
                        }
                    }
                }
        );

        // Background location is the last runtime step of the chain. On a grant it hands off to
        // the overlay and battery prompts, whose completion clears the flow flag and calls
        // goToMainActivity. The retry button below checks the SDK again because this permission
        // exists only from API 29 (Q).
        backgroundLocationLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    updatePermissionsStatus();
                    if (isGranted) {
                        Toast.makeText(this, getString(R.string.permission_background_location_granted), Toast.LENGTH_SHORT).show();
                        if (isRequestingAllFlow) {
                            // last required permission in 'Enable All' flow - then request optional extras
                            promptOverlayThenBattery(() -> {
                                isRequestingAllFlow = false;
                                goToMainActivity();
                            });
                        }
                    } else {
                        // user explicitly denied (or dismissed)
                        isRequestingAllFlow = false;
                        pendingOnReturnAction = null;
                        updatePermissionsStatus();

                        if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                            new AlertDialog.Builder(this)
                                    .setTitle(getString(R.string.alert_title_permission))
                                    .setMessage(getString(R.string.permission_location_denied_message))
                                    .setPositiveButton(getString(R.string.open_settings), (dialog, which) -> openAppDetailsSafe())
                                    .setNegativeButton(getString(R.string.alert_label_cancel), null)
                                    .setCancelable(true)
                                    .show();
                        } else {
                            new AlertDialog.Builder(this)
                                    .setTitle(getString(R.string.alert_title_permission))
                                    .setMessage(getString(R.string.permission_location_denied_message))
                                    .setPositiveButton(getString(R.string.action_grant), (dialog, which) -> {
                                        // Below Q nothing is launched, so tapping grant only
                                        // closes the dialog.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            backgroundLocationLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.alert_label_cancel), null)
                                    .setCancelable(true)
                                    .show();
                        }
                    }
                }
        );

        // Setup click listeners
        cardNotifications.setOnClickListener(v -> requestNotificationPermission());
        // Each card starts only its own request, and isRequestingAllFlow stays false, so the
        // callbacks do not chain. One exception: when both location grants are already held,
        // requestBackgroundLocationIfNeeded still goes on to the overlay/battery prompts and
        // goToMainActivity.
        cardLocation.setOnClickListener(v -> requestLocationPermission());
        cardBackgroundLocation.setOnClickListener(v -> requestBackgroundLocationIfNeeded());
        cardBattery.setOnClickListener(v -> requestBatteryOptimization());
        cardOverlay.setOnClickListener(v -> requestOverlayPermission());

        // Enable All button
        btnEnableAll.setOnClickListener(v -> {
            // Sets isRequestingAllFlow and starts the chain at the notification step.
            requestAllPermissions();
        });

        // Skip button
        btnSkip.setOnClickListener(v -> {
            // The button is already disabled while grants are missing. This repeated check means a
            // click in that state only shows a toast.
            if (areRequiredPermissionsGranted()) {
                goToMainActivity();
            } else {
                Toast.makeText(this, getString(R.string.permissions_required_to_continue), Toast.LENGTH_SHORT).show();
            }
        });

        // The first refresh sets icons, cards and the skip button from the current grants before
        // the user acts. It runs after the orig* descriptions were captured, so the layout text is
        // saved before any card switches to the granted text.
        updatePermissionsStatus();

        // This long tip toast appears on every onCreate that reaches the layout.
        Toast.makeText(this, getString(R.string.mandatory_permission_tip), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume picks up grants changed on any Settings page. That includes
        // pages opened by openAppDetailsSafe or the show*Dialog methods, which set no reminder.
        updatePermissionsStatus();
        // If user had gone to a settings screen, show a short toast to remind them about proper toggle
        if (lastOpenedSetting != null) {
            // The reminder toast and the stored return action fire only after a promptAndOpen*
            // method has recorded lastOpenedSetting. Clearing it here means a later resume without
            // a Settings trip shows nothing.
            Toast.makeText(this,
                    getString(R.string.permission_return_reminder, lastOpenedSetting),
                    Toast.LENGTH_SHORT).show();
            lastOpenedSetting = null;

            // If there is a pending action to run after returning from settings, run it now (after a small delay to let system settle)
            if (pendingOnReturnAction != null) {
                // The 700 ms delay lets the system report the new grant state before the
                // continuation checks anything. The field is cleared after run(). A chained
                // battery prompt stores its own action only when its button is tapped, which is a
                // later event, so this reset does not erase it.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    try {
                        pendingOnReturnAction.run();
                    } catch (Exception ignored) {
                    }
                    pendingOnReturnAction = null;
                }, 700);
            }
        }
    }

    /**
     * Layout descriptions captured in onCreate before any refresh replaces them with the granted
     * text, so applyCardState can restore them when a grant is lost.
     */
    private CharSequence origNotificationDesc, origLocationDesc, origBackgroundLocationDesc, origBatteryDesc, origOverlayDesc;

    /**
     * Apply a simple soft-green background swap for a card when granted.
     */
    private void applyCardState(CardView card, TextView desc, CharSequence originalDesc, boolean granted, boolean iconVisible) {
        // A missing card is ignored. Otherwise either the raw grant or the icon's visibility marks
        // the card granted. For example, on pre-33 devices notificationsGranted is forced true, so
        // the notification card reads granted even though its icon is hidden.
        if (card == null) return;
        if (granted || iconVisible) {
            // set a light green background and update description to "Granted"
            try {
                // parseColor throws on a string it cannot parse, and the catch then leaves the
                // card's previous colour in place.
                card.setCardBackgroundColor(Color.parseColor("#ECFDF5"));
            } catch (Exception ignored) {
            }
            if (desc != null) desc.setText(getString(R.string.permission_status_granted));
            // setOnClickListener makes a view clickable again, so this only holds because onCreate
            // attaches the listeners before its first refresh. A granted card therefore ignores
            // taps until its grant is lost.
            card.setClickable(false);
            card.setAlpha(1f);
        } else {
            // reset to white background and original description
            try {
                card.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            } catch (Exception ignored) {
            }
            if (desc != null) desc.setText(originalDesc);
            card.setClickable(true);
            card.setAlpha(1f);
        }
    }

    private void updatePermissionsStatus() {
        // Returns early when the views were never looked up, which is the case when onCreate left
        // for MainActivity before inflating the layout, since every view used below would be null.
        if (iconNotifications == null) return;

        boolean notificationsGranted = false;
        // Notifications need a runtime grant only from API 33 (TIRAMISU).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationsGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    == PackageManager.PERMISSION_GRANTED;
            iconNotifications.setVisibility(notificationsGranted ? View.VISIBLE : View.GONE);
        } else {
            // On older devices notifications need no runtime grant: hide the icon but treat as granted
            iconNotifications.setVisibility(View.GONE);
            notificationsGranted = true;
        }

        boolean locationGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        iconLocation.setVisibility(locationGranted ? View.VISIBLE : View.GONE);

        // Background location starts as true and is checked only from API 29 (Q), so below that
        // its card shows granted. It feeds only its card and not the skip button, because
        // areRequiredPermissionsGranted leaves it out.
        boolean backgroundLocationGranted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            backgroundLocationGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    == PackageManager.PERMISSION_GRANTED;
        }
        iconBackgroundLocation.setVisibility(backgroundLocationGranted ? View.VISIBLE : View.GONE);

        // A null PowerManager leaves the battery card ungranted here, whereas
        // promptOverlayThenBattery treats a null manager as already exempt and skips that step.
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        boolean ignoringBattery = false;
        if (pm != null) {
            ignoringBattery = pm.isIgnoringBatteryOptimizations(getPackageName());
        }
        try {
            Log.i("PermissionsOnboarding", "isIgnoringBatteryOptimizations=" + ignoringBattery + " pkg=" + getPackageName() + " pmNull=" + (pm == null));
        } catch (Exception ignored) {
        }
        iconBattery.setVisibility(ignoringBattery ? View.VISIBLE : View.GONE);

        // Overlay permission is granted only on a system Settings page, so this check is how the
        // screen learns of it after the user returns.
        boolean overlayGranted = Settings.canDrawOverlays(this);
        iconOverlay.setVisibility(overlayGranted ? View.VISIBLE : View.GONE);

        // Update card visuals (swap soft-green bg for granted)
        applyCardState(cardNotifications, tvNotificationDesc, origNotificationDesc, notificationsGranted, iconNotifications.getVisibility() == View.VISIBLE);
        applyCardState(cardLocation, tvLocationDesc, origLocationDesc, locationGranted, iconLocation.getVisibility() == View.VISIBLE);
        applyCardState(cardBackgroundLocation, tvBackgroundLocationDesc, origBackgroundLocationDesc, backgroundLocationGranted, iconBackgroundLocation.getVisibility() == View.VISIBLE);
        applyCardState(cardBattery, tvBatteryDesc, origBatteryDesc, ignoringBattery, iconBattery.getVisibility() == View.VISIBLE);

        applyCardState(cardOverlay, tvOverlayDesc, origOverlayDesc, overlayGranted, iconOverlay.getVisibility() == View.VISIBLE);

        // The skip button follows the same four checks that goToMainActivity uses, so an enabled
        // button means a tap will reach MainActivity.
        boolean allRequiredGranted = areRequiredPermissionsGranted();

        // Button states
        if (btnSkip != null) {
            btnSkip.setEnabled(allRequiredGranted);
            btnSkip.setAlpha(allRequiredGranted ? 1.0f : 0.6f);
        }
    }

    /**
     * Return true if all of these are granted:
     * NOTIFICATIONS (API 33+), FINE_LOCATION, IGNORE_BATTERY_OPTIMIZATIONS, SYSTEM_ALERT_WINDOW.
     */
    private boolean areRequiredPermissionsGranted() {
        // Notifications count as granted below API 33, where no runtime grant exists. Background
        // location is not part of this set.
        boolean notificationsGranted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationsGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    == PackageManager.PERMISSION_GRANTED;
        }

        boolean locationGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;

        // Without a PowerManager the battery exemption counts as missing, so the whole check fails
        // on such a device.
        boolean batteryGranted = false;
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        if (pm != null) {
            batteryGranted = pm.isIgnoringBatteryOptimizations(getPackageName());
        }
        try {
            Log.i("PermissionsOnboarding", "areRequiredPermissionsGranted - isIgnoringBatteryOptimizations=" + batteryGranted + " pkg=" + getPackageName());
        } catch (Exception ignored) {}

        boolean overlayGranted = Settings.canDrawOverlays(this);

        // Example: on API 33, with notifications, location and overlay granted but battery
        // optimization still active, the result is false. The skip button stays disabled, and
        // goToMainActivity shows its missing list with only the battery line.
        return notificationsGranted && locationGranted && batteryGranted && overlayGranted;
    }

    /** Helper: safe resolve check before starting an Intent */
    private boolean isIntentAvailable(Intent intent) {
        // resolveActivity returns null when no installed activity handles the intent, so this is
        // true only when startActivity would find a target.
        return intent.resolveActivity(getPackageManager()) != null;
    }

    /** Open app details (Settings) safely with toast on failure */
    private void openAppDetailsSafe() {
        try {
            // Opens this app's own details page through a package: URI. Any exception from
            // startActivity, such as a missing handler, becomes a toast. No lastOpenedSetting is
            // recorded, so on return onResume only refreshes the cards.
            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + getPackageName());
            i.setData(uri);
            startActivity(i);
        } catch (Exception ex) {
            Toast.makeText(this,
                    getString(R.string.error_unable_open_settings),
                    Toast.LENGTH_LONG).show();
        }
    }

    private void requestAllPermissions() {
        // This flag lets each launcher callback and requestLocationPermission chain to the next
        // step. Any denial clears it, and the final overlay/battery continuation resets it before
        // leaving.
        isRequestingAllFlow = true;
        requestNotificationIfNeeded();
    }

    private void requestNotificationIfNeeded() {
        // Below API 33, or with the grant already held, the chain goes straight to location
        // without launching anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                return; // Will continue to location in the callback if granted
            }
        }
        // If POST_NOTIFICATIONS not required or already granted, go to location
        requestLocationPermission();
    }

    private void requestBackgroundLocationIfNeeded() {
        // Background location can be requested only once fine location is held, so without it the
        // user is sent to the foreground request. The background step then follows from the
        // location callback only during Enable All.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Not granted yet - show explanatory dialog to obtain foreground location first
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.permission_background_location_title))
                    .setMessage(getString(R.string.permission_background_location_message))
                    .setPositiveButton(getString(R.string.alert_label_continue), (dialog, which) -> requestLocationPermission())
                    .setNegativeButton(getString(R.string.alert_label_ok), null)
                    .setCancelable(true)
                    .show();
            return;
        }

        // Example: on API 30 with fine location held and background missing, the system request is
        // launched. On API 28 this check is skipped and control falls through to the overlay and
        // battery prompts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            backgroundLocationLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            return;
        }

        // If background location already granted (or SDK < Q), then continue flow: overlay then battery
        promptOverlayThenBattery(() -> {
            // finalize in 'Enable All' flow
            isRequestingAllFlow = false;
            // If required grants are still missing, goToMainActivity shows its missing list
            // instead of leaving the screen.
            goToMainActivity();
        });
    }

    /**
     * Handles a notifications card tap outside the Enable All chain, so a grant here only
     * refreshes the cards.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            } else {
                Toast.makeText(this, getString(R.string.notification_already_granted), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Below API 33 no request exists, and the dialog only explains this. The icon set
            // VISIBLE on OK stays until the next updatePermissionsStatus, which sets it to GONE
            // again on these devices.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.notification_automatic_title))
                    .setMessage(getString(R.string.notification_automatic_message))
                    .setPositiveButton(getString(R.string.alert_label_ok), (dialog, which) -> {
                        iconNotifications.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    })
                    .show();
        }
    }

    /**
     * When fine location is missing, this launches the system request and leaves the next step to
     * the callback. When it is already held, the Enable All chain continues from here directly.
     */
    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            Toast.makeText(this, getString(R.string.location_already_granted), Toast.LENGTH_SHORT).show();
            // If this was part of Enable All flow, continue with background location
            if (isRequestingAllFlow) {
                requestBackgroundLocationIfNeeded();
            }
        }
    }

    private void requestOverlayPermission() {
        // The card tap path uses showOverlayDialog, which schedules a refresh rather than a
        // continuation, unlike promptAndOpenOverlay in the chained paths.
        if (!Settings.canDrawOverlays(this)) {
            showOverlayDialog();
        } else {
            Toast.makeText(this, getString(R.string.overlay_already_granted), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Multi-step prompt helper (overlay first, then battery)
     */
    private void promptOverlayThenBattery(Runnable onComplete) {
        // Both states are read once, at the start. The battery state is not read again after the
        // user returns from the overlay page, so the battery prompt still follows even if the
        // exemption was granted meanwhile.
        boolean overlayGranted = Settings.canDrawOverlays(this);

        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // without a PowerManager the battery step is skipped
        boolean ignoringBattery = pm == null || pm.isIgnoringBatteryOptimizations(getPackageName());

        // There are four cases. With neither held, overlay opens, then battery, then onComplete.
        // With only battery missing, battery opens, then onComplete. With only overlay missing,
        // overlay opens, then onComplete. With both held, onComplete runs at once. A null
        // onComplete is skipped.
        if (!overlayGranted) {
            promptAndOpenOverlay(() -> {
                if (!ignoringBattery) {
                    promptAndOpenBattery(onComplete);
                } else if (onComplete != null) {
                    onComplete.run();
                }
            });
        } else if (!ignoringBattery) {
            promptAndOpenBattery(onComplete);
        } else {
            if (onComplete != null) onComplete.run();
        }
    }

    private void promptAndOpenOverlay(Runnable after) {
        // The continuation runs only after Settings has opened and the user comes back through
        // onResume. Dismissing this dialog, which has no negative button, stores nothing, so the
        // chain stops there.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.overlay_permission_title))
                .setMessage(getString(R.string.overlay_permission_message))
                .setPositiveButton(getString(R.string.open_settings_now), (dialog, which) -> {
                    try {
                        lastOpenedSetting = getString(R.string.overlay_permission_title);
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        // The continuation is stored only after startActivity returns, so a
                        // failure to open Settings leaves nothing to resume.
                        startActivity(intent);

                        // store the action to run when user returns
                        pendingOnReturnAction = after;
                    } catch (Exception e) {
                        Toast.makeText(this, getString(R.string.error_unable_open_overlay_settings), Toast.LENGTH_SHORT).show();
                    }
                })
                .setCancelable(true)
                .show();
    }

    private void promptAndOpenBattery(Runnable after) {
        // Mirrors promptAndOpenOverlay for the battery exemption. The action stored here is the
        // last continuation of the chain, and in the Enable All and goToMainActivity paths it
        // leads back to goToMainActivity.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.battery_optimization_title))
                .setMessage(getString(R.string.battery_optimization_message))
                .setPositiveButton(getString(R.string.open_settings_now), (dialog, which) -> {
                    try {
                        lastOpenedSetting = getString(R.string.battery_optimization_title);
                        // ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS with a package: URI asks the
                        // system to exempt this specific app.
                        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);

                        // store the action to run after the user returns
                        pendingOnReturnAction = after;
                    } catch (Exception e) {
                        Toast.makeText(this, getString(R.string.error_unable_open_battery_settings), Toast.LENGTH_SHORT).show();
                    }
                })
                .setCancelable(true)
                .show();
    }

    private void requestBatteryOptimization() {
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // Opens the battery dialog only when a PowerManager exists and reports the app still
        // optimized.
        if (pm != null && !pm.isIgnoringBatteryOptimizations(getPackageName())) {
            showBatteryOptimizationDialog();
        } else {
            Toast.makeText(this, getString(R.string.battery_optimization_already_granted), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Card-tap variant that sets no lastOpenedSetting or return action, so nothing chains from it.
     * A refresh is scheduled 1500 ms after Settings opens, and onResume refreshes again on return.
     */
    private void showOverlayDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.overlay_permission_title))
                .setMessage(getString(R.string.overlay_permission_message))
                .setPositiveButton(getString(R.string.open_settings_now), (dialog, which) -> {
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);

                        new Handler(Looper.getMainLooper()).postDelayed(
                                this::updatePermissionsStatus, 1500);
                    } catch (Exception e) {
                        Toast.makeText(this, getString(R.string.error_unable_open_overlay_settings), Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Battery counterpart of showOverlayDialog, with the same 1500 ms refresh and no continuation.
     */
    private void showBatteryOptimizationDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.battery_optimization_title))
                .setMessage(getString(R.string.battery_optimization_message))
                .setPositiveButton(getString(R.string.open_settings_now), (dialog, which) -> {
                    try {
                        Intent intent = new Intent(
                                Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);

                        new Handler(Looper.getMainLooper()).postDelayed(
                                this::updatePermissionsStatus, 1500);
                    } catch (Exception e) {
                        Toast.makeText(this, getString(R.string.error_unable_open_battery_settings), Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Lists the battery and overlay grants that are still missing, and with none missing goes
     * straight to goToMainActivity. Both items are in the required set, so when Proceed calls
     * goToMainActivity, its own check still blocks the exit and shows its dialog while either is
     * missing.
     */
    private void showOptionalPermissionsDialog() {
        StringBuilder missingPermissions = new StringBuilder();

        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        if (pm == null || !pm.isIgnoringBatteryOptimizations(getPackageName())) {
            missingPermissions.append(getString(R.string.required_permission_battery) + "\n");
        }

        if (!Settings.canDrawOverlays(this)) {
            missingPermissions.append(getString(R.string.required_permission_overlay) + "\n");
        }

        if (missingPermissions.length() == 0) {
            goToMainActivity();
            return;
        }

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.optional_permissions_header))
                .setMessage(getString(R.string.optional_permissions_dialog_message, missingPermissions.toString()))
                .setPositiveButton(getString(R.string.alert_label_proceed), (dialog, which) -> goToMainActivity())
                .setNegativeButton(getString(R.string.alert_label_later), null)
                .show();
    }

    /**
     * Every exit to MainActivity from this screen passes through here. The onboarding flag is
     * written only after areRequiredPermissionsGranted() passes.
     */
    @Override
    protected void goToMainActivity() {
        // Before launching Main, ensure required permissions are present. If some required permissions
        // are still missing, show a clear list and let the user take action (or open app settings).
        if (!areRequiredPermissionsGranted()) {
            // The list is built in a fixed order: notifications, location, overlay, battery, one
            // line each. It is appended to the required-permissions message. Background location
            // is never listed because it is not required.
            StringBuilder missing = new StringBuilder();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                            != PackageManager.PERMISSION_GRANTED) {
                missing.append(getString(R.string.required_permission_notifications)).append("\n");
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.append(getString(R.string.required_permission_location)).append("\n");
            }
            if (!Settings.canDrawOverlays(this)) {
                missing.append(getString(R.string.required_permission_overlay)).append("\n");
            }
            PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
            if (pm == null || !pm.isIgnoringBatteryOptimizations(getPackageName())) {
                missing.append(getString(R.string.required_permission_battery)).append("\n");
            }

            String message = getString(R.string.permissions_required_message) + missing.toString();

            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.permissions_required_title))
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.action_grant), (d, w) -> {
                        // try to request runtime permissions first (notifications & location).
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                                        != PackageManager.PERMISSION_GRANTED) {
                            // One request at a time: a second one launched while this is pending
                            // would come back denied at once. isRequestingAllFlow is not set here,
                            // so the granted callbacks do not chain on to later steps.
                            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Fine location is requested only when notifications are already held.
                            // Otherwise it waits for a later tap on this dialog or a card.
                            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
                        }
                        // The overlay/battery prompt below opens at once, not after the
                        // permission dialog is answered. When both are already held, its
                        // continuation runs immediately and retries proceedToMainIfReady after 800
                        // ms.
                        // For overlay/battery we must open Settings pages and wait for user to return.
                        promptOverlayThenBattery(() -> {
                            // Small delay to allow the system to update, then try proceeding again.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> proceedToMainIfReady(), 800);
                        });
                    })
                    .setNeutralButton(getString(R.string.open_settings), (d, w) -> openAppDetailsSafe())
                    .setNegativeButton(getString(R.string.alert_label_cancel), null)
                    .setCancelable(true)
                    .show();

            // Do not proceed while required permissions are missing.
            return;
        }

        // Save onboarding shown flag so this activity is skipped in the future
        try {
            // apply() writes in the background. The catch means a storage failure only costs
            // skipping the screen on a later launch, and the hand-off still goes ahead.
            SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
            prefs.edit().putBoolean(KEY_ONBOARDING_SHOWN, true).apply();
        } catch (Exception ignored) {
        }

        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task and clears the
        // existing one, so this screen is not left behind for back navigation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Called right after startActivity so the slide animations apply to this transition.
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
        finish();
    }

    /**
     * Helper that re-checks permissions and continues to MainActivity when all required are granted.
     * Used by the retry flow when the user returns from Settings.
     */
    private void proceedToMainIfReady() {
        // Refresh UI status and re-evaluate.
        updatePermissionsStatus();
        // Runs 800 ms after the overlay/battery continuation. If grants are still missing it only
        // shows a toast, and the user must start again from the cards or buttons.
        if (areRequiredPermissionsGranted()) {
            goToMainActivity();
        } else {
            // Still missing - notify the user briefly.
            Toast.makeText(this, getString(R.string.permissions_still_missing), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean isValidate() {
        return true;
    }

    @Override
    public void goWithBackArrow() {
        // no-op
    }

    @Override
    public void onBackPressed() {
        // Back is blocked while any required grant is missing, so the back button cannot close the
        // screen until all four hold. After that, the default back handling runs.
        if (!areRequiredPermissionsGranted()) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.permissions_required_title))
                    .setMessage(getString(R.string.back_blocked_message))
                    .setPositiveButton(getString(R.string.alert_label_ok), null)
                    .setCancelable(true)
                    .show();
            return;
        }
        super.onBackPressed();
    }

    /**
     * These base-activity callbacks are left empty, and the screen reacts to none of them.
     */
    @Override
    public void onGpsConnectionChanged(boolean isConnected) {
        // no-op
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // no-op
    }

    @Override
    public void onClick(View v) {
        // no-op
    }

    @Override
    public void onAdminApproved() {
        // no-op
    }

    @Override
    public void onAdminDeclined() {
        // no-op
    }
}
