package zc;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s_2;

import com.galnenor.memorizealquran.data.ResponseObject;
import com.galnenor.memorizealquran.ui.models.UserProfileInfo;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** HomeFragment's view model: the dashboard counts it shows and the scope that computes them. */
public final class HomeViewModel extends ViewModel {
    /** No database source feeds the older home screen; HomeFragment skips its records observer while this is null. */
    public ac.DatabaseHolder databaseHolder;
    public final s_2<ResponseObject<UserProfileInfo>> dashBoardLiveData = new s_2<>();
    public final CoroutineScope coroutineScope = CoroutineScopeKt.MainScope();

    @Override
    protected void onCleared() {
        CoroutineScopeKt.cancel(coroutineScope, null);
    }
}
