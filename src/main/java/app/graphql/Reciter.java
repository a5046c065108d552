/*
 * Reciter record with a name, optional details, a list of resources and a list of translations,
 * given structural equality, hashing and a debug string. Only name is hashed without a null check;
 * details and both lists may be null and then add zero to the hash.
 */
package app.graphql;

import x7.j_2;

import java.util.List;

public final class Reciter {
    public final String name;
    public final String details;
    public final List resources;
    public final List reciterTranslations;

    public Reciter(String name, String details, List resources, List reciter_translations) {
        this.name = name;
        this.details = details;
        this.resources = resources;
        this.reciterTranslations = reciter_translations;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reciter)) {
            return false;
        }
        Reciter quran_memorization_reciter = (Reciter) other;
        if (!j_2.a(this.name, quran_memorization_reciter.name)) {
            return false;
        }
        if (!j_2.a(this.details, quran_memorization_reciter.details)) {
            return false;
        }
        if (!j_2.a(this.resources, quran_memorization_reciter.resources)) {
            return false;
        }
        if (!j_2.a(this.reciterTranslations, quran_memorization_reciter.reciterTranslations)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash follows ((name*31+details)*31+resources)*31+translations, with any null field
        // adding 0. For example, with details, resources and translations all null, the result is
        // name.hashCode()*29791, wrapping on int overflow as usual.
        int hashCode = this.name.hashCode() * 31;
        String str = this.details;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        List list = this.resources;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.reciterTranslations;
        return hashCode3 + (list2 != null ? list2.hashCode() : 0);
    }

    public final String toString() {
        // The label is Quran_memorization_reciter and the keys keep their snake_case names; the
        // lists print through their own toString.
        StringBuilder sb2 = new StringBuilder("Quran_memorization_reciter(name=");
        sb2.append(this.name);
        sb2.append(", details=");
        sb2.append(this.details);
        sb2.append(", resources=");
        sb2.append(this.resources);
        sb2.append(", reciter_translations=");
        sb2.append(this.reciterTranslations);
        sb2.append(")");
        return sb2.toString();
    }
}
