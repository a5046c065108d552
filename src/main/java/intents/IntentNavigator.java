package intents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Starts an activity of the given class from an activity (or other context) or a fragment, with an optional bundle for its handleAppBundle. */
public final class IntentNavigator {
    private IntentNavigator() {
    }

    public static void start(Object from, Class<?> target, Bundle extras) {
        Context context = from instanceof Fragment ? ((Fragment) from).requireContext() : (Context) from;
        Intent intent = new Intent(context, target);
        // Under "appBundle", where BaseActivity hands it to handleAppBundle (as navigateTo does).
        if (extras != null) {
            intent.putExtra("appBundle", extras);
        }
        if (from instanceof Fragment) {
            ((Fragment) from).startActivity(intent);
        } else {
            context.startActivity(intent);
        }
    }

    public static void startActivity(Object from, Class<?> target, Bundle extras) {
        start(from, target, extras);
    }
}
