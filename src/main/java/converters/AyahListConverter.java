package converters;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.navigation.lambdas.NavControllerViewModel;

import com.galnenor.memorizealquran.ui.models.BookmarkAyahModel;
import com.galnenor.memorizealquran.ui.models.PlanSelectionModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Room's type converters for the JSON columns (bookmarksSurah.ayahs, myPlan's from_info, to_info,
 * current_at). An instance is held by the DAOs that use them (kind 6); kind 3 is the factory of
 * NavControllerViewModel.
 */
public final class AyahListConverter implements ViewModelProvider.Factory {
    public final int kind;

    public AyahListConverter(int kind) {
        this.kind = kind;
    }

    public static String toJson(PlanSelectionModel model) {
        return new Gson().toJson(model);
    }

    public static PlanSelectionModel toPlanSelectionModel(String json) {
        return new Gson().fromJson(json, PlanSelectionModel.class);
    }

    public static List<BookmarkAyahModel> fromJson(String json) {
        return new Gson().fromJson(json, new TypeToken<List<BookmarkAyahModel>>() {}.getType());
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new NavControllerViewModel();
    }
}
