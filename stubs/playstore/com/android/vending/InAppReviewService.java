/*
 * Stand-in for the Play Store's in-app review service, the host's part under Robolectric: Play Core
 * (RateUtil) binds to "com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE" of com.android.vending
 * and asks for a review flow; each request is answered through the caller's callback with a
 * confirmation intent, as the store does. The start runner and the tests install it.
 */
package com.android.vending;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.robolectric.RuntimeEnvironment;

public class InAppReviewService extends Binder {
    public int requests;

    /** Answers Play Core's bind to the review service with a new stand-in. */
    public static InAppReviewService install() {
        InAppReviewService service = new InAppReviewService();
        Intent bind = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", "InAppReviewService"), service);
        return service;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        data.readString();
        if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data);
        IBinder callback = data.readStrongBinder();
        requests++;
        Context context = RuntimeEnvironment.getApplication();
        Bundle result = new Bundle();
        result.putParcelable("confirmation_intent",
                PendingIntent.getActivity(context, 0, new Intent("review"), PendingIntent.FLAG_IMMUTABLE));
        Parcel answer = Parcel.obtain();
        answer.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        answer.writeInt(1);
        result.writeToParcel(answer, 0);
        callback.transact(2, answer, null, IBinder.FLAG_ONEWAY);
        answer.recycle();
        return true;
    }
}
