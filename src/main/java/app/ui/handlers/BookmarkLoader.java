/*
 * Builds the rows of the bookmark screen inside a coroutine body. It counts favorite surahs with a
 * SQL query and adds a summary row when the count is positive. It adds a last-read row from the
 * latest pinned ayah and then appends the caller's folder list to the activity's items. If nothing
 * was found it sets the shared emptyRef flag. Finally it launches BookmarkLoadingState on the
 * activity's ioScope with that same flag, so the view is updated only after items is complete. A
 * null memorizeDao skips both the count and the pinned-ayah lookup.
 */
package app.ui.handlers;

import android.database.Cursor;
import android.util.Log;

import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.data.database.BookmarksFolderModel;
import com.galnenor.memorizealquran.data.database.PinnedAyahModel;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.activities.BookmarkActivityV2;
import com.galnenor.memorizealquran.ui.models.FolderWithBookmark;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.ArrayList;
import java.util.List;

import app.data.FavoriteDao;
import app.data.MemorizeDao;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import app.store.AppDataStore;

public final class BookmarkLoader extends SuspendLambda implements Function2 {
 public final BookmarkActivityV2 activity;

 /**
  * Folder rows are appended after the favorites and last-read rows, so those special rows always
  * come first in items.
  */
 public final List folders;

 /**
  * Shared with BookmarkLoadingState. This loader only ever sets it to true and never clears it.
  */
 public final Ref.BooleanRef emptyRef;

 public BookmarkLoader(final BookmarkActivityV2 activity, final List list, final Ref.BooleanRef booleanRef, final Continuation completion) {
  super(2, completion);
  this.activity = activity;
  this.folders = list;
  this.emptyRef = booleanRef;
 }

 @Override
 public final Object invoke(Object coroutineScope, Object continuation) {
  return ((BookmarkLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
 }

 @Override
 public final Continuation create(Object obj, Continuation completion) {
  // Copies the captured activity, folders and flag into a fresh instance bound to the new
  // continuation; invoke then runs that instance with Unit.
  return new BookmarkLoader(activity, folders, emptyRef, completion);
 }

 @Override
 public final Object invokeSuspend(Object $result) {
  Integer integer;
  PinnedAyahModel pinnedAyah;
  CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
  Y1.h_2.E($result);

  BookmarkActivityV2 bookmarkActivityV2 = activity;
  MemorizeDao memorizeDao = bookmarkActivityV2.memorizeDao;
  FavoriteDao surahFavoriteDao;
  // When either the DAO or its surahFavoriteDao is null, integer stays null, and every later check
  // treats that the same as zero favorites.
  if (memorizeDao == null || (surahFavoriteDao = (FavoriteDao) memorizeDao.surahFavoriteDao) == null) {
   integer = null;
  } else {
   // Number of surahs marked as favorite
   M0.q_2 acquire = M0.q_2.h(0, "select count(*) from surahFavorite where is_favorite = 1");
   M0.o_2 database = (AppDatabase_Impl) surahFavoriteDao.database;
   database.b();
   Cursor queryResult = a2.c_2.t(database, acquire, false);
   try {
    if (queryResult.moveToFirst()) {
     integer = Integer.valueOf(queryResult.getInt(0));
    } else {
     integer = 0;
    }
   } finally {
    // The cursor is closed and the query released in finally, even if reading the count throws.
    queryResult.close();
    acquire.k();
   }
  }
  if (integer != null && integer.intValue() > 0) {
   ArrayList items = bookmarkActivityV2.items;
   String string = bookmarkActivityV2.getString(2132017659);
   Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
   BookmarksFolderModel bookmarksFolderModel = new BookmarksFolderModel(null, string, "green", "#36B37E");
   FolderWithBookmark folderWithBookmark = new FolderWithBookmark(bookmarksFolderModel, null);
   final int favoriteCount = integer.intValue();
   // Example: a count of 3 gives the converted digit "3", a space and the string chosen for counts
   // above 1; a count of 1 uses the other string.
   folderWithBookmark.setSpecialString(VariousTask.INSTANCE.convertDigit(String.valueOf(favoriteCount)) + " " + bookmarkActivityV2.getString(integer.intValue() > 1 ? 2132017821 : 2132017812));
   // The favorites row gets 0 here and the last-read row gets 1, which tells the two special rows
   // apart.
   folderWithBookmark.setIsItBookmark(0);
   items.add(folderWithBookmark);
  }

  MemorizeDao memorizeDao2 = bookmarkActivityV2.memorizeDao;
  if (memorizeDao2 != null) {
   pinnedAyah = memorizeDao2.getLatestPinnedAyah();
  } else {
   pinnedAyah = null;
  }
  if (pinnedAyah != null) {
   pinnedAyah.getSurahNumber();
   // Only a positive surah number adds a row, because the number minus 1 is used as the index into
   // AppDataStore.getSurahs(). Surah 1 therefore maps to index 0.
   if (pinnedAyah.getSurahNumber() > 0) {
    ArrayList items2 = bookmarkActivityV2.items;
    String string2 = bookmarkActivityV2.getString(2132017698);
    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
    BookmarksFolderModel bookmarksFolderModel2 = new BookmarksFolderModel(null, string2, "green", "#36B37E");
    FolderWithBookmark folderWithBookmark2 = new FolderWithBookmark(bookmarksFolderModel2, null);
    String string3;
    if (pinnedAyah.getSurahNumber() < 1) {
     string3 = bookmarkActivityV2.getString(2132017500);
    } else {
     androidx.lifecycle.z_2 liveDataStore = BaseActivity.resumeLiveData;
     Object surahItem = AppDataStore.getSurahs().get(pinnedAyah.getSurahNumber() - 1);
     Intrinsics.checkNotNullExpressionValue(surahItem, "get(...)");
     SurahApiModel surahApiModel = (SurahApiModel) surahItem;
     String pronunciation = surahApiModel.getPronunciation();
     VariousTask variousTask = VariousTask.INSTANCE;
     // Example: surah 2 and ayah 255 give the pronunciation followed by " 2:255", with the digits
     // passed through convertDigit.
     string3 = pronunciation + " " + variousTask.convertDigit(String.valueOf(surahApiModel.getSurahNumber())) + ":"
       + variousTask.convertDigit(String.valueOf(pinnedAyah.getNumberinsurah()));
    }
    folderWithBookmark2.setSpecialString(string3);
    folderWithBookmark2.setIsItBookmark(1);
    items2.add(folderWithBookmark2);
   }
  }
  Log.d("lastReadData", String.valueOf(pinnedAyah));
  Ref.BooleanRef booleanRef = emptyRef;
  List list = folders;
  // The flag needs all three conditions: no favorites count above zero, no pinned ayah at all, and
  // an empty folder list. A pinned ayah whose surah number is 0 adds no row but still keeps the
  // flag false.
  if (((integer == null ||
        integer.intValue() < 1) && (pinnedAyah == null)) && list.isEmpty()) {
   booleanRef.element = true;
  }
  bookmarkActivityV2.items.addAll(list);
  BookmarkLoadingState bookmarkLoadingState = new BookmarkLoadingState(booleanRef, bookmarkActivityV2, null);
  // Launched last, so the view step sees the final items list and the final flag value.
  H7.F_2.r(bookmarkActivityV2.ioScope, 0, bookmarkLoadingState, 3);
  return Unit.INSTANCE;
 }
}
