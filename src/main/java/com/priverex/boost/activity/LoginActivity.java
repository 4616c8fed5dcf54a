package com.priverex.boost.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sign-in screen.
 */
public final class LoginActivity extends AppCompatActivity {
}
