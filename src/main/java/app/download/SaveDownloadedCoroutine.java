/*
 * A suspend lambda that loads the DataSaveModel stored under key "downloaded", parses its data
 * into TranslationModel entries, appends AppDataStore.a, and writes the result back under the same
 * key. The body never suspends. invoke builds a fresh instance through create and runs
 * invokeSuspend directly on the calling thread.
 */
package app.download;

import helpers.AppState;

import app.store.AppDataStore;

import kotlinx.coroutines.CoroutineScope;

import app.data.MemorizeDao;

import com.galnenor.memorizealquran.data.database.DataSaveModel;
import com.galnenor.memorizealquran.ui.models.TranslationModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.ArrayList;

import j7.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import w7.Function2;

import x7.Intrinsics;

public final class SaveDownloadedCoroutine extends SuspendLambda implements Function2 {

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; 2 is the arity passed on to SuspendLambda.
        return new SaveDownloadedCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveDownloadedCoroutine saveDownloadedCoroutine = (SaveDownloadedCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        // invoke returns Unit rather than a suspended marker, because the body finishes in one
        // pass.
        saveDownloadedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppState.E(obj);
        MemorizeDao dao = com.bumptech.glide.c_2.C();
        DataSaveModel findDataSave = dao.findDataSave("downloaded");
        // With no stored record, nothing is written; this coroutine never creates the first entry.
        if (findDataSave != null) {
            ArrayList<TranslationModel> parseStrToTnModel = VariousTask.INSTANCE.parseStrToTnModel(findDataSave.getData());
            // A null parse result skips the append, but the write below still runs.
            if (parseStrToTnModel != null) {
                TranslationModel translationModel = AppDataStore.a;
                Intrinsics.c(translationModel);
                parseStrToTnModel.add(translationModel);
            }
            dao.insertDataSave(new DataSaveModel("downloaded", VariousTask.INSTANCE.parseObjectToString(parseStrToTnModel)));
        }
        return Unit.a;
    }

    public SaveDownloadedCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

}
