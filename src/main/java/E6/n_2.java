package E6;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * androidx.lifecycle's ViewModelProvider under its shrunk name: B = get(key, class). Lifecycle 2.3.1 has
 * no creation extras, so the third argument is not used.
 */
public final class n_2 {
    public final ViewModelProvider provider;

    public n_2(ViewModelStore store, ViewModelProvider.Factory factory, Object extras) {
        this.provider = new ViewModelProvider(store, factory);
    }

    public ViewModel B(KClass modelClass, String key) {
        return provider.get(key, (Class<ViewModel>) JvmClassMappingKt.getJavaClass(modelClass));
    }
}
