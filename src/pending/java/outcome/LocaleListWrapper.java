/*
 * Adapts an android.os.LocaleList to ComponentResolver by forwarding each query to the wrapped
 * list.
 */
package outcome;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements ComponentResolver {
    public final LocaleList localeList;

    /**
     * The argument must be a LocaleList, or the cast throws.
     */
    public LocaleListWrapper(Object obj) {
        this.localeList = (LocaleList) obj;
    }

    @Override // ComponentResolver
    public String toLanguageTags() {
        return this.localeList.toLanguageTags();
    }

    @Override // ComponentResolver
    public Object getLocaleList() {
        return this.localeList;
    }

    /**
     * The argument must be a ComponentResolver; its wrapped list and this one are passed to a_2.x,
     * which gives the result.
     */
    public boolean equals(Object obj) {
        Object obj2 = this.localeList;
        return com.google.android.gms.internal.auth.a_2.x(((ComponentResolver) obj).getLocaleList(), obj2);
    }

    @Override // ComponentResolver
    public Locale get(int i9) {
        return this.localeList.get(i9);
    }

    /**
     * Hashes the wrapped list itself, so it matches LocaleList's own hashing.
     */
    public int hashCode() {
        return this.localeList.hashCode();
    }

    @Override // ComponentResolver
    public boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override // ComponentResolver
    public int size() {
        return this.localeList.size();
    }

    public String toString() {
        return this.localeList.toString();
    }
}
