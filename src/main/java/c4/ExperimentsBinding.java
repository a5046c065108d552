package c4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.galnenor.memorizealquran.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

/**
 * Serves several roles chosen by kind. As a binding it holds a root and one view: 14 the
 * experiments screen's list, 15 the repeat count of the plan reading player controls, 16 the radio
 * button of a radio row (read as radioButton and as itemText), 17 the row R.layout.experiments with
 * no views to bind, 20 the image of an intro image row, 21 the text of a reciter row. Kind -1,
 * from getInstance, is the store of the Google account signed in on this device.
 */
public final class ExperimentsBinding implements X0.a_2 {

    private static ExperimentsBinding signInStore;

    public final int kind;
    public View root;
    public RecyclerView recyclerView;
    public View repeatCountView, radioButton, itemText, imageView;
    public Object signedInAccount;

    public ExperimentsBinding(int kind, View root, View view) {
        this.kind = kind;
        this.root = root;
        switch (kind) {
            case 14:
                recyclerView = (RecyclerView) view;
                break;
            case 15:
                repeatCountView = view;
                break;
            case 16:
                radioButton = itemText = view;
                break;
            case 20:
                imageView = view;
                break;
            case 21:
                itemText = view;
                break;
            default:
                break;
        }
    }

    /** The sign-in store, holding the account Google Sign-In last signed in on this device. */
    public static synchronized ExperimentsBinding getInstance(Context context) {
        if (signInStore == null) {
            signInStore = new ExperimentsBinding(-1, null, null);
        }
        synchronized (signInStore) {
            signInStore.signedInAccount = GoogleSignIn.getLastSignedInAccount(context);
        }
        return signInStore;
    }

    /** Inflates a radio row (kind 16) without attaching it to parent. */
    public static ExperimentsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_radio_option, parent, false);
        int id = R.id.radioButton;
        View radioButton = ViewBindings.findChildViewById(root, id);
        if (radioButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new ExperimentsBinding(16, root, radioButton);
    }

    public static ExperimentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates R.layout.experiments (kind 17). */
    public static ExperimentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.experiments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExperimentsBinding bind(View rootView) {
        return new ExperimentsBinding(17, rootView, null);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
