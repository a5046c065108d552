/*
 * This observer on BaseActivity handles two signals, and the action code picks the branch. With 0,
 * a true value restarts the activity from its own intent with no transition and finishes the
 * current instance. With any other code it reads the value held by BaseActivity.pauseLiveData, and
 * proceeds only when that value is above -1. In that case it calls k(-1) on that store, applies
 * the saved language code as the default locale and in the resource configuration, and restarts
 * the activity.
 */
package app.ui.handlers;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;

import java.util.Locale;

import androidx.lifecycle.A_2;
import androidx.lifecycle.y_2;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeLanguageObserver implements A_2 {
    public final int action;
    public final BaseActivity activity;

    public ThemeLanguageObserver(BaseActivity baseActivity, int i) {
        this.action = i;
        this.activity = baseActivity;
    }

    /**
     * The incoming value is cast by branch: Boolean for action 0 and Integer otherwise. A value of
     * the wrong type throws ClassCastException.
     */
    @Override // androidx.lifecycle.A_2
    public final void b(Object obj) {
        // 0: theme changed; otherwise: language changed
        switch (this.action) {
            case 0:
                Boolean bool = (Boolean) obj;
                BaseActivity baseActivity = this.activity;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    // setFlags replaces any flags already on the intent, unlike the addFlags call
                    // in the other branch.
                    Intent intentSetFlags = baseActivity.getIntent().setFlags(32768);
                    baseActivity.startActivity(intentSetFlags);
                    // Passing 0 for both animations turns off the transition between the old and
                    // new instance.
                    baseActivity.overridePendingTransition(0, 0);
                    baseActivity.finish();
                }
                // The value is logged for both true and false.
                StringBuilder sb = new StringBuilder();
                sb.append(bool);
                Log.e("themeChange", sb.toString());
                break;
            default:
                Integer num = (Integer) obj;
                BaseActivity baseActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(baseActivity2, "this$0");
                y_2 liveDataStore = BaseActivity.pauseLiveData;
                Object value = liveDataStore.e;
                // A stored value equal to y_2.k is treated as null, and the check below then
                // throws.
                if (value == y_2.k) {
                    value = null;
                }
                Intrinsics.checkNotNull(value);
                // Only values above -1 continue: for example, 0 or 3 switch the language and -1
                // does nothing.
                if (((Number) value).intValue() > -1) {
                    liveDataStore.k(-1);
                    Intrinsics.checkNotNull(num);
                    PreferenceManager preferenceManager = PreferenceManager.INSTANCE;
                    String currentLanguageCode = preferenceManager.getCurrentLanguageCode();
                    Intrinsics.checkNotNullParameter(currentLanguageCode, "language");
                    Locale locale = new Locale(currentLanguageCode);
                    Locale.setDefault(locale);
                    Resources resources = baseActivity2.getResources();
                    // The configuration is copied from the current one and changed. It then goes
                    // through updateConfiguration, so the resources use the new locale.
                    Configuration configuration = new Configuration(resources.getConfiguration());
                    // From API 24 the locale is set through setLocale. Earlier versions assign the
                    // older public locale field.
                    if (Build.VERSION.SDK_INT >= 24) {
                        configuration.setLocale(locale);
                    } else {
                        configuration.locale = locale;
                    }
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                    Intent intent = baseActivity2.getIntent();
                    intent.addFlags(65536);
                    // Unlike the theme branch, this branch finishes before starting and reuses the
                    // intent with a flag added to its existing flags.
                    baseActivity2.finish();
                    baseActivity2.startActivity(intent);
                    break;
                }
                break;
        }
    }
}
