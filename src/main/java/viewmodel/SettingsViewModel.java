package viewmodel;

import androidx.lifecycle.ViewModel;

/** The older settings screen's ViewModel; the screen only obtains it and keeps no state in it. */
public class SettingsViewModel extends ViewModel {
}
