package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnenor.memorizealquran.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds the views of several layouts, chosen by kind. Kind 0 is a running plan's row in the plan
 * history list (MultiTypeAdapter), built by inflate; kind 1 the OTP screen (VerifyOTPFragmentV2):
 * OTP field, resend button, resend layout and countdown; kind 2 the plan history screen
 * (PlanHistoryActivity): back button, add-plan card, empty layout, player layout, plan list and
 * shimmer. Java callers cast the View fields; Kotlin callers read the typed kind 0 fields.
 */
public final class PlanHistoryBinding implements X0.a_2 {

    public final int kind;
    public final View root;

    public View otpView, resendButton, resendLayout, tvCountDown, imageView, cardView, emptyLayout, playerLayout,
            planRecyclerView, shimmerLayout, firstActionView, secondActionView;
    public TextView planNameText, surahRangeText, juzRangeText, planPositionText, dateRangeText, planRelationText,
            percentageText;
    public CircularProgressIndicator progressIndicator;

    public PlanHistoryBinding(View root, View a, View b, View c, View d, View e, View f, int kind) {
        this.kind = kind;
        this.root = root;
        switch (kind) {
            case 1:
                otpView = a; resendButton = b; resendLayout = c; tvCountDown = d;
                break;
            default:
                imageView = a; cardView = b; emptyLayout = c; playerLayout = d; planRecyclerView = e; shimmerLayout = f;
                break;
        }
    }

    private PlanHistoryBinding(View root) {
        this.kind = 0;
        this.root = root;
        planNameText = find(root, R.id.planNameText);
        surahRangeText = find(root, R.id.surahRangeText);
        juzRangeText = find(root, R.id.juzRangeText);
        planPositionText = find(root, R.id.planPositionText);
        dateRangeText = find(root, R.id.dateRangeText);
        planRelationText = find(root, R.id.planRelationText);
        progressIndicator = find(root, R.id.progressIndicator);
        percentageText = find(root, R.id.percentageText);
        firstActionView = find(root, R.id.firstActionView);
        secondActionView = find(root, R.id.secondActionView);
    }

    /** Inflates a running plan's row (kind 0). */
    public static PlanHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.plan_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PlanHistoryBinding(root);
    }

    public static <T extends View> T find(View root, int id) {
        T view = b2.i.n(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
