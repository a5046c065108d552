package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

/** The account screens' results, each observed by its screen. */
public class AuthViewModel extends ViewModel {
    public final y_2<Object> authLiveData = new y_2<>();
    public final y_2<Object> resultLiveData = new y_2<>();
    public final y_2<Object> accountData = new y_2<>();
    public final y_2<Object> passwordData = new y_2<>();
    public final y_2<Object> nameData = new y_2<>();
}
