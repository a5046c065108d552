/*
 * Wraps one ProgressDialog per instance and builds AlertDialogs on the host's context for
 * confirmations and the font choice. Many methods are aliases. The instance showLoading and
 * showMessage and the static show and showLoading all show the same ProgressDialog. dismiss,
 * dismissDialog, hideLoading, dismissProgress and dismissLoading all close it. Every confirm
 * variant ends in the four-argument showDialog, whose callback receives true or false.
 * getSurahNamesInRange builds ayah wheel entries from AppDataStore's surah list.
 */
package dialogs;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import app.store.AppDataStore;
import app.ui.wheel.WheelItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The app's progress dialog, and the confirm and choice dialogs shown from it. */
public class ActivityDialogHost {
    public final Context context;
    /**
     * This single dialog is reused by every show and dismiss on the host, so showing twice shows
     * the same dialog.
     */
    private final ProgressDialog dialog;

    public ActivityDialogHost(Context context, int kind) {
        this.context = context;
        this.dialog = new ProgressDialog(context);
        // It is non-cancelable by default, so back and outside taps do not close it. Only the
        // static show, with bit 2 clear and cancelable true, makes it cancelable.
        this.dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void showLoading(String message) {
        // A null message keeps whatever text an earlier call set.
        if (message != null) dialog.setMessage(message);
        dialog.show();
    }

    public void showMessage(String message) {
        showLoading(message);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void dismissDialog() {
        dismiss();
    }

    /** Asks to confirm with the given message; the answer goes to onResult. */
    public void showConfirmation(String message, Function1 onResult) {
        showDialog(this, message, onResult, 0);
    }

    public void hideLoading() {
        dismiss();
    }

    public void dismissProgress() {
        dismiss();
    }

    public void dismissLoading() {
        dismiss();
    }

    /** Bit 1 of mask: no message given; bit 2: cancelable not given. */
    public static void show(ActivityDialogHost host, String message, boolean cancelable, int mask) {
        // Example: mask 3 gives a non-cancelable dialog that keeps the earlier message. Mask 0
        // with cancelable true gives a cancelable dialog with the new message.
        host.dialog.setCancelable((mask & 2) == 0 && cancelable);
        host.showLoading((mask & 1) == 0 ? message : null);
    }

    public static void showLoading(ActivityDialogHost host, String message, boolean cancelable, int mask) {
        show(host, message, cancelable, mask);
    }

    /** Asks to confirm; the answer goes to onResult. */
    public static void showDialog(ActivityDialogHost host, String message, Function1 onResult, int mask) {
        // The OK button passes true and Cancel passes false. A builder dialog is cancelable by
        // default, so a back press closes it without calling onResult.
        new AlertDialog.Builder(host.context)
                .setMessage(message != null ? message : host.context.getString(R.string.confirm_dialog_message))
                .setPositiveButton(android.R.string.ok, (d, w) -> onResult.invoke(true))
                .setNegativeButton(android.R.string.cancel, (d, w) -> onResult.invoke(false))
                .show();
    }

    public static void show(ActivityDialogHost host, String message, Function1 onResult, int mask) {
        showDialog(host, message, onResult, mask);
    }

    public static void showDialog(ActivityDialogHost host, Function1 onResult) {
        showDialog(host, null, onResult, 0);
    }

    public static void show(ActivityDialogHost host, Function1 onResult) {
        showDialog(host, null, onResult, 0);
    }

    /** The Quran font choice: the chosen position is saved, then given to onResult. */
    public static void showPlanDialog(ActivityDialogHost host, Function1 onResult) {
        String[] fonts = {host.context.getString(R.string.quran_font_uthmani), host.context.getString(R.string.quran_font_indopak)};
        new AlertDialog.Builder(host.context)
                .setSingleChoiceItems(fonts, PreferenceManager.INSTANCE.getCurrentQuranFontPos(), (d, which) -> {
                    PreferenceManager.INSTANCE.setCurrentQuranFontPos(which);
                    onResult.invoke(which);
                    d.dismiss();
                })
                .show();
    }

    public static void showDownloadDialog(ActivityDialogHost host, String message, Function1 onResult, int mask) {
        // This differs from showDialog only in its default message.
        showDialog(host, message != null ? message : host.context.getString(R.string.dialog_download_missing_audio), onResult, mask);
    }

    /** Asks to confirm (deleting a folder); onConfirm runs only on yes. */
    public static void showSaveConfirmationDialog(ActivityDialogHost host, Function0 onConfirm) {
        // Turns the yes/no answer into a no-argument action; false does nothing. Returning Unit
        // satisfies Kotlin's Function1.
        showDialog(host, null, yes -> {
            if ((Boolean) yes) onConfirm.invoke();
            return Unit.INSTANCE;
        }, 0);
    }

    /** The ayah entries of the chosen surah, from startAyah on while it is startSurah (as the picker's ayah wheel). */
    public static ArrayList<WheelItem> getSurahNamesInRange(int surahNumber, int startSurah, int startAyah) {
        // Only the surah whose number matches contributes entries. Counting starts at startAyah,
        // raised to at least 1, when it is the start surah, and at 1 otherwise. For example, a
        // 7-ayah surah with startAyah 3 yields labels for 3 to 7 with values 3 to 7. An unknown
        // surahNumber yields an empty list.
        ArrayList<WheelItem> list = new ArrayList<>();
        for (SurahApiModel surah : AppDataStore.getSurahList())
            if (surah.getSurahNumber() == surahNumber)
                for (int n = surahNumber == startSurah ? Math.max(startAyah, 1) : 1; n <= surah.getTotalAyahCount(); n++)
                    list.add(new WheelItem(VariousTask.INSTANCE.convertDigit(String.valueOf(n)), n));
        return list;
    }
}
