/*
 * Turns app actions into AppApi calls: each method builds a Gson body or form fields, adds an
 * Authorization header read from the stored account, and wraps the Retrofit Observable through
 * single. Profile calls check the answer, merge it into AppRepo and then re-publish the account to
 * the shared LiveData. The other calls hand the raw answer on, so their callers must check data
 * for null themselves.
 */
package ru.oblavia.android.data.repository;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import ru.oblavia.android.data.local.AppRepo;
import ru.oblavia.android.data.realm.Account;
import ru.oblavia.android.data.realm.RealmPropertySkin;
import ru.oblavia.android.data.realm.RealmPropertyString;
import ru.oblavia.android.data.remote.AppApi;
import ru.oblavia.android.data.repository.request.InspectionInfoRequest;
import ru.oblavia.android.data.response.EffectsResponse;
import ru.oblavia.android.data.response.IdResponse;
import ru.oblavia.android.data.response.InspectionResponse;
import ru.oblavia.android.data.response.InspectionsListResponse;
import ru.oblavia.android.data.response.ListResponse;
import ru.oblavia.android.data.response.MessageResponse;
import ru.oblavia.android.data.response.PremiumResponse;
import ru.oblavia.android.data.response.PremiumsResponse;
import ru.oblavia.android.data.response.SuccessResponse;
import ru.oblavia.android.data.response.TopicResponse;
import ru.oblavia.android.data.response.UserProfileResponse;
import ru.oblavia.android.injection.scopes.PerApplication;

/**
 * Server calls on behalf of the signed-in account (its token goes in the Authorization header).
 * Every call runs on the io scheduler and answers on the main thread; profile answers are stored
 * through AppRepo and published to getCurrentAccountLiveData.
 */
@PerApplication
public class Repository {

    private final AppApi appApi;
    private final AppRepo appRepo;
    /**
     * One shared instance for all observers; publishAccount fills it, so it holds nothing until
     * getCurrentAccountLiveData or a profile call has run.
     */
    private final MutableLiveData<Account> accountLiveData = new MutableLiveData<>();

    @Inject
    public Repository(AppApi appApi, AppRepo appRepo) {
        this.appApi = appApi;
        this.appRepo = appRepo;
    }

    /**
     * The signed-in account, read again from the store on each call (null when signed out).
     */
    public LiveData<Account> getCurrentAccountLiveData() {
        // Publishing before returning means a new observer sees what the store holds now, not a
        // value left over from an earlier call.
        publishAccount();
        return accountLiveData;
    }

    private void publishAccount() {
        Account account = appRepo.getAccountLogin();
        // setValue is only allowed on the main thread; elsewhere postValue hands the value to the
        // main thread later, so a read straight after may still see the old value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            accountLiveData.setValue(account);
        } else {
            accountLiveData.postValue(account);
        }
    }

    /**
     * Read when the public method runs, not when the Single is subscribed, so a Single built
     * before sign-in keeps its empty header; signed out gives "Bearer " with nothing after it.
     */
    private String bearer() {
        Account account = appRepo.getAccountLogin();
        return "Bearer " + (account == null ? "" : account.getToken());
    }

    /**
     * singleOrError turns an empty stream into NoSuchElementException and more than one item into
     * IllegalArgumentException. Nothing is sent until the Single is subscribed.
     */
    private static <T> Single<T> single(Observable<T> observable) {
        return observable.singleOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Keeps only the first message: ["Bad code", "Try later"] gives an Exception with "Bad code",
     * and a null or empty list gives the fixed fallback text.
     */
    private static Throwable serverError(List<String> errors) {
        return new Exception(errors != null && !errors.isEmpty() ? errors.get(0) : "Ошибка сервера");
    }

    /** Loads the profile and stores it in the account store. */
    public Completable requestProfile() {
        return storeProfile(single(appApi.getProfile(bearer())));
    }

    /** Saves the skin type in the profile and stores the answer. */
    public Completable sendPropertiesToProfile(RealmPropertySkin property) {
        JsonObject data = new JsonObject();
        // A null id is added as a JSON null member under the key rather than left out.
        data.addProperty(RealmPropertySkin.KEY, property.getSkinTypeId());
        return storeProfile(single(appApi.changeProfile(bearer(), data)));
    }

    private Completable storeProfile(Single<UserProfileResponse> answer) {
        // observeOn in single puts this lambda on the main thread, so the store write and the
        // LiveData setValue both run there.
        return answer.flatMapCompletable(response -> {
            // A refused request answers with data null; that becomes an error carrying the first
            // server message, and nothing is stored.
            if (response.getData() == null) {
                return Completable.error(serverError(response.getErrors()));
            }
            // Store before publishing, because publishAccount reads the account back from AppRepo;
            // in the other order observers would get the old profile.
            appRepo.updateAccountData(response.getData());
            publishAccount();
            return Completable.complete();
        });
    }

    public Single<SuccessResponse> sendPromoSingle(RealmPropertyString promo) {
        JsonObject data = new JsonObject();
        // The body has one member, whose name and value both come from the property.
        data.addProperty(promo.getKey(), promo.getValue());
        return single(appApi.sendPromo(bearer(), data));
    }

    public Single<InspectionsListResponse> requestTopInspectionsSingle(int page, int perPage) {
        return single(appApi.getTopInspections(bearer(), page, perPage));
    }

    /** @param bearer the Authorization value ("Bearer " + token) */
    public Single<InspectionResponse> getInspection(String bearer, int id) {
        // The header is used as given, so a caller can query with a token other than the stored
        // one.
        return single(appApi.getInspection(bearer, id));
    }

    public Single<InspectionResponse> getInspection(int id) {
        return getInspection(bearer(), id);
    }

    public Single<InspectionResponse> updateInspectionInfo(int id, InspectionInfoRequest request) {
        return single(appApi.updateInspectionInfo(bearer(), id, request));
    }

    public Single<List<EffectsResponse>> requestEffectsSingle(int id) {
        return single(appApi.getEffects(bearer(), id));
    }

    public Single<InspectionResponse> likeSingle(int id) {
        return single(appApi.like(bearer(), id));
    }

    public Single<InspectionResponse> dislikeSingle(int id) {
        return single(appApi.dislike(bearer(), id));
    }

    public Single<SuccessResponse> setFavoriteSingle(int id) {
        return single(appApi.setFavorite(bearer(), id));
    }

    public Single<SuccessResponse> reportInspectionSingle(int id) {
        return single(appApi.reportInspection(bearer(), id));
    }

    /**
     * Uploads a new photo inspection: each property is one form field (ingredients_image,
     * product_image, barcode). Completes when the server has taken it.
     */
    public Completable sendNewInspectionAc(List<RealmPropertyString> data) {
        // Keys are form field names; a repeated key keeps only the last value, and each value goes
        // as a text/plain part.
        Map<String, RequestBody> fields = new HashMap<>();
        for (RealmPropertyString property : data) {
            fields.put(property.getKey(), RequestBody.create(property.getValue(), MediaType.parse("text/plain")));
        }
        // Unlike most methods here, the answer is checked: only a non-null data completes,
        // otherwise the error carries the first entry of errorsList.
        return single(appApi.sendNewInspection(bearer(), fields))
                .flatMapCompletable(response -> response.getData() != null
                        ? Completable.complete()
                        : Completable.error(serverError(response.getErrorsList())));
    }

    public Single<InspectionResponse> requestBarcodeSingle(String barcode) {
        JsonObject data = new JsonObject();
        // An unknown barcode comes back as an answer with data null, not as an error, so the
        // caller has to check it.
        data.addProperty("barcode", barcode);
        return single(appApi.requestBarcode(bearer(), data));
    }

    public Single<InspectionResponse> sendInspectionUrlSingle(String url) {
        JsonObject data = new JsonObject();
        data.addProperty("url", url);
        return single(appApi.sendInspectionUrl(bearer(), data));
    }

    public Single<PremiumsResponse> requestPremiumsSingle() {
        return single(appApi.getPremiums(bearer()));
    }

    public Single<PremiumResponse> postPaymentSingle(RealmPropertyString premiumPackage) {
        JsonObject data = new JsonObject();
        data.addProperty(premiumPackage.getKey(), premiumPackage.getValue());
        return single(appApi.postPayment(bearer(), data));
    }

    public Single<ListResponse<InspectionResponse.Brand>> searchBrandsSingle(String text) {
        return single(appApi.searchBrands(bearer(), text));
    }

    public Single<IdResponse> addBrandSingle(String name) {
        JsonObject data = new JsonObject();
        data.addProperty("name", name);
        return single(appApi.addBrand(bearer(), data));
    }

    public Single<ListResponse<InspectionResponse.ProductType>> requestProductTypesSingle() {
        return single(appApi.getProductTypes(bearer()));
    }

    public Single<ListResponse<InspectionResponse.Component>> searchIngredientsSingle(String text) {
        return single(appApi.searchIngredients(bearer(), text));
    }

    /** Saves the product's components (their names) on the server. */
    public Single<InspectionResponse> setComponentsSingle(int id, List<String> names) {
        // Names are sent in list order; an empty list sends an empty array, and a null list throws
        // when iterated.
        JsonArray components = new JsonArray();
        for (String name : names) {
            components.add(name);
        }
        JsonObject data = new JsonObject();
        data.add("components", components);
        return single(appApi.setComponents(bearer(), id, data));
    }

    // ---- chat ----

    public Single<TopicResponse> createTopicSingle(int inspectionId) {
        JsonObject data = new JsonObject();
        data.addProperty("inspection_id", inspectionId);
        return single(appApi.createTopic(bearer(), data));
    }

    public Single<ListResponse<TopicResponse.Data>> requestTopicsSingle(int page, int perPage) {
        return single(appApi.getTopics(bearer(), page, perPage));
    }

    public Single<TopicResponse> getTopicSingle(int id) {
        return single(appApi.getTopic(bearer(), id));
    }

    public Single<ListResponse<MessageResponse.Data>> requestMessagesSingle(int topicId) {
        return single(appApi.getMessages(bearer(), topicId));
    }

    /** @param replyToId the quoted message of a reply, null for a plain message */
    public Single<MessageResponse> sendMessageSingle(int topicId, String text, Integer replyToId) {
        JsonObject data = new JsonObject();
        data.addProperty("text", text);
        // A null replyToId is added as a JSON null member rather than left out.
        data.addProperty("reply_to_id", replyToId);
        return single(appApi.sendMessage(bearer(), topicId, data));
    }
}
