// Stand-in for noober BackgroundLibrary (com.noober.background): installs nothing, so bl_* layout attributes are not applied.
package com.noober.background;

import android.content.Context;

public final class BackgroundLibrary {

    private BackgroundLibrary() {
    }

    public static void inject(Context context) {
    }
}
