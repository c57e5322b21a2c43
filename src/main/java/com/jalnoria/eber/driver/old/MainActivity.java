package com.jalnoria.eber.driver.old;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen that onboarding hands off to.
 */
public class MainActivity extends AppCompatActivity {
}
