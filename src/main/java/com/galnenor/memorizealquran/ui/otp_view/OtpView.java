package com.galnenor.memorizealquran.ui.otp_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The OTP entry field: tells its listener once the 4 digits of the code are in. */
public class OtpView extends AppCompatEditText {

    /** Told the whole code once it is entered. */
    public interface OtpCompletionListener {
        void onOtpCompleted(String otp);
    }

    private static final int OTP_LENGTH = 4;
    private OtpCompletionListener otpCompletionListener;

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOtpCompletionListener(OtpCompletionListener listener) {
        this.otpCompletionListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (otpCompletionListener != null && text.length() == OTP_LENGTH) {
            otpCompletionListener.onOtpCompleted(text.toString());
        }
    }
}
