/*
 * Describes the getAudioOfAyah query, which selects ayahs with their media URLs and passes two
 * input objects as its where and where_media arguments. b() writes each input only when it holds
 * an f1.u_2, c() hands AyahsAdapter.INSTANCE to f1.c_2.b, and e() supplies the query text, whose
 * selection set matches the fields of Ayah2, AyahMedia and MediaUrl. Both inputs are final, set
 * once, and read by equals, hashCode and toString.
 */
package app.graphql;

import app.adapters.InputAdapter;
import app.adapters.ResponseAdapter;
import app.graphql.response.AyahsAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class GetAudioOfAyahQuery implements f1.w_2 {
  public final f1.v_2 where;

  public final f1.v_2 whereMedia;

  public GetAudioOfAyahQuery(f1.v_2 where, f1.v_2 whereMedia) {
    // Both wrappers must be non-null even when no input is wanted, since b() and hashCode read
    // them on every call.
    Intrinsics.checkNotNullParameter(where, "where"); Intrinsics.checkNotNullParameter(whereMedia, "where_media"); 

    this.where = where;
    this.whereMedia = whereMedia;
  }

  @Override
  public String a() {
    return "getAudioOfAyah";
  }

  @Override
  public void b(j1.e_2 writer, f1.h_2 customScalarAdapters) {
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters"); Intrinsics.checkNotNullParameter(writer, "writer");
    // When a variable is not written, the default declared in e() applies, an empty input object,
    // so leaving both out gives both arguments empty objects.
    if(where instanceof f1.u_2) {
        writer.L("where");
        f1.c_2.c(f1.c_2.a(f1.c_2.b(InputAdapter.AYAH_WHERE_INPUT))).I(writer, customScalarAdapters, (f1.u_2) where);
    }
    // whereMedia goes through the same three f1.c_2 wrappers as where, but with
    // ResponseAdapter.RELATION_MEDIA_AYAH_WHERE_INPUT instead of the InputAdapter one.
    if(whereMedia instanceof f1.u_2) {
        writer.L("where_media");
        f1.c_2.c(f1.c_2.a(f1.c_2.b(ResponseAdapter.RELATION_MEDIA_AYAH_WHERE_INPUT))).I(writer, customScalarAdapters, (f1.u_2) whereMedia);
    }
  }

  @Override
  public B5.h_2 c() {
    return f1.c_2.b(AyahsAdapter.INSTANCE);
  }

  @Override
  public String d() {
    return "85c5b1750c6581c4b30c26dea1a0274efc587ba5f20165951b86d464b45d910a";
  }

  @Override
  public String e() {
    return "query getAudioOfAyah($where: AyahWhereInput = {  } , $where_media: RelationMediaAyahWhereInput = {  } ) { ayahs(where_media: $where_media, where: $where) { surah_number number numberinsurah medias { resource_identifier media { url } } } }";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GetAudioOfAyahQuery)) return false;
    GetAudioOfAyahQuery other = (GetAudioOfAyahQuery) o;
    if (!Intrinsics.areEqual(where, other.where)) return false;
    if (!Intrinsics.areEqual(whereMedia, other.whereMedia)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = where.hashCode();
    result = result * 31 + whereMedia.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GetAudioOfAyahQuery(");
    sb.append("where=");
    sb.append(where);
    sb.append(", ");
    sb.append("where_media=");
    sb.append(whereMedia);
    sb.append(')');
    return sb.toString();
  }
}
