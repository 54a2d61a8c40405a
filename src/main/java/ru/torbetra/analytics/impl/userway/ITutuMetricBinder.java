/*
 * This file is auto-generated.  DO NOT MODIFY.
 * Binder interface of UserWayService (from ITutuMetricBinder.aidl): tracks, the configuration,
 * the device info request and the auth token go from the app's process to the service.
 */
package ru.torbetra.analytics.impl.userway;

/**
 * Every call passes flags 0, so it is synchronous: the caller blocks until the service has run the
 * method and written its reply.
 */
public interface ITutuMetricBinder extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements ru.torbetra.analytics.impl.userway.ITutuMetricBinder
  {
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface can
      // return it directly when client and service share a process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an ru.torbetra.analytics.impl.userway.ITutuMetricBinder interface,
     * generating a proxy if needed.
     */
    public static ru.torbetra.analytics.impl.userway.ITutuMetricBinder asInterface(android.os.IBinder obj)
    {
      // A null binder maps to a null interface rather than to a proxy.
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // Same process: the service object itself is returned, and calls skip parceling entirely.
      if (((iin!=null)&&(iin instanceof ru.torbetra.analytics.impl.userway.ITutuMetricBinder))) {
        return ((ru.torbetra.analytics.impl.userway.ITutuMetricBinder)iin);
      }
      // Another process: calls go through a Proxy that writes parcels and transacts on the binder.
      return new ru.torbetra.analytics.impl.userway.ITutuMetricBinder.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      // Only ordinary call codes carry the interface token; system codes such as
      // INTERFACE_TRANSACTION do not. enforceInterface throws SecurityException when the caller's
      // token differs.
      if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface(descriptor);
      }
      switch (code)
      {
        // Answers a descriptor query with DESCRIPTOR, so a client can check which interface the
        // binder implements.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
      }
      switch (code)
      {
        case TRANSACTION_bindTrack:
        {
          ru.torbetra.analytics.impl.userway.model.memory.track.Track _arg0;
          // The presence flag is read first, and a 0 flag passes a null Track to bindTrack.
          _arg0 = _Parcel.readTypedObject(data, ru.torbetra.analytics.impl.userway.model.memory.track.Track.CREATOR);
          this.bindTrack(_arg0);
          // writeNoException is written only after the method returns, and the proxy's
          // readException expects it as the first item of the reply.
          reply.writeNoException();
          break;
        }
        case TRANSACTION_bindConfiguration:
        {
          ru.torbetra.analytics.impl.userway.model.memory.configuration.Configuration _arg0;
          _arg0 = _Parcel.readTypedObject(data, ru.torbetra.analytics.impl.userway.model.memory.configuration.Configuration.CREATOR);
          this.bindConfiguration(_arg0);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_sendDeviceInfo:
        {
          this.sendDeviceInfo();
          reply.writeNoException();
          break;
        }
        case TRANSACTION_updateAuthToken:
        {
          java.lang.String _arg0;
          // The token may be null, because Parcel's string write and read preserve null across the
          // call.
          _arg0 = data.readString();
          this.updateAuthToken(_arg0);
          reply.writeNoException();
          break;
        }
        default:
        {
          // Unknown codes go to Binder, which handles its own system transactions and returns
          // false for everything else.
          return super.onTransact(code, data, reply, flags);
        }
      }
      return true;
    }
    private static class Proxy implements ru.torbetra.analytics.impl.userway.ITutuMetricBinder
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void bindTrack(ru.torbetra.analytics.impl.userway.model.memory.track.Track track) throws android.os.RemoteException
      {
        // Both parcels come from Parcel's pool and go back in finally, even when transact or
        // readException throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          // The token must come first, since the stub's enforceInterface reads it before any
          // argument.
          _data.writeInterfaceToken(DESCRIPTOR);
          _Parcel.writeTypedObject(_data, track, 0);
          // Flags 0 makes the call two-way, so this thread blocks until the service returns.
          boolean _status = mRemote.transact(Stub.TRANSACTION_bindTrack, _data, _reply, 0);
          // Rethrows an exception the service wrote into the reply; after writeNoException it does
          // nothing.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void bindConfiguration(ru.torbetra.analytics.impl.userway.model.memory.configuration.Configuration configuration) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _Parcel.writeTypedObject(_data, configuration, 0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_bindConfiguration, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void sendDeviceInfo() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendDeviceInfo, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void updateAuthToken(java.lang.String token) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Written after the token, in the order the stub's updateAuthToken branch reads it.
          _data.writeString(token);
          boolean _status = mRemote.transact(Stub.TRANSACTION_updateAuthToken, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Codes follow the method order starting from FIRST_CALL_TRANSACTION: bindTrack gets +0 and
     * updateAuthToken +3. Proxy and stub must use the same numbering, or calls reach the wrong
     * method.
     */
    static final int TRANSACTION_bindTrack = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_bindConfiguration = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_sendDeviceInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_updateAuthToken = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
  }
  /**
   * Serves as both the interface token and the local-interface key, so a mismatch between
   * processes makes enforceInterface throw.
   */
  public static final java.lang.String DESCRIPTOR = "ru.torbetra.analytics.impl.userway.ITutuMetricBinder";
  public void bindTrack(ru.torbetra.analytics.impl.userway.model.memory.track.Track track) throws android.os.RemoteException;
  public void bindConfiguration(ru.torbetra.analytics.impl.userway.model.memory.configuration.Configuration configuration) throws android.os.RemoteException;
  public void sendDeviceInfo() throws android.os.RemoteException;
  public void updateAuthToken(java.lang.String token) throws android.os.RemoteException;
  /** @hide */
  static class _Parcel {
    static private <T> T readTypedObject(
        android.os.Parcel parcel,
        android.os.Parcelable.Creator<T> c) {
      // A leading int of 0 means null, and any other value means the object's fields follow. For
      // example, a null Track is written as a lone 0 and read back as null.
      if (parcel.readInt() != 0) {
          return c.createFromParcel(parcel);
      } else {
          return null;
      }
    }
    static private <T extends android.os.Parcelable> void writeTypedObject(
        android.os.Parcel parcel, T value, int parcelableFlags) {
      // Writes 1 and then the object's own fields, or a lone 0 for null, which is the layout
      // readTypedObject expects.
      if (value != null) {
        parcel.writeInt(1);
        value.writeToParcel(parcel, parcelableFlags);
      } else {
        parcel.writeInt(0);
      }
    }
  }
}
