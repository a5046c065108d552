/*
 * Saves the plan described by an AddPlanFragment and then starts SubmitPlanCoroutine.
 * invokeSuspend reads the title field, the source, target and time fields and the reminder switch,
 * inserts a MyPlanModel through the fragment's repository, and, when the switch is on, schedules
 * an AlarmModel keyed by the new plan id. It runs straight through without suspending, and invoke
 * runs a fresh copy synchronously and returns Unit.
 */
package app.bookmarkui;

import H7.F_2;

import alarm.AlarmModel;
import app.data.MemorizeDao;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.galnenor.memorizealquran.data.database.MyPlanModel;
import com.galnenor.memorizealquran.ui.models.PlanSelectionModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.List;

public final class SavePlanCoroutine extends SuspendLambda implements
        Function2 {
    public final AddPlanFragment fragment;
    public SavePlanCoroutine(AddPlanFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    /**
     * Each start gets a new instance bound to the same fragment and the given completion; the
     * value argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SavePlanCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SavePlanCoroutine coroutine = (SavePlanCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows when result carries a failure, before anything is read or written.
        ResultKt.throwOnFailure(result);
        MemorizeDao repository = fragment.repository;
        Long planId;
        if (repository != null) {
            if (fragment.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String planTitle = String.valueOf(((TextInputEditText) fragment.binding.controls).getText());
            // source and daily are built from the same fragment fields, so they start out equal.
            // Arguments follow PlanSelectionModel's constructor order: for example, startHour goes
            // first and startMinute sixth.
            PlanSelectionModel source = new PlanSelectionModel(fragment.startHour, fragment.endMinute,
                    fragment.dayStart, fragment.endHour, "", fragment.startMinute, fragment.planName);
            PlanSelectionModel target = new PlanSelectionModel(fragment.dayEnd, fragment.selectedMax, fragment.selectedRepeat,
                    fragment.selectedEnd, "", fragment.selectedStart, fragment.startTime);
            PlanSelectionModel daily = new PlanSelectionModel(fragment.startHour, fragment.endMinute, fragment.dayStart,
                    fragment.endHour, "", fragment.startMinute, fragment.planName);
            String endTime = fragment.endTime;
            if (fragment.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The switch is read here for the stored flag and read again below to decide whether
            // to schedule the alarm.
            boolean reminderOn = ((SwitchCompat) fragment.binding.list).isChecked();
            planId = repository.insertMyPlan(
                    new MyPlanModel(null,
                            planTitle,
                            source,
                            target,
                            daily,
                            endTime,
                            reminderOn
                    )
            );
        } else {
            // Without a repository nothing is stored, and an alarm, if scheduled, gets id 0.
            planId = null;
        }
        if (fragment.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if(((SwitchCompat) fragment.binding.list).isChecked()) {
            List parts = F7.i.M(fragment.endTime, new String[]{":"}, 0, 6);
            int hour = Integer.parseInt((String) parts.get(0));
            int minute = Integer.parseInt((String) parts.get(1));
            // A plan id outside the int range is truncated by this cast.
            int alarmId = planId != null ? (int) planId.longValue() : 0;
            if (fragment.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String alarmTitle = String.valueOf(((TextInputEditText) fragment.binding.controls).getText());
            long createdAt = VariousTask.INSTANCE.getCurrentTimeToLong();

            new AlarmModel(
                    alarmId,
                    hour,
                    minute,
                    alarmTitle,
                    createdAt).scheduleAlarm(fragment.requireContext());
        }
        // Runs only after the insert and the alarm step: a new SubmitPlanCoroutine is passed to
        // F_2.r together with fragment.mainScope.
        F_2.r(fragment.mainScope, 0, new SubmitPlanCoroutine(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
