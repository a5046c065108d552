/*
 * Runs as a coroutine body on behalf of CustomAlarmService. It reads one plan row by id from the
 * Room database and rebuilds it as a MyPlanModel. If that plan has notifications on, it schedules
 * a new alarm at the plan's hour and minute and then stops the service. The plan id and the
 * service are captured in the constructor; create copies them into a fresh instance, and invoke
 * runs invokeSuspend on that copy. invokeSuspend has no suspension point, so it always finishes by
 * returning Unit.
 */
package alarm;

import app.data.MemorizeDao;

import kotlinx.coroutines.CoroutineScope;

import androidx.room.RoomDatabase;

import room.RoomStatement;

import converters.AyahListConverter;

import helpers.AppState;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.util.Log;

import com.bumptech.glide.c_2;
import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.data.database.MyPlanModel;
import com.galnenor.memorizealquran.ui.alarm.CustomAlarmService;
import com.galnenor.memorizealquran.ui.models.PlanSelectionModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import kotlin.Pair;
import kotlin.Unit;

import continuation.Continuation2;

import suspension.SuspendLambda;

import functions.CoroutineFunction;

import kotlin.jvm.internal.Intrinsics;

import dbutil.DatabaseQuery;

import cursorutil.CursorUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StopAlarmCoroutine extends SuspendLambda implements CoroutineFunction {
    /**
     * Id bound into the query, so only the row whose id equals it can match.
     */
    public final int $planId;
    /**
     * Service that receives the rescheduled alarm and is stopped afterwards.
     */
    public final CustomAlarmService this$0;

    /**
     * Arity 2 matches invoke's two arguments: the scope and the continuation.
     */
    public StopAlarmCoroutine(int i9, CustomAlarmService customAlarmService, Continuation2 continuation) {
        super(2, continuation);
        this.$planId = i9;
        this.this$0 = customAlarmService;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new StopAlarmCoroutine(this.$planId, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws.
        return ((StopAlarmCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppState.throwOnFailure(obj);
        MemorizeDao myPlanDao = (MemorizeDao) c_2.C().myPlanDao;
        MyPlanModel myPlanById = null;
        // With no DAO, myPlanById stays null, so nothing is scheduled or stopped.
        if (myPlanDao != null) {
            RoomStatement statement = RoomStatement.acquire(1, "select * from myPlan where ?=id");
            statement.bindLong(1, this.$planId);
            RoomDatabase database = (AppDatabase_Impl) myPlanDao.database;
            // Room check that this blocking query is not running inside a suspending transaction.
            database.assertNotSuspendingTransaction();
            Cursor cursor = DatabaseQuery.query(database, statement, false);
            try {
                // Each lookup throws if its column is absent, and the finally block still closes
                // the cursor.
                int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
                int planNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "plan_name");
                int fromInfoIndex = CursorUtils.getColumnIndexOrThrow(cursor, "from_info");
                int toInfoIndex = CursorUtils.getColumnIndexOrThrow(cursor, "to_info");
                int currentAtIndex = CursorUtils.getColumnIndexOrThrow(cursor, "current_at");
                int selectedTimeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "selected_time");
                int isNotifyIndex = CursorUtils.getColumnIndexOrThrow(cursor, "is_notify");
                int createdAtIndex = CursorUtils.getColumnIndexOrThrow(cursor, "created_at");
                // Only the first row is read; an empty result leaves myPlanById null.
                if (cursor.moveToFirst()) {
                    // A null id column stays null instead of becoming 0.
                    Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                    String planName = cursor.getString(planNameIndex);
                    PlanSelectionModel fromInfo = AyahListConverter.toPlanSelectionModel(cursor.getString(fromInfoIndex));
                    PlanSelectionModel toInfo = AyahListConverter.toPlanSelectionModel(cursor.getString(toInfoIndex));
                    PlanSelectionModel currentAt = AyahListConverter.toPlanSelectionModel(cursor.getString(currentAtIndex));
                    String selectedTime = cursor.getString(selectedTimeIndex);
                    // is_notify is stored as an integer, and any nonzero value counts as enabled.
                    boolean isNotify = cursor.getInt(isNotifyIndex) != 0;
                    String createdAt = cursor.getString(createdAtIndex);
                    myPlanById = new MyPlanModel(id, planName, fromInfo, toInfo, currentAt, selectedTime, isNotify, createdAt);
                }
            } finally {
                // The cursor is closed before the statement is released, on both success and
                // failure.
                cursor.close();
                statement.release();
            }
        }
        // Missing plans and plans with notifications off end here without stopping the service.
        if (myPlanById != null && myPlanById.isNotify()) {
            Pair alarmHrMin = myPlanById.getAlarmHrMin();
            Integer modelId = myPlanById.getId();
            String modelName = myPlanById.getPlanName();
            // A null id falls back to 0 and a null name to "". For example, id 5 with hour and
            // minute (7, 30) schedules alarm 5 at 07:30, using the current time as its last value.
            new AlarmModel(modelId != null ? modelId.intValue() : 0, ((Number) alarmHrMin.getFirst()).intValue(), ((Number) alarmHrMin.getSecond()).intValue(), modelName != null ? modelName : "", VariousTask.INSTANCE.getCurrentTimeToLong()).scheduleAlarm(this.this$0);
            Log.d("CustomAlarmService", "alarm- " + myPlanById);
            CustomAlarmService customAlarmService = this.this$0;
            Context applicationContext = customAlarmService.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // An explicit intent for this same service class, so stopService targets it.
            Intent intent = new Intent(applicationContext, (Class<?>) CustomAlarmService.class);
            intent.setAction("ACTION_STOP");
            applicationContext.stopService(intent);
            // On API 24 and above the service also leaves the foreground, and true removes its
            // notification.
            if (Build.VERSION.SDK_INT >= 24) {
                customAlarmService.stopForeground(true);
            }
            customAlarmService.getApplicationContext().stopService(intent);
        }
        return Unit.INSTANCE;
    }
}
