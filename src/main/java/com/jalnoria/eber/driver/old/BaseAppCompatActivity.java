package com.jalnoria.eber.driver.old;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalnoria.eber.driver.R;

/**
 * Base of the app's screens: the layout's Toolbar as action bar, the hand-off to MainActivity, and
 * the callbacks that each screen answers.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity implements View.OnClickListener {

    protected void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    protected void setTitleOnToolbar(String title) {
        getSupportActionBar().setTitle(title);
    }

    protected void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }

    protected abstract boolean isValidate();

    public abstract void goWithBackArrow();

    public abstract void onGpsConnectionChanged(boolean isConnected);

    public abstract void onNetworkConnectionChanged(boolean isConnected);

    public abstract void onAdminApproved();

    public abstract void onAdminDeclined();
}
