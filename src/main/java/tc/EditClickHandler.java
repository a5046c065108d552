package tc;

import android.view.View;

import androidx.navigation.Navigation;

import com.galnenor.memorizealquran.R;

/** The other editor's icon on a profile editor: kind 0 (password page) goes to the name editor, 1 (name page) to the password editor. */
public final class EditClickHandler implements View.OnClickListener {
    public final View root;
    public final int kind;

    public EditClickHandler(View root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Navigation.findNavController(root).navigate(kind == 0 ? R.id.userNameEditFragment : R.id.passwordUpdateFragment);
    }
}
