/*
 * Click listener that opens the user-name edit destination through the NavController that owns
 * root, not the clicked view. Root must sit inside a NavHost's view tree, or findNavController
 * throws.
 */
package ec;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.galnenor.memorizealquran.R;

/** ProfileInfoFragment's edit-name icon (kind 4): goes to UserNameEditFragment in ProfileActivity's graph. */
public final class NameEditClickHandler implements View.OnClickListener {
    public final int kind;
    public final View root;
    public final Fragment fragment;

    public NameEditClickHandler(int kind, View root, Fragment fragment) {
        this.kind = kind;
        this.root = root;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Navigation.findNavController(root).navigate(R.id.userNameEditFragment);
    }
}
