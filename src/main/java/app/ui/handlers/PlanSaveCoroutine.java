/*
 * This coroutine body saves a plan's notification time and then schedules an alarm for it. It
 * takes the plan id and the activity's pendingText, then runs a shared update statement in a
 * database transaction, with the time bound first and the id second. It then splits the same text
 * into hour and minute and builds an AlarmModel from the id, those two numbers, the plan name and
 * the current time. The alarm is scheduled even when requestManager or its inner DAO is null and
 * the update is skipped.
 */
package app.ui.handlers;

import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.ui.activities.PlanDetailsActivity;
import com.galnenor.memorizealquran.ui.models.MyPlanDetailsModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.List;

import alarm.AlarmModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.data.MemorizeDao;
import app.data.QuizHistoryDeleteQuery;
import functions.CoroutineFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import room.SharedSQLiteStatement;
import kotlinx.coroutines.CoroutineScope;
import sqlite.SqliteStatement;
import helpers.AppState;
import strings.KotlinStrings;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlanSaveCoroutine extends SuspendLambda implements CoroutineFunction {
    public final PlanDetailsActivity activity;

    public PlanSaveCoroutine(PlanDetailsActivity planDetailsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = planDetailsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlanSaveCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        PlanSaveCoroutine coroutine = (PlanSaveCoroutine) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppState.checkResult(obj);
        MemorizeDao memorizeDao = this.activity.requestManager;
        if (memorizeDao != null) {
            MyPlanDetailsModel myPlanDetailsModel = this.activity.planDetails;
            // Without plan details the id falls back to 0, so both the update and the alarm then
            // use id 0.
            int id = myPlanDetailsModel != null ? myPlanDetailsModel.getId() : 0;
            String str = this.activity.pendingText;
            // A null pendingText fails here, with the parameter name notifyTime, before any
            // database work.
            Intrinsics.checkNotNullParameter(str, "notifyTime");
            MemorizeDao myPlanDao = (MemorizeDao) memorizeDao.myPlanDao;
            if (myPlanDao != null) {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) myPlanDao.dataSaveDao;
                appDatabase_Impl.assertNotSuspendingTransaction();
                SharedSQLiteStatement updateQuery = (QuizHistoryDeleteQuery) myPlanDao.lastReadDao;
                // The bind positions must match the placeholder order of the statement: position 1
                // takes the time string and position 2 takes the plan id.
                SqliteStatement sqliteStatement = updateQuery.acquire();
                sqliteStatement.bindString(1, str);
                sqliteStatement.bindLong(2, id);
                try {
                    // The inner finally ends the transaction, and the change rolls back unless
                    // setTransactionSuccessful was reached. The outer finally releases the shared
                    // statement even if beginTransaction throws, so the statement stays reusable.
                    appDatabase_Impl.beginTransaction();
                    try {
                        sqliteStatement.executeUpdateDelete();
                        appDatabase_Impl.setTransactionSuccessful();
                    } finally {
                        appDatabase_Impl.endTransaction();
                    }
                } finally {
                    updateQuery.release(sqliteStatement);
                }
            }
        }
        PlanDetailsActivity planDetailsActivity = this.activity;
        MyPlanDetailsModel myPlanDetailsModel2 = planDetailsActivity.planDetails;
        int id2 = myPlanDetailsModel2 != null ? myPlanDetailsModel2.getId() : 0;
        Integer numValueOf = Integer.valueOf(id2);
        // notify time is stored as "hour:minute"
        List timeParts = KotlinStrings.split(planDetailsActivity.pendingText, new String[]{":"}, 0, 6);
        MyPlanDetailsModel myPlanDetailsModel3;
        // The plan name goes through String.valueOf, so missing plan details give the text "null"
        // instead of a null name.
        new AlarmModel(numValueOf, Integer.parseInt((String) timeParts.get(0)), Integer.parseInt((String) timeParts.get(1)), String.valueOf((myPlanDetailsModel3 = planDetailsActivity.planDetails) != null ? myPlanDetailsModel3.getPlanName() : null), VariousTask.INSTANCE.getCurrentTimeToLong()).scheduleAlarm(planDetailsActivity);
        return Unit.INSTANCE;
    }
}
