package com.we.chatbird.base;

import android.view.MenuItem;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import static app.Decryptor.decrypt;

/**
 * Adds a generic toolbar "home" handler: selecting the {@code android.R.id.home}
 * item calls {@link #onBackPressed()} unless the activity is finishing or stopped.
 */
@Metadata
public class ToolBarActivity extends BaseActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, decrypt(""));
        if (item.getItemId() == android.R.id.home && !isFinishing() && !isStopped()) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
