/*
 * A final-field parcelable response record holding resultCode, pendingIntent, requestCode, extras,
 * data and versionCode. writeToParcel writes them under fixed field numbers, and CREATOR comes
 * from ParcelCreatorFactory with id 14.
 */
package proxy;

import creator.ParcelCreatorFactory;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;

import safeparcel.AbstractParcelable;

public final class ProxyResponse extends AbstractParcelable {
    public static final Parcelable.Creator<ProxyResponse> CREATOR = new ParcelCreatorFactory(14);
    public final Bundle extras;
    public final int versionCode;
    public final byte[] data;
    public final int requestCode;
    public final int resultCode;
    public final PendingIntent pendingIntent;

    // implementation of Parcelable interface
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The field numbers are resultCode 1, pendingIntent 2, requestCode 3, extras 4, data 5 and
        // versionCode 1000; the flags argument is passed on only with the PendingIntent.
        int headerPos = d_2.N(20293, parcel);
        d_2.P(parcel, 1, 4);
        parcel.writeInt(resultCode);
        d_2.I(parcel, 2, pendingIntent, flags, false);
        d_2.P(parcel, 3, 4);
        parcel.writeInt(requestCode);
        d_2.A(parcel, 4, extras, false);
        d_2.B(parcel, 5, data, false);
        d_2.P(parcel, 1000, 4);
        parcel.writeInt(versionCode);
        d_2.O(headerPos, parcel);
    }

    /**
     * The parameters run in a different order from the field numbers, and the array and Bundle are
     * stored as given, not copied.
     */
    public ProxyResponse(int versionCode, int resultCode, PendingIntent pendingIntent, int requestCode, Bundle extras, byte[] data) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.requestCode = requestCode;
        this.extras = extras;
        this.data = data;
        this.pendingIntent = pendingIntent;
    }
}
