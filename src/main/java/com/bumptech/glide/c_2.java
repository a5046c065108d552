package com.bumptech.glide;

import androidx.room.util.StringUtil;

import app.data.MemorizeDao;

import com.galnenor.memorizealquran.data.database.AppDatabase;

import java.util.Collections;
import java.util.List;

/**
 * The app's holder of its repository: C() hands out the one MemorizeDao over the DAOs of the
 * database that MemorizeApplication opened. F(x) is a one-item list, a(sb, n) appends n bind
 * placeholders.
 */
public final class c_2 {
    private c_2() {
    }

    public static synchronized MemorizeDao C() {
        if (MemorizeDao.instance == null) {
            AppDatabase db = MemorizeDao.database;
            MemorizeDao.instance = new MemorizeDao(db.quizHistoryStore(), db.componentHolder(), db.notificationBinding(), db.favoriteDao(), db.callbackWrapper(), db.memorizeDao(), db.mixedStore(), db.apolloCall(), 1);
        }
        return MemorizeDao.instance;
    }

    public static List F(Object item) {
        return Collections.singletonList(item);
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
