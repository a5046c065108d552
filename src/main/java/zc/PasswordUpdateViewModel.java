package zc;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** PasswordUpdateFragment's view model: the outcome of the last password change (true when the server took it). */
public final class PasswordUpdateViewModel extends ViewModel {
    private final MutableLiveData<Boolean> accountActivity = new MutableLiveData<>();

    public MutableLiveData<Boolean> getAccountActivity() {
        return accountActivity;
    }
}
