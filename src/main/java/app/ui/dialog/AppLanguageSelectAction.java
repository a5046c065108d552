/*
 * Handles a pick from the app-language list. It records the chosen model and position in the
 * shared refs and saves the language code, name and position in PreferenceManager. It then passes
 * the position to ValueCallback.INT_INSTANCE and dismisses the dialog. Both arguments arrive as
 * Object because of the Function2 shape, so invoke casts them first.
 */
package app.ui.dialog;

import app.ui.handlers.ValueCallback;

import android.app.AlertDialog;

import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.models.AppLnModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class AppLanguageSelectAction extends Lambda implements Function2 {
    public final IntRef positionRef;
    public final ObjectRef modelRef;
    public final AlertDialog dialog;

    public AppLanguageSelectAction(IntRef intRef, ObjectRef objectRef, AlertDialog alertDialog) {
        // The arity of 2 given to Lambda matches the two arguments that invoke casts.
        super(2);
        this.positionRef = intRef;
        this.modelRef = objectRef;
        this.dialog = alertDialog;
    }

    @Override
    public final Object invoke(Object modelArg, Object positionArg) {
        AppLnModel model = (AppLnModel) modelArg;
        // The position arrives boxed, and going through Number accepts any boxed integer type.
        int position = ((Number) positionArg).intValue();
        // The refs are mutable holders shared with the code that created them, so the selection
        // stays readable there after the dialog closes.
        this.positionRef.element = position;
        this.modelRef.element = model;
        // The language code, name and position are saved before listeners are notified, so they can read
        // the new values.
        PreferenceManager preferenceManager = PreferenceManager.INSTANCE;
        preferenceManager.setCurrentLanguageCode(model.getLnCode());
        preferenceManager.setCurrentLanguageName(model.getLnName());
        preferenceManager.setCurrentAppLnPosition(position);
        ValueCallback.INT_INSTANCE.invoke(Integer.valueOf(position));
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
