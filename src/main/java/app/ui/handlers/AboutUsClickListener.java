/*
 * Handles the three tap targets of the About Us screen, choosing the behaviour by the action code
 * fixed at construction. Action 0 closes the screen with a fade. Action 1 opens the web view
 * screen on the terms page, and any other code opens it on the privacy page. Both web view routes
 * pass a bundle with webViewUrl and webViewTitle and call navigateTo with Boolean.FALSE.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.activities.AboutUsActivity;
import com.galnenor.memorizealquran.ui.activities.WebViewActivity;

public final class AboutUsClickListener implements View.OnClickListener {
    public final int action;
    public final AboutUsActivity activity;

    public AboutUsClickListener(AboutUsActivity aboutUsActivity, int i10) {
        this.action = i10;
        this.activity = aboutUsActivity;
    }

    @Override
    public final void onClick(View v) {
        AboutUsActivity this$0 = this.activity;
        // Codes other than 0 and 1, negative ones included, fall through to the privacy page
        // branch.
        switch (this.action) {
            case 0:
                int i10 = AboutUsActivity.DEFAULT_FLAG;
                x7.j_2.f(this$0, "this$0");
                this$0.finish();
                // The transition is overridden right after finish, so the closing screen fades out
                // and in place of the default animation.
                this$0.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            case 1:
                int i11 = AboutUsActivity.DEFAULT_FLAG;
                x7.j_2.f(this$0, "this$0");
                Bundle getBundleFromRoutes = new Bundle();
                // The URL goes through buildUrl before it is handed over as "webViewUrl". The
                // title comes from a string resource.
                getBundleFromRoutes.putString("webViewUrl", this$0.buildUrl("https://site.example/quran-memorization/terms-conditions"));
                getBundleFromRoutes.putString("webViewTitle", this$0.getString(R.string.terms_conditions));
                this$0.navigateTo(WebViewActivity.class, getBundleFromRoutes, Boolean.FALSE);
                return;
            default:
                int i12 = AboutUsActivity.DEFAULT_FLAG;
                x7.j_2.f(this$0, "this$0");
                Bundle getBundleFromRoutes2 = new Bundle();
                getBundleFromRoutes2.putString("webViewUrl", this$0.buildUrl("https://site.example/quran-memorization/privacy-policy"));
                getBundleFromRoutes2.putString("webViewTitle", this$0.getString(R.string.privacy_policy));
                this$0.navigateTo(WebViewActivity.class, getBundleFromRoutes2, Boolean.FALSE);
                return;
        }
    }
}
