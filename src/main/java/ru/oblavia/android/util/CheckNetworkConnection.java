/*
 * Answers exactly one callback, synchronously, from the state of the active network; the failure
 * path carries the app's offline message as text.
 */
package ru.oblavia.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ru.oblavia.android.R;

/**
 * Checks that the device has a connected network and answers the callback at once on the calling
 * thread.
 */
public class CheckNetworkConnection {

    public interface OnConnectionCallback {
        void onConnectionSuccess();

        void onConnectionFail(String msg);
    }

    private final Context context;
    private final OnConnectionCallback callback;

    public CheckNetworkConnection(Context context, OnConnectionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @SuppressWarnings("deprecation")
    public void execute() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no network, so onConnectionFail
        // still runs.
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        // A network that is present but not yet connected counts as offline; only isConnected
        // passes.
        if (info != null && info.isConnected()) {
            callback.onConnectionSuccess();
        } else {
            callback.onConnectionFail(context.getString(R.string.error_offline_message));
        }
    }
}
