package com.bumptech.glide;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

/** Not Glide: a merged helper of library statics, each forwarding to the real call. */
public final class d_2 {
    private d_2() {}

    /** GoogleSignIn.getSignedInAccountFromIntent. */
    public static Task<GoogleSignInAccount> n(Intent data) {
        return GoogleSignIn.getSignedInAccountFromIntent(data);
    }

    /** kotlin.io.copyTo(InputStream, OutputStream) with its default buffer size; returns the bytes copied. */
    public static long f(java.io.InputStream in, java.io.OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }

    /** kotlin.math.roundToInt of a float. */
    public static int x(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
