package com.quarinex.component.function.kwim;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the IM library's chat screens. The floating audio player is not laid over them.
 */
public class KwimActivity extends AppCompatActivity {
}
