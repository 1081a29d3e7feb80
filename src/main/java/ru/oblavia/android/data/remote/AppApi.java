package ru.oblavia.android.data.remote;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import ru.oblavia.android.data.repository.request.InspectionInfoRequest;
import ru.oblavia.android.data.response.AuthResponse;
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

/**
 * The app's REST API (paths relative to BuildConfig.REST_BASE_URL). "auth" is the value
 * "Bearer &lt;token&gt;" of the signed-in account. Answers carry "data" and "errors" (a list of
 * messages); a refused request answers 200 with data null and the reason in errors.
 */
public interface AppApi {

    /** Mails a six-digit sign-in code to {"email"}; data: promo_passed, new_user. */
    @POST("auth/code")
    Observable<AuthResponse> requestCode(@Body JsonObject data);

    /** Exchanges {"email", "sign_in_code"} for the account's token (data.token, null if wrong). */
    @POST("auth/sign_in")
    Observable<AuthResponse> sendPin(@Body JsonObject data);

    /** The signed-in user's profile. */
    @GET("profile")
    Observable<UserProfileResponse> getProfile(@Header("Authorization") String auth);

    /** Changes the profile fields sent: name, avatar (data URI), skin_type_id, disable_advertisement. */
    @PATCH("profile")
    Observable<UserProfileResponse> changeProfile(@Header("Authorization") String auth, @Body JsonObject data);

    /** Applies {"promo_code"}; data.success tells whether the code is valid. */
    @POST("profile/promo")
    Observable<SuccessResponse> sendPromo(@Header("Authorization") String auth, @Body JsonObject data);

    /** The user's inspections (history), newest first, pages from 1. */
    @GET("inspections")
    Observable<InspectionsListResponse> getInspections(@Header("Authorization") String auth,
                                                       @Query("page") int page, @Query("per_page") int perPage);

    /** The user's inspections with a filter ("favorite": the favourites), newest first. */
    @GET("inspections")
    Observable<InspectionsListResponse> getFavorites(@Header("Authorization") String auth, @Query("filter") String filter,
                                                     @Query("page") int page, @Query("per_page") int perPage);

    /** Rated inspections of all users, most liked first. */
    @GET("inspections/top")
    Observable<InspectionsListResponse> getTopInspections(@Header("Authorization") String auth,
                                                          @Query("page") int page, @Query("per_page") int perPage);

    /** One inspection with factors and components. */
    @GET("inspections/{id}")
    Observable<InspectionResponse> getInspection(@Header("Authorization") String auth, @Path("id") int id);

    /** Renames the inspection or replaces its product photo (fields of the request). */
    @PATCH("inspections/{id}")
    Observable<InspectionResponse> updateInspectionInfo(@Header("Authorization") String auth, @Path("id") int id,
                                                        @Body InspectionInfoRequest request);

    /** Positive and negative effects of the inspected product (needs its product type). */
    @GET("inspections/{id}/effects")
    Observable<List<EffectsResponse>> getEffects(@Header("Authorization") String auth, @Path("id") int id);

    /** Toggles the user's like; answers the inspection with new counts. */
    @POST("inspections/{id}/like")
    Observable<InspectionResponse> like(@Header("Authorization") String auth, @Path("id") int id);

    /** Toggles the user's dislike; answers the inspection with new counts. */
    @POST("inspections/{id}/dislike")
    Observable<InspectionResponse> dislike(@Header("Authorization") String auth, @Path("id") int id);

    /** Toggles the inspection in the user's favourites. */
    @POST("inspections/{id}/favorite")
    Observable<SuccessResponse> setFavorite(@Header("Authorization") String auth, @Path("id") int id);

    /** Reports a wrong inspection result to the moderators. */
    @POST("inspections/{id}/report")
    Observable<SuccessResponse> reportInspection(@Header("Authorization") String auth, @Path("id") int id);

    /** New photo inspection: form fields ingredients_image, product_image (data URIs), barcode (optional). */
    @Multipart
    @POST("inspections")
    Observable<InspectionResponse> sendNewInspection(@Header("Authorization") String auth,
                                                     @PartMap Map<String, RequestBody> fields);

    /** Inspection of the catalogue product with {"barcode"}; data null if the barcode is unknown. */
    @POST("inspections/barcode")
    Observable<InspectionResponse> requestBarcode(@Header("Authorization") String auth, @Body JsonObject data);

    /** Inspection of the product a shared shop link {"url"} points to. */
    @POST("inspections/url")
    Observable<InspectionResponse> sendInspectionUrl(@Header("Authorization") String auth, @Body JsonObject data);

    /** Premium packages on sale. */
    @GET("premium_packages")
    Observable<PremiumsResponse> getPremiums(@Header("Authorization") String auth);

    /** Starts a payment for {"premium_package_uuid"}; data.payment_token is the payment page address. */
    @POST("payments")
    Observable<PremiumResponse> postPayment(@Header("Authorization") String auth, @Body JsonObject data);

    /** Brands whose name contains the text. */
    @GET("brands")
    Observable<ListResponse<InspectionResponse.Brand>> searchBrands(@Header("Authorization") String auth,
                                                                   @Query("search") String text);

    /** Adds the brand {"name"} (or finds it); data.id is its id. */
    @POST("brands")
    Observable<IdResponse> addBrand(@Header("Authorization") String auth, @Body JsonObject data);

    /** All product types. */
    @GET("product_types")
    Observable<ListResponse<InspectionResponse.ProductType>> getProductTypes(@Header("Authorization") String auth);

    /** Ingredients whose INCI or Russian name contains the text. */
    @GET("ingredients")
    Observable<ListResponse<InspectionResponse.Component>> searchIngredients(@Header("Authorization") String auth,
                                                                            @Query("search") String text);

    /** Replaces the product's components with {"components": [names]}; answers the rated inspection. */
    @PUT("inspections/{id}/components")
    Observable<InspectionResponse> setComponents(@Header("Authorization") String auth, @Path("id") int id,
                                                 @Body JsonObject data);

    // ---- chat ----

    /** The topic of the inspection {"inspection_id"}: created, or the one that already exists. */
    @POST("topics")
    Observable<TopicResponse> createTopic(@Header("Authorization") String auth, @Body JsonObject data);

    /** The user's topics (created or written in), newest first, pages from 1. */
    @GET("topics")
    Observable<ListResponse<TopicResponse.Data>> getTopics(@Header("Authorization") String auth,
                                                           @Query("page") int page, @Query("per_page") int perPage);

    @GET("topics/{id}")
    Observable<TopicResponse> getTopic(@Header("Authorization") String auth, @Path("id") int id);

    /** The topic's messages, oldest first. */
    @GET("topics/{id}/messages")
    Observable<ListResponse<MessageResponse.Data>> getMessages(@Header("Authorization") String auth, @Path("id") int id);

    /** Sends {"text", "reply_to_id" (optional)}; answers the new message. */
    @POST("topics/{id}/messages")
    Observable<MessageResponse> sendMessage(@Header("Authorization") String auth, @Path("id") int id,
                                            @Body JsonObject data);
}
