/*
 * Holds the sign-in code being typed on the PIN screen and submits it. Digit handlers append to
 * the pin string up to six characters and the remove handler drops the last one, each time telling
 * the view how many dots to fill. With exactly six digits, a network check precedes a request
 * carrying the email and code. A returned token is saved to the account store and the user moves
 * to the referral or main screen depending on the promo flag. The email in the request comes from
 * initData; until then it is empty.
 */
package ru.oblavia.android.ui.pin;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.oblavia.android.R;
import ru.oblavia.android.data.local.AppRepo;
import ru.oblavia.android.data.realm.Account;
import ru.oblavia.android.data.remote.AppApi;
import ru.oblavia.android.data.response.AuthResponse;
import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;
import ru.oblavia.android.ui.dialogs.niceMessage.NiceMessageDialog;
import ru.oblavia.android.ui.main.MainActivity;
import ru.oblavia.android.ui.referal.ReferalActivity;
import ru.oblavia.android.util.CheckNetworkConnection;

public class PinViewModel extends BaseViewModel<PinMvvm.MView>
    implements PinMvvm.ViewModel {

  private final Context context;
  private Navigator navigator;
  private final AppApi appApi;
  private final AppRepo appRepo;
  /**
   * Holds the request subscription; cleared in detachView so a response arriving after the view
   * detaches is not delivered.
   */
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  private ObservableBoolean isLoading = new ObservableBoolean(false);
  /**
   * Digits entered so far, never longer than six characters; its length drives the dot display.
   */
  private String pin = "";
  private String email = "";
  private Boolean promoPassed = false;
  private Account account;
    
  @Inject public PinViewModel(@ActivityContext Context context, Navigator navigator, AppApi appApi,
                              AppRepo appRepo) {
        this.context = context;
        this.navigator = navigator;
        this.appApi = appApi;
        this.appRepo = appRepo;
    }

    @Override public void attachView(PinMvvm.MView mView, Bundle savedInstanceState) {
        super.attachView(mView, savedInstanceState);
        account = appRepo.getAccountLogin();
    }

  /**
   * Besides storing the values, shows a message dialog announcing that a code was sent to the
   * email.
   */
  @Override
  public void initData(String email, Boolean promoPassed) {
    this.email = email;
    this.promoPassed = promoPassed;

    // System Message
    DialogFragment dialogNM = new NiceMessageDialog();
    Bundle bundle = new Bundle();
    bundle.putString("type", "email");
    bundle.putString("message", context.getString(R.string.email_code_sent));
    bundle.putString("description", "Сверните приложение используя кнопку \"Домой\"");
    dialogNM.setArguments(bundle);

    dialogNM.show(navigator.getMyFragmentManager(), "NiceMessageDialog");
  }

  private void goToReferalActivity(String email) {
    navigator.startActivityAndFinishAll(ReferalActivity.class);
  }

  @Override
  public void onBackClick(View view) {
    getView().onBackPressed();
  }

  @Override
  public void on1Click(View view) {
    // Typing is ignored once six digits are entered, so a seventh press changes nothing.
    if(pin.length()<6) {
      pin+="1";
      getView().setPin(pin.length());
    }
  }

  @Override
  public void on2Click(View view) {
    if(pin.length()<6) {
      pin+="2";
      getView().setPin(pin.length());
    }
  }

  @Override
  public void on3Click(View view) {
    if(pin.length()<6) {
      pin+="3";
      getView().setPin(pin.length());
    }
  }

  @Override
  public void on4Click(View view) {
    if(pin.length()<6) {
      pin+="4";
      getView().setPin(pin.length());
    }
  }

  @Override
  public void on5Click(View view) {
    if(pin.length()<6) {
      pin+="5";
      getView().setPin(pin.length());
    }
  }

  @Override
  public void on6Click(View view) {
    if(pin.length()<6) {
      pin+="6";
      getView().setPin(pin.length());
    }
  }

  @Override
  public void on7Click(View view) {
    if(pin.length()<6) {
      pin+="7";
      getView().setPin(pin.length());
    }
  }

  @Override
  public void on8Click(View view) {
    if(pin.length()<6) {
      pin+="8";
      getView().setPin(pin.length());
    }
  }

  @Override
  public void on9Click(View view) {
    if(pin.length()<6) {
      pin+="9";
      getView().setPin(pin.length());
    }
  }

  @Override
  public void on0Click(View view) {
    if(pin.length()<6) {
      pin+="0";
      getView().setPin(pin.length());
    }
  }

  @Override
  public void onRemoveClick(View view) {
    // Does nothing when the pin is empty; otherwise drops the last digit, so "12345" becomes
    // "1234" and four dots stay filled.
    if(pin.length()>0) {
      pin = pin.substring(0, pin.length() - 1);
      getView().setPin(pin.length());
    }
  }

  @Override
  public void onSendPinClick(View view) {
    // Shorter codes are not sent and no message is shown.
    if(pin.length()==6) {

      new CheckNetworkConnection(context, new CheckNetworkConnection.OnConnectionCallback() {
        @Override
        public void onConnectionSuccess() {
          // Set only after the network check succeeds; the error branches below clear it, while a
          // successful sign-in leaves it set as the screen is replaced.
          isLoading.set(true);

          JsonObject data = new JsonObject();
          data.addProperty("email", email);
          data.addProperty("sign_in_code", pin);

          Observable<AuthResponse> observable = appApi.sendPin(data)
              .observeOn(Schedulers.computation())
              .observeOn(AndroidSchedulers.mainThread())
              .map(result -> result);

          // Three outcomes: data without a token and a response with a non-empty error list both
          // reset the pin and dots and show the wrong-code alert; data with a token stores the
          // account and navigates. A non-null response with neither data nor errors changes
          // nothing.
          compositeDisposable.add(observable.subscribe(response -> {
            if (response != null && response.getData() != null) {
              if (response.getData().getToken() == null) {
                isLoading.set(false);
                pin = "";
                getView().setPin(0);

                showAlert(navigator, context.getString(R.string.error_pin));
              } else {
                appRepo.writeAccountToRealm(email, response.getData().getToken());

                // Without the promo flag the user goes to the referral screen; with it, straight
                // to the main screen.
                if (!promoPassed) {
                  goToReferalActivity(email);
                } else {
                  navigator.startActivityAndFinishAll(
                      MainActivity.class);
                }
              }
            } else if (response != null && response.getErrors().size() > 0) {
              isLoading.set(false);
              pin = "";
              getView().setPin(0);
              showAlert(navigator, context.getString(R.string.error_pin));
            }
          }, e -> {
            // Any error from the request keeps the entered pin and shows the server error alert.
            isLoading.set(false);

            showErrorServerAlert(navigator, context);
          }));
        }

        @Override
        public void onConnectionFail(String msg) {
          // No request is made when the connection check fails, and the loading flag is never set.
          showOfflineAlert(navigator, context);
        }
      }).execute();
    }
  }

  @Override public void detachView() {
      super.detachView();
      compositeDisposable.clear();
    }

  @Override public ObservableBoolean isLoading() {
    return this.isLoading;
  }

}
