/*
 * Loads premium packages from the repository, keeps each one with its uuid by list index, builds
 * three display strings per package and writes them into up to seven cards of the attached view's
 * binding. Choosing a card posts that package's uuid to get a payment token, opens WebInfoActivity
 * with the token under request code 115 and schedules a CheckPremiumWorker to run ten minutes
 * later with the package as JSON. The isLoading flag is shared with the view: it is set before
 * requests or navigation and cleared on their results or when the activity resumes. Filling the
 * cards reads getView(), so packages must arrive while a view is attached.
 */
package ru.oblavia.android.ui.premium;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.oblavia.android.R;
import ru.oblavia.android.data.realm.Account;
import ru.oblavia.android.data.realm.RealmPropertyString;
import ru.oblavia.android.data.repository.Repository;
import ru.oblavia.android.data.response.PremiumResponse;
import ru.oblavia.android.data.response.PremiumsResponse;
import ru.oblavia.android.databinding.ActivityPremiumBinding;
import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;
import ru.oblavia.android.ui.dialogs.MessageDialogFragment;
import ru.oblavia.android.ui.webInfo.CheckPremiumWorker;
import ru.oblavia.android.ui.webInfo.WebInfoActivity;

public class PremiumViewModel extends BaseViewModel<PremiumMvvm.MView> implements PremiumMvvm.ViewModel {
    /**
     * Three rows of three colours built in attachColors: row 0 is primary, white, white; row 1 is
     * gold, black, black; row 2 is light green, green, black.
     */
    int [][] colorList;

    /**
     * Packages from the last successful load. getPremiums returns this same list, so callers see
     * later reloads.
     */
    private final LinkedList<PremiumsResponse.Data> premiums = new LinkedList<>();
    /**
     * Maps a package's index in premiums to its uuid, which is the value the payment request
     * sends.
     */
    private final HashMap<Integer, String> urlsMap = new HashMap<>();
    private final ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * Holds three strings per package in list order: the name with its duration, the per-month
     * price and the total price. Package i therefore sits at indices 3i to 3i+2.
     */
    ArrayList<String> premiumTexts = new ArrayList<String>();
    private final Context context;
    private final Navigator navigator;
    private final Repository repository;
    private final LiveData<Account> accountLiveData;

    /**
     * Row and position must each be 0 to 2; any other value throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public Integer getColor(Integer row, Integer position){
        return colorList[row][position];
    }



    /**
     * Only position 0 has text. For item 0 with a length of 6, it joins the package, for and
     * months words around the number 6. Every other position gives an empty string.
     */
    @Override
    public String getTextFor(Integer item, Integer position){
        Resources res = context.getResources();
        String premiumInfo;
        switch (position){
            case 0:
                premiumInfo = res.getText(R.string.premium_package) + " " + res.getText(R.string.for_) + " " + premiums.get(item).getLength() + " " + res.getText(R.string.months);
                return premiumInfo;
            default:
                return "";
        }
    }

    /**
     * Reads resources through the injected context, so it must run after the constructor has
     * stored that context.
     */
    private void attachColors(){
        colorList = new int[3][3];


        colorList[0][0] = context.getResources().getColor(R.color.colorPrimary);
        colorList[0][1] = context.getResources().getColor(R.color.white);
        colorList[0][2] = context.getResources().getColor(R.color.white);
        colorList[1][0] = context.getResources().getColor(R.color.gold_premium);
        colorList[1][1] = context.getResources().getColor(com.stfalcon.chatkit.R.color.black);
        colorList[1][2] = context.getResources().getColor(com.stfalcon.chatkit.R.color.black);
        colorList[2][0] = context.getResources().getColor(R.color.green_premium_light);
        colorList[2][1] = context.getResources().getColor(R.color.green_premium);
        colorList[2][2] = context.getResources().getColor(com.stfalcon.chatkit.R.color.black);
    }

    /**
     * WorkManager is fetched here from the activity context, even though its field is declared
     * further down.
     */
    @Inject
    public PremiumViewModel(@ActivityContext Context context, Navigator navigator, Repository repository) {
        super();
        this.context = context;
        this.navigator = navigator;
        this.repository = repository;
        attachColors();
        accountLiveData = repository.getCurrentAccountLiveData();
        workManager = WorkManager.getInstance(context);
    }

    @Override
    public void attachView(PremiumMvvm.MView view, Bundle savedInstanceState) {
        super.attachView(view, savedInstanceState);
    }

    /**
     * Shows loading while the profile is requested and clears it on either result. An error is
     * shown as an alert carrying the exception message.
     */
    @Override
    public void requestProfileUpdate() {
        isLoading().set(true);
        repository.requestProfile().subscribe(new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                System.out.println("COMPLETED!");
                isLoading().set(false);
            }

            @Override
            public void onError(Throwable e) {
                System.out.println("ERROR!");
                showAlert(navigator, e.getMessage());
                isLoading().set(false);
            }
        });
    }

    @Override
    public void updatePremiums() {
        // Results are moved to the main thread because setPremiums ends up changing views.
        Single<PremiumsResponse> single = repository.requestPremiumsSingle()
                .observeOn(AndroidSchedulers.mainThread());
        // The request is wrapped in a Completable with onErrorComplete, so the outer subscribe
        // needs no error handler. A failure is first shown as a server alert and then completed
        // silently.
        Completable.create(emitter -> single.subscribe(new DisposableSingleObserver<PremiumsResponse>() {
            @Override
            public void onSuccess(PremiumsResponse o) {
                // Only the first uuid is logged, and only when the list is not empty, so get(0)
                // never runs on an empty answer.
                if (!o.getData().isEmpty()) Log.d("PREMIUMS", "Got premiums answer: "+o.getData().get(0).getUuid());

                setPremiums(o.getData());


                emitter.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                showErrorServerAlert(navigator, context);
                emitter.onError(e);
            }
        })).onErrorComplete().subscribe();
    }

    /**
     * Replaces all state from the previous load before rebuilding, so a reload never mixes old and
     * new packages. An empty list clears everything and hides all cards.
     */
    private void setPremiums(List<PremiumsResponse.Data> premiums) {
        this.premiums.clear();
        this.premiums.addAll(premiums);
        urlsMap.clear();
        premiumTexts.clear();

        for (int i = 0; i < this.premiums.size(); i++) {
            PremiumsResponse.Data data = this.premiums.get(i);
            urlsMap.put(i, data.getUuid());
        }

        setUpPremiumTexts();

    }




    /**
     * Reads all the words once, then appends three strings per package; premiumTexts describes
     * their layout.
     */
    private void setUpPremiumTexts(){
        Resources res = context.getResources();
        String textPremiumPackage = res.getText(R.string.premium_package).toString();
        String textFor = res.getText(R.string.for_).toString();
        String textForever = res.getText(R.string.forever).toString();
        String textPerMonth = res.getText(R.string.per_month).toString();
        String textYouLllPay = res.getText(R.string.youll_pay).toString();
        String textMonth = res.getText(R.string.month).toString();
        String textMonths = res.getText(R.string.months).toString();


        for (int i = 0; i < premiums.size(); i++) {
            System.out.println("PREMIUMSSIZE" + premiums.size());

            //premium duration

            String choosingPremium = "";
            choosingPremium = choosingPremium + textPremiumPackage + " ";

            Integer premDurationMonths = premiums.get(i).getLength();
            // A length of 1200 months or more is shown as forever, both in the name and in the
            // price line.
            if(premDurationMonths>=1200){
                //forever
                choosingPremium = choosingPremium + textForever;
            } else {
                choosingPremium = choosingPremium + textFor + " " + premDurationMonths + " ";
                // The singular month word is used when the count ends in 1, e.g. 1 or 21, but not
                // 11. Other counts such as 3, 11 or 12 use the plural word.
                if(premDurationMonths%10==1 && premDurationMonths%100!=11){
                    choosingPremium = choosingPremium + textMonth;
                } else {
                    choosingPremium = choosingPremium + textMonths;
                }
            }
            premiumTexts.add(choosingPremium);

            //premium Month price:
            if(premDurationMonths >= 1200){
                String purchasePerMonth = premiums.get(i).getPrice()  + " Р " + textForever;
                premiumTexts.add(purchasePerMonth);
            } else {
                // The per-month price is the total divided by the length; for example, a price of
                // 900 for 3 months gives 300 per month.
                String purchasePerMonth = premiums.get(i).getPrice()/premDurationMonths  + " Р " + textPerMonth;
                premiumTexts.add(purchasePerMonth);
            }

            //premium total price:
            String purchaseTotal = textYouLllPay + " " + premiums.get(i).getPrice()  + " Р";
            premiumTexts.add(purchaseTotal);
        }

        applyTexts();
    }
    /**
     * Card numbers run 1 to 7. The text views of card n are numbered n*10+1 to n*10+3, as
     * getPlashka decodes them.
     */
    private void applyTexts() {
        int color = 0;
        for (int i = 0; i < premiums.size(); i++) {
            System.out.println("SIZE"+premiums.size());

            if(color < 3){
                color++;
            } else {
                color = 1;
            }

            // Package i goes to card i+1. For i = 1, card 2 is shown and its views 21, 22 and 23
            // receive premiumTexts entries 3, 4 and 5.
            getPlashka((i+1)).setVisibility(View.VISIBLE);
            ((TextView) getPlashka((i+1)*10+1)).setText(premiumTexts.get(i*3));
            ((TextView) getPlashka((i+1)*10+2)).setText(premiumTexts.get(i*3+1));
            ((TextView) getPlashka((i+1)*10+3)).setText(premiumTexts.get(i*3+2));
        }
        // Cards past the package count are hidden again, so a shorter list leaves none behind.
        for (int i = premiums.size(); i < 7; i++) {
            getPlashka(i + 1).setVisibility(View.GONE);
        }
    }

    /**
     * Maps a card number to its view. The numbers 1 to 7 give the card itself, n1 to n3 give the
     * three text views of card n, and any other number gives null.
     */
    private View getPlashka(int pos){
        // Needs an attached view, because the cards live in that view's binding.
        ActivityPremiumBinding binding = getView().getBinding();
        switch (pos){
            case 1:
                return binding.plashka1;
            case 2:
                return binding.plashka2;
            case 3:
                return binding.plashka3;
            case 4:
                return binding.plashka4;
            case 5:
                return binding.plashka5;
            case 6:
                return binding.plashka6;
            case 7:
                return binding.plashka7;
            case 11:
                return binding.plashka1T1;
            case 12:
                return binding.plashka1T2;
            case 13:
                return binding.plashka1T3;
            case 21:
                return binding.plashka2T1;
            case 22:
                return binding.plashka2T2;
            case 23:
                return binding.plashka2T3;
            case 31:
                return binding.plashka3T1;
            case 32:
                return binding.plashka3T2;
            case 33:
                return binding.plashka3T3;
            case 41:
                return binding.plashka4T1;
            case 42:
                return binding.plashka4T2;
            case 43:
                return binding.plashka4T3;
            case 51:
                return binding.plashka5T1;
            case 52:
                return binding.plashka5T2;
            case 53:
                return binding.plashka5T3;
            case 61:
                return binding.plashka6T1;
            case 62:
                return binding.plashka6T2;
            case 63:
                return binding.plashka6T3;
            case 71:
                return binding.plashka7T1;
            case 72:
                return binding.plashka7T2;
            case 73:
                return binding.plashka7T3;
            default:
                return null;
        }

    }

    /**
     * premiumId is the zero-based index into premiums, and the same index keys urlsMap.
     */
    @Override
    public void onPremiumSelectorClick(View view, Integer premiumId) {
        isLoading().set(true);
        Log.d("PREMIUM", "Premium clicked! ID: " + premiumId);
        Log.d("PREMIUM", urlsMap.get(premiumId));
        requestPaymentToken(premiums.get(premiumId), urlsMap.get(premiumId));
    }

    /**
     * Loading stays set until the activity resumes and clears it.
     */
    @Override
    public void onOffertaClick(View view) {
        isLoading().set(true);
        Bundle bundle = new Bundle();
        bundle.putString("type", "offer");
        navigator.startActivity(WebInfoActivity.class, bundle);
    }

    @Override
    public void showMessage(String message) {
        // Shown through the navigator's fragment manager under the tag dialogMessage.
        MessageDialogFragment.newInstance(message).show(navigator.getMyFragmentManager(), "dialogMessage");
    }

    private final WorkManager workManager;

    /**
     * Sends the uuid as premium_package_uuid. On success, the returned payment token goes into the
     * payment_url extra, and the check is scheduled before the payment screen opens. On failure,
     * the error is logged and an offline alert is shown. Loading is cleared in both cases.
     */
    private void requestPaymentToken(PremiumsResponse.Data premium, String premiumUuid) {
        repository.postPaymentSingle(new RealmPropertyString("premium_package_uuid", premiumUuid))
                .subscribe(new DisposableSingleObserver<PremiumResponse>() {
                    @Override
                    public void onSuccess(PremiumResponse premiumResponse) {
                        Log.d("PREMIUM", "Got premium token!");
                        String paymentToken = premiumResponse.getData().getPaymentToken();

                        Intent intent = new Intent(context, WebInfoActivity.class);
                        intent.putExtra("type", "web_payment");
                        intent.putExtra("payment_url", paymentToken);

                        scheduleCheckPremium(premium);
                        navigator.startActivityForResult(intent, 115);
                        isLoading().set(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null)
                            Log.e("PREMIUM", e.getMessage());
                        else
                            Log.e("PREMIUM", e.toString());
                        showOfflineAlert(navigator, context);
                        isLoading().set(false);
                    }
                });
    }
    /**
     * Cancels any enqueued or running check first, so a new purchase replaces the pending check
     * instead of adding a second one. The package travels as JSON, and the job waits ten minutes
     * and for a connected network before it runs.
     */
    public void scheduleCheckPremium(PremiumsResponse.Data premium) {

        if(workerRunning("CheckPremiumWorkerTAG")){
            workManager.cancelAllWorkByTag("CheckPremiumWorkerTAG");
        }

        String premiumS = new Gson().toJson(premium); // Serialize to JSON
        Data data = new Data.Builder()
                .putString("premium", premiumS)
                .build();

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();


        OneTimeWorkRequest initialDownloadRequest = new OneTimeWorkRequest.Builder(CheckPremiumWorker.class)
                .setConstraints(constraints)
                .setInputData(data)
                .setInitialDelay(10, TimeUnit.MINUTES)
                .addTag("CheckPremiumWorkerTAG")
                .build();
        workManager.enqueue(initialDownloadRequest);
    }
    /**
     * Blocks on the WorkInfo future. Any exception is printed and treated as no work running.
     */
    private boolean workerRunning(String tag){
        try {
            for(WorkInfo wi : workManager.getWorkInfosByTag(tag).get()){
                // Enqueued work counts as running too, so a check that is still waiting out its
                // delay is also cancelled.
                if(wi.getState() == WorkInfo.State.RUNNING || wi.getState() == WorkInfo.State.ENQUEUED) return true;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public LiveData<Account> getAccountLiveData() {
        return accountLiveData;
    }

    @Override
    public List<PremiumsResponse.Data> getPremiums() {
        return premiums;
    }

    @Override
    public ObservableBoolean isLoading() {
        return isLoading;
    }
}
