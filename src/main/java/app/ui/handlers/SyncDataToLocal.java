/*
 * Restores a QuranMemorizationBackup into MainActivityV2's local stores as a coroutine body. The
 * bookmark, myPlan, totalMemorized and favorites fields are each converted into app model lists
 * through a JSON round trip, and pinnedAyah and lastRead into single objects. Bookmarks, plans,
 * memorized ayahs, favourites, the pinned ayah and the last-read position are then written in that
 * order. Bookmark folders and plans already stored are skipped, newly inserted plans with
 * notifications get an alarm scheduled, and $finish is invoked with TRUE once every step has run.
 */
package app.ui.handlers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.data.database.BookmarkSurahModel;
import com.galnenor.memorizealquran.data.database.BookmarksFolderModel;
import com.galnenor.memorizealquran.data.database.LastReadModel;
import com.galnenor.memorizealquran.data.database.MyPlanModel;
import com.galnenor.memorizealquran.data.database.PinnedAyahModel;
import com.galnenor.memorizealquran.data.database.SurahFavoriteModel;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.models.Ayah;
import com.galnenor.memorizealquran.ui.models.Bookmark;
import com.galnenor.memorizealquran.ui.models.BookmarkAyahModel;
import com.galnenor.memorizealquran.ui.models.DataList;
import com.galnenor.memorizealquran.ui.models.FavoriteSurah;
import com.galnenor.memorizealquran.ui.models.LastRead;
import com.galnenor.memorizealquran.ui.models.MyPlan;
import com.galnenor.memorizealquran.ui.models.PinnedAyah;
import com.galnenor.memorizealquran.ui.models.PlanInfo;
import com.galnenor.memorizealquran.ui.models.PlanSelectionModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import alarm.AlarmModel;
import converters.AyahListConverter;
import app.data.MemorizeDao;
import app.graphql.QuranMemorizationBackup;
import app.data2.QuranDataStore;

import java.util.ArrayList;
import java.util.Iterator;

public final class SyncDataToLocal extends p7.i implements w7.p_2 {
    /**
     * Backup to restore; when it is null every list stays empty, pinnedAyah and lastRead stay
     * null, and only the finish callback runs.
     */
    public final QuranMemorizationBackup $data;
    public final MainActivityV2 this$0;
    /**
     * Invoked with Boolean.TRUE as the last step of invokeSuspend.
     */
    public final kotlin.jvm.functions.Function1 $finish;

    public SyncDataToLocal(QuranMemorizationBackup quranMemorizationBackup, MainActivityV2 mainActivityV2, kotlin.jvm.functions.Function1 lVar, n7.e_2 continuation) {
        super(2, continuation);
        this.$data = quranMemorizationBackup;
        this.this$0 = mainActivityV2;
        this.$finish = lVar;
    }

    /**
     * Builds a fresh instance carrying the same backup, activity and callback, bound to the given
     * continuation.
     */
    @Override
    public final n7.e_2 create(Object obj, n7.e_2 continuation) {
        return new SyncDataToLocal(this.$data, this.this$0, (kotlin.jvm.functions.Function1) this.$finish, continuation);
    }

    /**
     * Casts the scope argument, runs the whole restore at once on the new instance and returns
     * j7.n_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SyncDataToLocal) create((H7.D_2) obj, (n7.e_2) obj2)).invokeSuspend(j7.n_2.a);
        return j7.n_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o7.a_2 coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        Y1.h_2.E(obj);
        // Empty defaults, so a missing backup section still gives a list that the loops below can
        // iterate without null checks.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        QuranMemorizationBackup quranMemorizationBackup = this.$data;
        if ((quranMemorizationBackup != null ? quranMemorizationBackup.bookmark : null) != null) {
            // Each section goes through VariousTask.INSTANCE.toJson and is parsed back by Gson
            // into a typed list; Gson matches fields by name, which turns the backup types into
            // the app's model types.
            Object fromJson = new Gson().fromJson(VariousTask.INSTANCE.toJson(this.$data.bookmark), new TypeToken<ArrayList<Bookmark>>() {}.getType());
            x7.j_2.e(fromJson, "fromJson(...)");
            arrayList = (ArrayList) fromJson;
        }
        QuranMemorizationBackup quranMemorizationBackup2 = this.$data;
        if ((quranMemorizationBackup2 != null ? quranMemorizationBackup2.myPlan : null) != null) {
            Object fromJson2 = new Gson().fromJson(VariousTask.INSTANCE.toJson(this.$data.myPlan), new TypeToken<ArrayList<MyPlan>>() {}.getType());
            x7.j_2.e(fromJson2, "fromJson(...)");
            arrayList2 = (ArrayList) fromJson2;
        }
        QuranMemorizationBackup quranMemorizationBackup3 = this.$data;
        if ((quranMemorizationBackup3 != null ? quranMemorizationBackup3.totalMemorized : null) != null) {
            Object fromJson3 = new Gson().fromJson(VariousTask.INSTANCE.toJson(this.$data.totalMemorized), new TypeToken<ArrayList<Ayah>>() {}.getType());
            x7.j_2.e(fromJson3, "fromJson(...)");
            arrayList3 = (ArrayList) fromJson3;
        }
        QuranMemorizationBackup quranMemorizationBackup4 = this.$data;
        if ((quranMemorizationBackup4 != null ? quranMemorizationBackup4.favorites : null) != null) {
            Object fromJson4 = new Gson().fromJson(VariousTask.INSTANCE.toJson(this.$data.favorites), new TypeToken<ArrayList<FavoriteSurah>>() {}.getType());
            x7.j_2.e(fromJson4, "fromJson(...)");
            arrayList4 = (ArrayList) fromJson4;
        }
        QuranMemorizationBackup quranMemorizationBackup5 = this.$data;
        // pinnedAyah and lastRead are single objects rather than lists and stay null when absent;
        // the later steps check for that.
        PinnedAyah pinnedAyah = (quranMemorizationBackup5 != null ? quranMemorizationBackup5.pinnedAyah : null) != null ? (PinnedAyah) new Gson().fromJson(VariousTask.INSTANCE.toJson(this.$data.pinnedAyah), PinnedAyah.class) : null;
        QuranMemorizationBackup quranMemorizationBackup6 = this.$data;
        LastRead lastRead = (quranMemorizationBackup6 != null ? quranMemorizationBackup6.lastRead : null) != null ? (LastRead) new Gson().fromJson(VariousTask.INSTANCE.toJson(this.$data.lastRead), LastRead.class) : null;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Bookmark bookmark = (Bookmark) it.next();
            MainActivityV2 mainActivityV2 = this.this$0;
            MemorizeDao memorizeDao = mainActivityV2.glideRequestManager;
            // A folder counts as existing when one matches both the name and the colour code as
            // text. Such a bookmark is skipped entirely, surahs included, so running the restore
            // again does not duplicate folders.
            if ((memorizeDao != null ? memorizeDao.findBookmarksFolder(bookmark.getName(), "" + bookmark.getColorCode()) : null) == null) {
                MemorizeDao memorizeDao2 = mainActivityV2.glideRequestManager;
                Long insertBookmarksFolder = memorizeDao2 != null ? memorizeDao2.insertBookmarksFolder(new BookmarksFolderModel(null, bookmark.getName(), bookmark.getColorCode())) : null;
                // Each DataList becomes one BookmarkSurahModel row linked to the new folder id.
                // Example: a bookmark holding two surahs with 3 and 1 ayahs writes one folder row
                // and two surah rows carrying 3 and 1 BookmarkAyahModel entries.
                for (DataList dataList : bookmark.getList()) {
                    ArrayList<BookmarkAyahModel> arrayList5 = new ArrayList<>();
                    for (Ayah ayah : dataList.getAyah()) {
                        arrayList5.add(new BookmarkAyahModel(ayah.getNumberinsurah(), ayah.getUpdatedAt()));
                    }
                    MemorizeDao memorizeDao3 = mainActivityV2.glideRequestManager;
                    if (memorizeDao3 != null) {
                        x7.j_2.c(insertBookmarksFolder);
                        memorizeDao3.insertBookmarkSurah(new BookmarkSurahModel(null, insertBookmarksFolder.longValue(), dataList.getSurahNumber(), arrayList5));
                    }
                }
            }
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            MyPlan myPlan = (MyPlan) it2.next();
            MainActivityV2 mainActivityV2Var = this.this$0;
            MemorizeDao memorizeDao4 = mainActivityV2Var.glideRequestManager;
            MyPlanModel myPlan2;
            // The lookup for an existing plan is done inline: myPlan2 stays null when
            // glideRequestManager, its myPlanDao or a matching row is missing, and a null result
            // leads to an insert.
            if (memorizeDao4 != null) {
                String planName = myPlan.getName();
                x7.j_2.f(planName, "planName");
                MemorizeDao dao = (MemorizeDao) memorizeDao4.myPlanDao;
                if (dao != null) {
                    // Look up a stored plan with the same name
                    M0.q_2 query = M0.q_2.h(1, "select * from myPlan where ? = plan_name");
                    // The SQL has one placeholder compared with plan_name, and planName is given
                    // for position 1, so only plans with exactly that name match.
                    query.m(1, planName);
                    M0.o_2 roomDatabase = (AppDatabase_Impl) dao.dataSaveDao;
                    roomDatabase.b();
                    Cursor cursor = a2.c_2.t(roomDatabase, query, false);
                    try {
                        int idIndex = a.a_2.j(cursor, "id");
                        int planNameIndex = a.a_2.j(cursor, "plan_name");
                        int fromInfoIndex = a.a_2.j(cursor, "from_info");
                        int toInfoIndex = a.a_2.j(cursor, "to_info");
                        int currentAtIndex = a.a_2.j(cursor, "current_at");
                        int selectedTimeIndex = a.a_2.j(cursor, "selected_time");
                        int isNotifyIndex = a.a_2.j(cursor, "is_notify");
                        int createdAtIndex = a.a_2.j(cursor, "created_at");
                        // Only the first matching row is read; further rows with the same name are
                        // ignored.
                        if (cursor.moveToFirst()) {
                            Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                            String storedName = cursor.getString(planNameIndex);
                            PlanSelectionModel fromInfo = AyahListConverter.toPlanSelectionModel(cursor.getString(fromInfoIndex));
                            PlanSelectionModel toInfo = AyahListConverter.toPlanSelectionModel(cursor.getString(toInfoIndex));
                            PlanSelectionModel currentInfo = AyahListConverter.toPlanSelectionModel(cursor.getString(currentAtIndex));
                            String storedSelectedTime = cursor.getString(selectedTimeIndex);
                            // is_notify is stored as an integer; any non-zero value reads as true.
                            boolean storedNotify = cursor.getInt(isNotifyIndex) != 0;
                            String createdAt = cursor.getString(createdAtIndex);
                            myPlan2 = new MyPlanModel(id, storedName, fromInfo, toInfo, currentInfo, storedSelectedTime, storedNotify, createdAt);
                        } else {
                            myPlan2 = null;
                        }
                    } finally {
                        // Runs in finally so the cursor is closed and query.k() is called even
                        // when reading the row throws.
                        cursor.close();
                        query.k();
                    }
                } else {
                    myPlan2 = null;
                }
            } else {
                myPlan2 = null;
            }
            Long insertMyPlan = null;
            if (myPlan2 == null) {
                MemorizeDao memorizeDao5 = mainActivityV2Var.glideRequestManager;
                if (memorizeDao5 != null) {
                    String name = myPlan.getName();
                    // Each PlanSelectionModel takes quranIndexNo as its first value unless it is
                    // 0, in which case number is used. Example: quranIndexNo 0 with number 255
                    // gives 255, and quranIndexNo 300 gives 300. The fifth value is always an
                    // empty string.
                    int number = myPlan.getFromAyah().getQuranIndexNo() == 0 ? myPlan.getFromAyah().getNumber() : myPlan.getFromAyah().getQuranIndexNo();
                    int number2 = myPlan.getFromAyah().getNumber();
                    int numberinsurah = myPlan.getFromAyah().getNumberinsurah();
                    int surahNumber = myPlan.getFromAyah().getSurahNumber();
                    PlanSelectionModel planSelectionModel = new PlanSelectionModel(number, number2, numberinsurah, surahNumber, "", myPlan.getFromAyah().getJuzNumber(), myPlan.getFromAyah().getUpdatedAt());
                    int number3 = myPlan.getToAyah().getQuranIndexNo() == 0 ? myPlan.getToAyah().getNumber() : myPlan.getToAyah().getQuranIndexNo();
                    int number4 = myPlan.getToAyah().getNumber();
                    int numberinsurah2 = myPlan.getToAyah().getNumberinsurah();
                    int surahNumber2 = myPlan.getToAyah().getSurahNumber();
                    PlanSelectionModel planSelectionModel2 = new PlanSelectionModel(number3, number4, numberinsurah2, surahNumber2, "", myPlan.getToAyah().getJuzNumber(), myPlan.getToAyah().getUpdatedAt());
                    int number5 = myPlan.getCurrentAt().getQuranIndexNo() == 0 ? myPlan.getCurrentAt().getNumber() : myPlan.getCurrentAt().getQuranIndexNo();
                    int number6 = myPlan.getCurrentAt().getNumber();
                    int numberinsurah3 = myPlan.getCurrentAt().getNumberinsurah();
                    // The plan's updatedAt is stored as the new row's created_at; insertMyPlan
                    // holds the new row id, or stays null when the DAO is missing.
                    insertMyPlan = memorizeDao5.insertMyPlan(new MyPlanModel(null, name, planSelectionModel, planSelectionModel2, new PlanSelectionModel(number5, number6, numberinsurah3, myPlan.getCurrentAt().getSurahNumber(), "", myPlan.getCurrentAt().getJuzNumber(), myPlan.getCurrentAt().getUpdatedAt()), myPlan.getSelectedTime(), myPlan.isNotify(), myPlan.getUpdatedAt()));
                }
                boolean isNotify = myPlan.isNotify();
                String selectedTime = myPlan.getSelectedTime();
                String name2 = myPlan.getName();
                // Alarms are scheduled only for plans not found locally that have isNotify set, so
                // the restore does not schedule an alarm for a plan that already exists.
                if (isNotify) {
                    VariousTask variousTask = VariousTask.INSTANCE;
                    kotlin.Pair alarmHrMin = variousTask.getAlarmHrMin(selectedTime);
                    // The alarm id is the new row id narrowed to int, or 0 when no row was
                    // inserted. Hour and minute come from selectedTime through getAlarmHrMin and
                    // fall back to 0 when it returns null.
                    int longValue = insertMyPlan != null ? (int) insertMyPlan.longValue() : 0;
                    int intValue = alarmHrMin != null ? ((Number) alarmHrMin.getFirst()).intValue() : 0;
                    int intValue2 = alarmHrMin != null ? ((Number) alarmHrMin.getSecond()).intValue() : 0;
                    long currentTimeToLong = variousTask.getCurrentTimeToLong();
                    AlarmModel alarmModel = new AlarmModel(longValue, intValue, intValue2, name2, currentTimeToLong);
                    MainActivityV2 mainActivityV2 = this.this$0;
                    alarmModel.scheduleAlarm(mainActivityV2);
                }
            }
            PlanInfo fromAyah = myPlan.getFromAyah();
            PlanInfo toAyah = myPlan.getToAyah();
            PlanInfo currentAt = myPlan.getCurrentAt();
            // Logged for every backed-up plan, whether it was inserted or already present.
            Log.d("PlanSelectionModel", fromAyah + "\n " + toAyah + "\n " + currentAt);
        }
        Iterator it3 = arrayList3.iterator();
        while (it3.hasNext()) {
            Ayah ayah2 = (Ayah) it3.next();
            QuranDataStore quranDataStore = this.this$0.quranDatabase;
            if (quranDataStore != null) {
                Integer number7 = ayah2.getNumber();
                // A null ayah number becomes 0, so the update then targets number_in_quran = 0.
                int numberInQuran = number7 != null ? number7.intValue() : 0;
                String updatedAt = ayah2.getUpdatedAt();
                x7.j_2.f(updatedAt, "createdAt");
                SQLiteDatabase database = quranDataStore.database;
                int updatedCount;
                // When the store's database exists but is closed, the update is skipped and the
                // count is 0. Otherwise the ayah number is placed in the SQL text and updatedAt
                // goes in as the bound argument.
                if (database != null && !database.isOpen()) {
                    updatedCount = 0;
                } else {
                    // Mark the ayah as memorized with the synced timestamp
                    Cursor cursor = database != null ? database.rawQuery("UPDATE quran_data SET is_memorized = 1,updated_at = ? WHERE (number_in_quran = " + numberInQuran + ")", new String[]{updatedAt}) : null;
                    updatedCount = cursor != null ? cursor.getCount() : 0;
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                p7.f_2.a(updatedCount);
            }
        }
        Iterator it4 = arrayList4.iterator();
        while (it4.hasNext()) {
            FavoriteSurah favoriteSurah = (FavoriteSurah) it4.next();
            MemorizeDao memorizeDao6 = this.this$0.glideRequestManager;
            if (memorizeDao6 != null) {
                // The surah number fills both of the first two fields, the third is always 1, and
                // a missing updatedAt is stored as an empty string.
                memorizeDao6.insertSurahFavorite(new SurahFavoriteModel(new Integer(favoriteSurah.getSurahNumber()), new Integer(favoriteSurah.getSurahNumber()), new Integer(1), favoriteSurah.getUpdatedAt() != null ? favoriteSurah.getUpdatedAt() : ""));
            }
        }
        // The pinned ayah is written only when its surah number is above 0, and a null pinnedAyah
        // counts as 0. It always uses row id 999, so every restore writes under the same id.
        if ((pinnedAyah != null ? pinnedAyah.getSurahNumber() : 0) > 0) {
            MemorizeDao memorizeDao7 = this.this$0.glideRequestManager;
            if (memorizeDao7 != null) {
                memorizeDao7.insertPinnedAyah(new PinnedAyahModel(999, pinnedAyah != null ? pinnedAyah.getSurahNumber() : 0, new Integer(pinnedAyah != null ? pinnedAyah.getNumber() : 0), pinnedAyah != null ? pinnedAyah.getNumberinsurah() : 0, pinnedAyah != null && pinnedAyah.getUpdatedAt() != null ? pinnedAyah.getUpdatedAt() : ""));
            }
            // The pinned ayah number preference is set even when glideRequestManager is null.
            PreferenceManager.INSTANCE.setPinnedAyaNumber(pinnedAyah != null ? pinnedAyah.getNumber() : 0);
        }
        // Last read is stored under fixed id 1. Like the pinned ayah, it is skipped when the
        // section is absent or its surah number is 0 or less.
        if ((lastRead != null ? lastRead.getSurahNumber() : 0) > 0) {
            MemorizeDao memorizeDao8 = this.this$0.glideRequestManager;
            if (memorizeDao8 != null) {
                memorizeDao8.insertLastRead(new LastReadModel(1, lastRead != null ? lastRead.getSurahNumber() : 0, lastRead != null ? lastRead.getNumberinsurah() : 0, lastRead != null && lastRead.getUpdatedAt() != null ? lastRead.getUpdatedAt() : ""));
            }
        }
        ((kotlin.jvm.functions.Function1) this.$finish).invoke(Boolean.TRUE);
        // Reached after $finish has been called with TRUE; nothing here catches exceptions, so a
        // failure in any earlier step leaves $finish uncalled.
        return j7.n_2.a;
    }
}
