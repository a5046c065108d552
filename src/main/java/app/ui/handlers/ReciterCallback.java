/*
 * Two-argument callback used around reciter selection, with meaning that depends on variant.
 * Variant 0 saves a chosen reciter's name, position, translated names and resource identifiers to
 * PreferenceManager, rebuilds the shared ExoMediaFragment name list, sets the audio folder, and
 * passes the display name to a callback. Variant 1 handles a click in the reciter dialog: it saves
 * the list position, forwards the reciter to a variant-0 instance and dismisses the dialog. Any
 * other variant writes each incoming context element into an array at a counter that it then
 * increments.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import app.graphql.Reciter;
import app.graphql.ReciterTranslation;
import dc.AppState;

import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ReciterCallback extends x7.k_2 implements w7.p_2 {
    // 0: stores the chosen reciter, 1: list item click in the reciter dialog, else: collects context elements
    public final int variant;
    /**
     * Variant 0 holds a BaseActivity, variant 1 a variant-0 ReciterCallback, and other variants an
     * n7.j_2 array.
     */
    public final Object first;
    /**
     * Variant 0 holds the Function1 that receives the name, variant 1 the AlertDialog to dismiss,
     * and other variants the Ref.IntRef index counter.
     */
    public final Object second;

    public ReciterCallback(BaseActivity baseActivity, kotlin.jvm.functions.Function1 function1) {
        super(2);
        this.variant = 0;
        this.first = baseActivity;
        this.second = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Reciter it = (Reciter) obj;
                // The second argument is the reciter's position in the list, stored as the
                // selected data position.
                int intValue = ((Number) obj2).intValue();
                x7.j_2.f(it, "it");
                Log.d("layQuranFont", String.valueOf(intValue));
                PreferenceManager preferenceManager = PreferenceManager.INSTANCE;
                preferenceManager.setPrefSelectedReciterDataPos(intValue);
                String str = it.name;
                preferenceManager.setPrefSelectedReciterName(str);
                VariousTask variousTask = VariousTask.INSTANCE;
                List<ReciterTranslation> list = it.reciterTranslations;
                // The translation list gets an extra "en" entry with the reciter's name before it
                // is serialized; when the reciter has no translations, null is serialized.
                List arrayList = list != null ? k7.k_2.E0((Collection) list) : null;
                if (arrayList != null) {
                    arrayList.add(new ReciterTranslation("en", str));
                }
                preferenceManager.setPrefSelectedReciterTnNames(variousTask.parseObjectToString(arrayList));
                ArrayList<ReciterTranslation> arrayList2 = ExoMediaFragment.reciterTnNames;
                // The shared list is cleared and then replaced with what was just parsed back from
                // preferences, so it matches the stored value.
                arrayList2.clear();
                ArrayList<ReciterTranslation> parseReciterTnNameToObject = variousTask.parseReciterTnNameToObject(preferenceManager.getPrefSelectedReciterTnNames());
                x7.j_2.f(parseReciterTnNameToObject, "<set-?>");
                ExoMediaFragment.reciterTnNames = parseReciterTnNameToObject;
                List list2 = it.resources;
                // Looks up three resource identifiers from the reciter's resources, one for each
                // recitation kind.
                preferenceManager.setPrefReciterAyah(variousTask.getReciterIdentifier("ayah-wise-recitation", list2));
                preferenceManager.setPrefReciterSurah(variousTask.getReciterIdentifier("surah-wise-recitation", list2));
                preferenceManager.setPrefReciterZip(variousTask.getReciterIdentifier("surah-wise-zip", list2));
                Context applicationContext = ((BaseActivity) this.first).getApplicationContext();
                x7.j_2.e(applicationContext, "getApplicationContext(...)");
                // The audio folder is keyed by the reciter name just saved, so it has to run after
                // setPrefSelectedReciterName.
                AppState.audioFolder = variousTask.getAppSpecificFolder(applicationContext, ".byslFile", "surahAudio", preferenceManager.getPrefSelectedReciterName());
                ((kotlin.jvm.functions.Function1) this.second).invoke(variousTask.getReciterTnName(preferenceManager.getCurrentLanguageCode(), list, str));
                return j7.n_2.a;
            case 1:
                Reciter reciter = (Reciter) obj;
                int position = ((Number) obj2).intValue();
                x7.j_2.f(reciter, "model");
                // Saves the position before delegating, then dismisses the dialog only after the
                // variant-0 work has finished.
                PreferenceManager.INSTANCE.setCurrentQuranReciterPos(position);
                ((ReciterCallback) this.first).invoke(reciter, Integer.valueOf(position));
                ((AlertDialog) this.second).dismiss();
                return j7.n_2.a;
            default:
                j7.n_2 unit = (j7.n_2) obj;
                n7.h_2 it2 = (n7.h_2) obj2;
                x7.j_2.f(unit, "<anonymous parameter 0>");
                x7.j_2.f(it2, "element");
                n7.j_2[] coroutineContextArr = (n7.j_2[]) this.first;
                // Post-increment writes at the current index and then advances; starting from 0,
                // the first element goes to index 0 and the counter becomes 1.
                int t = ((kotlin.jvm.internal.Ref.IntRef) this.second).element++;
                coroutineContextArr[t] = it2;
                return j7.n_2.a;
        }
    }

    /**
     * Generic constructor for variant 1 and other variants; first and second must match the types
     * that variant casts them to.
     */
    public ReciterCallback(Serializable serializable, Object obj, int i) {
        super(2);
        this.variant = i;
        this.first = serializable;
        this.second = obj;
    }
}
