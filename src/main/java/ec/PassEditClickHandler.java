/*
 * Click listener that opens the password update destination through the NavController that owns
 * root, not the clicked view. Root must sit inside a NavHost's view tree, or findNavController
 * throws IllegalStateException.
 */
package ec;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.galnenor.memorizealquran.R;

/** ProfileInfoFragment's edit-password icon (kind 7): goes to PasswordUpdateFragment in ProfileActivity's graph. */
public final class PassEditClickHandler implements View.OnClickListener {
    public final int kind;
    public final View root;
    public final Fragment fragment;

    public PassEditClickHandler(int kind, View root, Fragment fragment) {
        this.kind = kind;
        this.root = root;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Navigation.findNavController(root).navigate(R.id.passwordUpdateFragment);
    }
}
