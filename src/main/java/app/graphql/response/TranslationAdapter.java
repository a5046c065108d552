/*
 * Decodes and encodes one translation record with ten keys. Scalar fields go through the string
 * and int adapters, and the nested "locale" and "media" objects go to LocaleAdapter and
 * MediaAdapter2. The two timestamps are read through the ANY adapter and kept as plain objects.
 * Keys may arrive in any order, all ten are required when reading, and toJson writes all ten in
 * list order. TranslationsAdapter uses this adapter for each element of its list.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import collections.Lists;
import app.graphql.Locale2;
import app.graphql.MediaFile;
import app.graphql.Translation;
import java.util.List;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationAdapter implements Adapter {
    public static final TranslationAdapter INSTANCE = new TranslationAdapter();
    /**
     * The switch in fromJson maps list positions to fields; for example, "version" is case 7 and
     * "updated_at" is case 9. Inserting a name shifts every later case.
     */
    public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"id", "identifier", "locale_code", "locale", "translator_name", "file_path", "media", "version", "created_at", "updated_at"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String identifier = null;
        String localeCode = null;
        Locale2 locale = null;
        String translatorName = null;
        String filePath = null;
        MediaFile media = null;
        // Boxed so that null means the key was absent; it is unboxed only after the check below.
        Integer version = null;
        // The timestamps are typed Object because the ANY adapter's result is stored without a
        // cast, so their shape is not checked here.
        Object createdAt = null;
        Object updatedAt = null;
        while (true) {
            // Each case reads exactly one value for its key before the next selectName call, and a
            // key seen twice overwrites the earlier value.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    identifier = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    localeCode = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    locale = (Locale2) Adapters.notNull(LocaleAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    translatorName = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    filePath = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    media = (MediaFile) Adapters.notNull(MediaAdapter2.INSTANCE).fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    version = (Integer) Adapters.INT.fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    createdAt = Adapters.ANY.fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    updatedAt = Adapters.ANY.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // an index outside the known names ends the object
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(identifier);
                    Intrinsics.checkNotNull(localeCode);
                    Intrinsics.checkNotNull(locale);
                    Intrinsics.checkNotNull(translatorName);
                    Intrinsics.checkNotNull(filePath);
                    Intrinsics.checkNotNull(media);
                    Intrinsics.checkNotNull(version);
                    // version needs unboxing because Translation takes it as an int. The
                    // checkNotNull just above throws on null, so this line never sees one.
                    int versionValue = version.intValue();
                    Intrinsics.checkNotNull(createdAt);
                    Intrinsics.checkNotNull(updatedAt);
                    // Argument order follows RESPONSE_NAMES, with locale and media passed as
                    // already decoded nested objects.
                    return new Translation(id, identifier, localeCode, locale, translatorName, filePath, media, versionValue, createdAt, updatedAt);
            }
        }
    }

    /**
     * Mirrors fromJson key for key. The int version is boxed for INT, and the timestamps go back
     * through ANY as stored.
     */
    @Override
    public final void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object object) {
        Translation value = (Translation) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.id);
        writer.name("identifier");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.identifier);
        writer.name("locale_code");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.localeCode);
        writer.name("locale");
        Adapters.notNull(LocaleAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.locale);
        writer.name("translator_name");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.translatorName);
        writer.name("file_path");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.filePath);
        writer.name("media");
        Adapters.notNull(MediaAdapter2.INSTANCE).toJson(writer, customScalarAdapters, value.media);
        writer.name("version");
        Adapters.INT.toJson(writer, customScalarAdapters, Integer.valueOf(value.version));
        writer.name("created_at");
        Adapters.ANY.toJson(writer, customScalarAdapters, value.createdAt);
        writer.name("updated_at");
        Adapters.ANY.toJson(writer, customScalarAdapters, value.updatedAt);
    }
}
