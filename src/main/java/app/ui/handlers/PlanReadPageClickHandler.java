/*
 * Handles a page click on the plan reading screen for PlanReadV2Activity, which arrives as the
 * function-reference receiver. For any page number but 14, it records the clicked range and
 * restyles the play-all control as enabled. It then inspects the inclusive slice of planAyahs from
 * startPos to endPos to choose between the repeat label and the play label, setting
 * isRepeatEnabled to match. Page 14 instead goes to disablePlayButton. All state lives in the
 * activity's fields.
 */
package app.ui.handlers;

import android.content.res.ColorStateList;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity;
import com.galnenor.memorizealquran.ui.models.PlanSurahAyahModel;

import java.util.Iterator;
import java.util.List;

import app.data.MixedStore;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.ContentBinding;

public final class PlanReadPageClickHandler extends FunctionReferenceImpl implements w7.t_2 {
    /**
     * All arguments go straight to FunctionReferenceImpl. The second becomes this.receiver, which
     * e casts to PlanReadV2Activity, so it must be that activity.
     */
    public PlanReadPageClickHandler(int caseIndex, Object planReadV2Activity, Class aClass,
                                    String recitePageClicked, String recitePageClicked1, int i) {
        super(caseIndex, planReadV2Activity, aClass, recitePageClicked, recitePageClicked1, i);
    }

    @Override
    public void e(Object data, Integer position, Integer pageNo, Integer startPos,
                  Integer endPos, Integer all) {
        PlanSurahAyahModel p0 = (PlanSurahAyahModel) data;
        // The boxed Integers are unboxed, so a null position, pageNo, startPos or endPos throws.
        // The all parameter is not read.
        int position1 = ((Number) position).intValue();
        int pageNo1 = ((Number) pageNo).intValue();
        int startPos1 = ((Number) startPos).intValue();
        int endPos1 = ((Number) endPos).intValue();
        PlanReadV2Activity planReadV2Activity = (PlanReadV2Activity) this.receiver;
        Log.e("recitePageClicked", pageNo1 + " pos " + position1 + " " + p0);
        if (pageNo1 != 14) {
            planReadV2Activity.retryCount2 = startPos1;

            planReadV2Activity.skipCount = endPos1;
            MixedStore binding = planReadV2Activity.binding;
            // Each of the four view updates re-reads binding and null-checks it. A null binding
            // raises the Kotlin uninitialized-property error.
            if (binding != null) {
                ((ContentBinding) binding.extra).playAllButton.setEnabled(true);

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MixedStore binding1 = planReadV2Activity.binding;
            if (binding1 != null) {
                ((ContentBinding) binding1.extra).playAllButton.setBackgroundResource(R.drawable.background_button_rounded_outline);

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MixedStore binding2 = planReadV2Activity.binding;
            if (binding2 != null) {
                ((ContentBinding) binding2.extra).playIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(planReadV2Activity,
                        R.color.colorPrimary)));

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MixedStore binding3 = planReadV2Activity.binding;
            if (binding3 != null) {
                ((ContentBinding) binding3.extra).playLabel.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(planReadV2Activity,
                        R.color.colorPrimary)));

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // isRepeatEnabled is reset to false first. Only the branch that finds an unmemorized
            // ayah sets it back to true.
            planReadV2Activity.isRepeatEnabled = false;

            // endPos is inclusive: startPos 3 and endPos 5 give subList(3, 6), the three ayahs at
            // indices 3, 4 and 5. subList needs 0 ≤ startPos ≤ endPos + 1 ≤ size or it throws.
            List<PlanSurahAyahModel> listOfDownloadedAyah = planReadV2Activity.planAyahs.subList(startPos1, endPos1 + 1);
            Log.e("recitePageClicked", String.valueOf(listOfDownloadedAyah.size()));

            Iterator<PlanSurahAyahModel> it = listOfDownloadedAyah.iterator();

            // flag stays true when no unmemorized, unmodified ayah is in the range
            boolean flag;
            while (true) {
                if (!it.hasNext()) {
                    flag = true;
                    break;
                }
                PlanSurahAyahModel planAyahModel = it.next();
                // Comparing with areEqual against false matches only an explicit false, so an ayah
                // whose isMemorized is null is passed over like a memorized one. An ayah with a
                // modified-surah model is also passed over.
                if (Intrinsics.areEqual(planAyahModel.isMemorized(), false)
                        && planAyahModel.getPlanModifiedSurahModel() == null)
                {
                    flag = false;
                }
                else
                    continue;
                break;
            }
            // When every ayah in range is memorized or modified, or the range is empty, the label
            // becomes the repeat text and isRepeatEnabled stays false.
            if (flag) {
                MixedStore binding4 = planReadV2Activity.binding;
                if (binding4 != null) {
                    ((ContentBinding) binding4.extra).playLabel.setText(planReadV2Activity.getString(R.string.label_repeat));

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                    throw null;
                }
            }
            else
            {
                // At least one unmemorized, unmodified ayah was found, so isRepeatEnabled becomes
                // true and the play label text is shown.
                planReadV2Activity.isRepeatEnabled = true;

                MixedStore binding4 = planReadV2Activity.binding;
                if (binding4 != null)
                    ((ContentBinding) binding4.extra).playLabel.setText(planReadV2Activity.getString(R.string.label_play_rr2));
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                    throw null;
                }
            }
        } else {
            // For page 14, the range fields, button styling and flags above are left unchanged.
            // disablePlayButton alone handles this page.
            planReadV2Activity.disablePlayButton();
        }

    }
}
