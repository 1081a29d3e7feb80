/*
 * Runs on WorkManager's background thread. With the signed-in account's token it fetches the
 * profile synchronously, saves it through appRepo and compares the premium expiry with the current
 * time. A request failure asks WorkManager to retry, while no account, no data or a lapsed premium
 * end as failure.
 */
package ru.oblavia.android.ui.webInfo;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import java.util.Calendar;

import javax.inject.Inject;

import ru.oblavia.android.CBApp;
import ru.oblavia.android.data.local.AppRepo;
import ru.oblavia.android.data.realm.Account;
import ru.oblavia.android.data.remote.AppApi;
import ru.oblavia.android.data.response.PremiumsResponse;
import ru.oblavia.android.data.response.UserProfileResponse;

/**
 * Queued by the premium screen when a payment page opens: loads the profile from the server,
 * stores it, and succeeds only if the account's premium now runs. Input "premium": the chosen
 * package as JSON.
 */
public class CheckPremiumWorker extends Worker {

    @Inject
    AppApi appApi;
    @Inject
    AppRepo appRepo;

    public CheckPremiumWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // The constructor fills the injected fields from the app component itself, so they are
        // ready by the time doWork runs.
        CBApp.getAppComponent().inject(this);
    }

    @NonNull
    @Override
    public Result doWork() {
        // A missing "premium" input makes Gson return null here, which only the log line below has
        // to handle.
        PremiumsResponse.Data premium = new Gson().fromJson(getInputData().getString("premium"), PremiumsResponse.Data.class);
        Account account = appRepo.getAccountLogin();
        if (account == null) {
            return Result.failure();
        }
        UserProfileResponse response;
        try {
            response = appApi.getProfile("Bearer " + account.getToken()).blockingFirst();
        } catch (Exception e) {
            Log.e("CheckPremiumWorker", String.valueOf(e.getMessage()));
            // Only a failed request is retried; an answer without data is a plain failure.
            return Result.retry();
        }
        if (response.getData() == null) {
            return Result.failure();
        }
        appRepo.updateAccountData(response.getData());
        // The expiry is in seconds.
        Long expires = response.getData().getPremiumExpiresDate();
        // E.g. expires 1700000100 against now 1700000000123 ms, i.e. 1700000000 s, counts as
        // active; an equal second does not.
        if (expires != null && expires > Calendar.getInstance().getTimeInMillis() / 1000) {
            Log.d("CheckPremiumWorker", "Premium is active, package of " + (premium == null ? "?" : premium.getLength()) + " months");
            return Result.success();
        }
        Log.d("CheckPremiumWorker", "Premium is not active");
        return Result.failure();
    }
}
