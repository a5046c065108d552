package h;

import androidx.appcompat.app.AppCompatDelegate;

/** Stands for androidx.appcompat.app.AppCompatDelegate (static calls only). */
public final class l_2 {
    private l_2() {
    }

    /** setDefaultNightMode */
    public static void j(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
