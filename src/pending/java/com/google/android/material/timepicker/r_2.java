/*
 * Accessibility delegate for one of the two chips built by s_2. It calls super.d first, then
 * replaces the content description with a string resource filled with the model's current value.
 * Type 0 reads model.b() and other types read model.e, matching what s_2 writes into its f and e
 * chips.
 */
package com.google.android.material.timepicker;

import accessibility.NodeInfoWrapper;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public final class r_2 extends a_2 {
    public final int e;
    public final l_2 f;

    public r_2(Context context, l_2 model, int type) {
        // The type also picks the string resource passed to the base constructor: type 1 uses one
        // id and every other type uses the other.
        super(context, type == 1 ? 2132017557 : 2132017555);
        this.e = type;
        this.f = model;
    }

    @Override // com.google.android.material.timepicker.a_2
    public final void d(View view, NodeInfoWrapper nodeInfo) {
        int descriptionRes;
        l_2 model = this.f;
        switch (this.e) {
            case 0:
                super.d(view, nodeInfo);
                Resources resources = view.getResources();
                // The description resource depends on whether the model's c field equals 1.
                if (model.c == 1) {
                    descriptionRes = 2132017554;
                } else {
                    descriptionRes = 2132017556;
                }
                String valueOf = String.valueOf(model.b());
                nodeInfo.setContentDescription(resources.getString(descriptionRes, valueOf));
                return;
            default:
                super.d(view, nodeInfo);
                nodeInfo.setContentDescription(view.getResources().getString(2132017558, String.valueOf(model.e)));
                return;
        }
    }
}
