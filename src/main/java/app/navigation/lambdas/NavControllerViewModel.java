/*
 * Keeps one ViewModelStore per string key and clears every one of them when this ViewModel itself
 * is cleared; toString lists the keys in insertion order.
 */
package app.navigation.lambdas;

import java.util.Iterator;
import java.util.LinkedHashMap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import converters.AyahListConverter;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel holding ViewModelStore instances by key; all of them are cleared along with it.
 */
public final class NavControllerViewModel extends ViewModel {

    /**
     * Static instance created once when the class loads and shared by all users of the class.
     */
    public static final AyahListConverter viewModelFactory = new AyahListConverter(3);

    /**
     * LinkedHashMap keeps keys in insertion order, which toString follows.
     */
    public final LinkedHashMap<String, ViewModelStore> viewModelStores = new LinkedHashMap<>();

    @Override
    public final void onCleared() {
        // Each store is cleared before the map is emptied, so the view models inside the stores
        // are cleared as well.
        for (ViewModelStore store : viewModelStores.values()) {
            store.clear();
        }
        viewModelStores.clear();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavControllerViewModel{");
        // For keys a and b the result reads NavControllerViewModel{hash} ViewModelStores (a, b);
        // an empty map gives empty parentheses.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("}");
        sb.append(" ViewModelStores (");
        Iterator<String> i = viewModelStores.keySet().iterator();
        while (i.hasNext()) {
            sb.append(i.next());
            // The separator goes only between keys, never after the last one.
            if (i.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "sb.toString()");
        return string;
    }
}
