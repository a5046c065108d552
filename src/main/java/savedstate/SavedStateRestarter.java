package savedstate;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor picks the mode. Type 0 holds an insertion-ordered, duplicate-free set of class
 * names, and type 1 holds an AppCompatActivity.
 */
public final class SavedStateRestarter implements SavedStateRegistry.SavedStateProvider {
    public final int type;
    public final Object state;

    public SavedStateRestarter(SavedStateRegistry registry) {
        this.type = 0;
        Intrinsics.checkNotNullParameter(registry, "registry");
        this.state = new LinkedHashSet<String>();
        // Registering under this key makes the registry call saveState on this instance.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override // SavedStateRegistry.SavedStateProvider
    public Bundle saveState() {
        // type 0 saves the classes to restore; type 1 only touches the host's delegate
        switch(this.type) {
            case 0:
                Bundle b = new Bundle();
                b.putStringArrayList("classes_to_restore", new ArrayList<String>((LinkedHashSet) this.state));
                return b;
            default:
                Bundle bundle = new Bundle();
                ((AppCompatActivity) this.state).getDelegate().getClass();
                return bundle;
        }
    }

    public SavedStateRestarter(AppCompatActivity host) {
        this.type = 1;
        this.state = host;
    }
}
