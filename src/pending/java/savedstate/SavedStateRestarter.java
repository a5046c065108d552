package savedstate;

import android.os.Bundle;

import host.DelegateHost;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor picks the mode. Type 0 holds an insertion-ordered, duplicate-free set of class
 * names, and type 1 holds a DelegateHost.
 */
public final class SavedStateRestarter implements DeleteAdapter {
    public final int type;
    public final Object state;

    public SavedStateRestarter(QueryAdapter registry) {
        this.type = 0;
        Intrinsics.checkNotNullParameter(registry, "registry");
        this.state = new LinkedHashSet<String>();
        // Registering under this key makes the registry call saveState on this instance.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override // DeleteAdapter
    public Bundle saveState() {
        // type 0 saves the classes to restore; type 1 only touches the host's delegate
        switch(this.type) {
            case 0:
                Bundle b = new Bundle();
                b.putStringArrayList("classes_to_restore", new ArrayList<String>((LinkedHashSet) this.state));
                return b;
            default:
                Bundle bundle = new Bundle();
                ((DelegateHost) this.state).getDelegate().getClass();
                return bundle;
        }
    }

    public SavedStateRestarter(DelegateHost host) {
        this.type = 1;
        this.state = host;
    }
}
