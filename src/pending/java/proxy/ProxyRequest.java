/*
 * A final-field parcelable request record holding url, method, timeout, body, extras and
 * versionCode. writeToParcel writes each of them under a fixed field number, and CREATOR comes
 * from ParcelCreatorFactory with id 13.
 */
package proxy;

import creator.ParcelCreatorFactory;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;

import safeparcel.AbstractParcelable;

public final class ProxyRequest extends AbstractParcelable {
    public static final Parcelable.Creator<ProxyRequest> CREATOR = new ParcelCreatorFactory(13);
    public final Bundle extras;
    public final int versionCode;
    public final byte[] body;
    public final long timeout;
    public final int method;
    public final String url;

    // returns a printable representation of this object
    @Override
    public final String toString() {
        // Body, extras, timeout and versionCode are left out of the text.
        return "ProxyRequest[ url: " + url + ", method: " + method + " ]";
    }

    // implementation of Parcelable interface
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by the first call is passed to the last one, and every field write
        // sits between them; the field numbers are url 1, method 2, timeout 3, body 4, extras 5
        // and versionCode 1000.
        int headerPos = d_2.N(20293, parcel);
        d_2.J(parcel, 1, url, false);
        // The third argument matches the width of the value written next: 4 for an int, 8 for the
        // long.
        d_2.P(parcel, 2, 4);
        parcel.writeInt(method);
        d_2.P(parcel, 3, 8);
        parcel.writeLong(timeout);
        d_2.B(parcel, 4, body, false);
        d_2.A(parcel, 5, extras, false);
        d_2.P(parcel, 1000, 4);
        parcel.writeInt(versionCode);
        d_2.O(headerPos, parcel);
    }

    public ProxyRequest(int versionCode, String url, int method, long timeout, byte[] body, Bundle extras) {
        this.versionCode = versionCode;
        this.url = url;
        this.method = method;
        this.timeout = timeout;
        this.body = body;
        this.extras = extras;
    }
}
