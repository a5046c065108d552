package tc;

import android.view.View;

import androidx.navigation.Navigation;

/** The back arrow of the profile editors (kind 0: password, 1: name): back to the previous page of the graph. */
public final class BackClickHandler implements View.OnClickListener {
    public final View root;
    public final int kind;

    public BackClickHandler(View root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Navigation.findNavController(root).navigateUp();
    }
}
