/*
 * Client-side Binder proxy that sends a Bundle to a remote install-referrer service as transaction
 * code 1 and returns the Bundle it replies with, or null; binder must be set before
 * getInstallReferrer is called.
 */
package app.installreferrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy implements IInterface {
  public IBinder binder;

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
      // The 1 marks that a Bundle follows, so a null bundle throws at writeToParcel below.
      data.writeInt(1);
      bundle.writeToParcel(data, 0);
      binder.transact(1, data, reply, 0);
      reply.readException();
      return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
