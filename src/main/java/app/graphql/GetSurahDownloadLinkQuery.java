/*
 * Builds the getSurahDownloadLink query, which fetches surah numbers together with the url,
 * resource identifier and size of each linked media item. Two filters narrow the results:
 * where_media and where. The constructor stores both filters. b() writes each filter only when it
 * is an f1.u_2 instance, using the relation and surah where-input adapters wrapped by f1.c_2. c()
 * supplies SurahListAdapter to read the reply. equals and hashCode cover both filters, so two
 * queries built with equal filters compare equal.
 */
package app.graphql;

import app.adapters.RelationInputAdapters;
import app.adapters.WhereInputAdapters;
import app.graphql.response.SurahListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class GetSurahDownloadLinkQuery implements f1.w_2 {
  public final f1.v_2 where;

  public final f1.v_2 whereMedia;

  public GetSurahDownloadLinkQuery(f1.v_2 whereMedia, f1.v_2 where) {
    // Null filters are rejected here, so b(), equals and hashCode can dereference both fields
    // without further checks.
    Intrinsics.checkNotNullParameter(whereMedia, "where_media");

    Intrinsics.checkNotNullParameter(where, "where");

    this.whereMedia = whereMedia;
    this.where = where;
  }

  // operation name
  @Override
  public String a() {
    return "getSurahDownloadLink";
  }

  // operation id
  @Override
  public String d() {
    return "0be58bd9a1f52db6ccd8bb3b9e6e79bdc3e17f5734850287e2283b8043ca314c";
  }

  // GraphQL document
  @Override
  public String e() {
    // Both variables declare an empty input object as their default. Under GraphQL rules the
    // server applies that default whenever b() leaves a variable out.
    return "query getSurahDownloadLink($where_media: RelationMediaSurahWhereInput = {  } , $where: SurahWhereInput = {  } ) { surahs(where_media: $where_media, where: $where) { number media_map { media { url resource_identifier size } } } }";
  }

  // writes the operation variables
  @Override
  public void b(j1.e_2 writer,
      f1.h_2 customScalarAdapters) {
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

    Intrinsics.checkNotNullParameter(writer, "writer");

    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

    f1.v_2 optional = this.whereMedia;
    // Only an f1.u_2 value is written; any other f1.v_2 leaves where_media out of the variables
    // entirely.
    if (optional instanceof f1.u_2) {
      writer.L("where_media");
      f1.c_2.c(f1.c_2.a(f1.c_2.b(RelationInputAdapters.MEDIA_SURAH_WHERE_INPUT))).I(writer, customScalarAdapters, (f1.u_2)optional);
    } 
    optional = this.where;
    // The same rule applies to where, which is written with the surah where-input adapter instead
    // of the relation one.
    if (optional instanceof f1.u_2) {
      writer.L("where");
      f1.c_2.c(f1.c_2.a(f1.c_2.b(WhereInputAdapters.SURAH_WHERE_INPUT))).I(writer, customScalarAdapters, (f1.u_2)optional);
    } 
  }

  // response adapter
  @Override
  public B5.h_2 c() {
    return f1.c_2.b(SurahListAdapter.INSTANCE);
  }

  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof GetSurahDownloadLinkQuery))
      return false; 
    GetSurahDownloadLinkQuery getSurahDownloadLinkQuery = (GetSurahDownloadLinkQuery)other;
    return !Intrinsics.areEqual(this.whereMedia, getSurahDownloadLinkQuery.whereMedia) ? false : (!Intrinsics.areEqual(this.where, getSurahDownloadLinkQuery.where) ? false : true);
  }

  public int hashCode() {
    // Folds whereMedia and then where with a factor of 31, the same order in which equals checks
    // them.
    return this.whereMedia.hashCode() * 31 + this.where.hashCode();
  }

  public String toString() {
    return "GetSurahDownloadLinkQuery(where_media=" + this.whereMedia + ", where=" + this.where + ')';
  }
}
