/*
 * Contract of the inspection details screen. The view model loads an inspection and its effects by
 * id, exposes the data and the edit-components flag as LiveData, and takes every click. The view
 * receives positive and negative effects with their counts, the components list for a chosen
 * filter, like, dislike and favourite state, factors, and the warnings raised before editing or
 * starting a chat topic.
 */
package ru.oblavia.android.ui.inspection.details;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import ru.oblavia.android.data.model.ShortInspect;
import ru.oblavia.android.data.response.EffectsResponse;
import ru.oblavia.android.data.response.InspectionResponse;
import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;
import ru.oblavia.android.ui.inspection.editcomponent.Inspection;

/**
 * Contract of the inspection details screen: factors, effects, the components list with its
 * filters, like/dislike/favourite, renaming, and the edit and chat warnings.
 */
public interface InspectionMvvm {
    interface MView extends MvvmView {
        /**
         * Gets the list together with two counts passed separately from it.
         */
        void setEffectsPositive(List<EffectsResponse> list, int counter, int listPosesize);

        void setEffectsNegative(List<EffectsResponse> list, int counter, int listNegSize);

        /**
         * Takes all three component lists at once and returns an int; setDataType on the view
         * model also returns one.
         */
        int setViewDataType(int btn, List<InspectionResponse.Component> allIngredients,
                            List<InspectionResponse.Component> allergens, List<InspectionResponse.Component> comedogens);

        void showComponents(boolean show);

        void setLike(boolean like, int likes);

        void setDislike(boolean dislike, int dislikes);

        void initFactors(InspectionResponse.Data data);

        void warnIsHaveBarcodeEditComponent(Inspection inspection);

        void selectAllComponents();

        void warnHeaderEmpty();

        void warnIsHaveBarcodeHeaderEditHeader();

        void warnCreateTopicAccept();

        void setFavorite(boolean isFavorite);

        /**
         * Exposes the screen's FirebaseAnalytics instance to the view model.
         */
        FirebaseAnalytics getmFirebaseAnalytics();

        boolean isFavorite();
    }

    interface ViewModel extends MvvmViewModel<MView> {
        /**
         * A layout in a BaseActivity that binds this LiveData updates with it, because
         * BaseActivity sets the binding's lifecycle owner.
         */
        LiveData<InspectionResponse.Data> getInspectionLiveData();

        LiveData<Boolean> isEnableEditComponents();

        void initData(int id);

        void loadEffects(int id);

        String getCosmeticName();

        String getBrand();

        String getUrlPhoto();

        void updateName(String name);

        void updateUrlData();

        void setUpData();

        int setDataType(int type);

        void onAllIngClick(View view);

        void onPotentialAllergClick(View view);

        void onPotentialComedogClick(View view);

        void onFactorsClick();

        void onComponentsClick();

        void onPremClick(View view);

        void onSkinClick(View view);

        void onLikeClick(View view);

        void onDislikeClick(View view);

        void onFavoriteClick(View view);

        void onShareClick(View view);

        void onReportClick(View view);

        void onBackClick(View view);

        void openUrl();

        /**
         * Both header-edit calls take the same photos list; GetPhotos describes a screen that
         * holds such a list.
         */
        void onEditHeaderClick(List<ShortInspect> photos);

        void onEditHeaderClickAccepted(List<ShortInspect> photos);

        void onEditComponentClick(View view);

        void openEditComponentScreen(Inspection inspection);

        void onChatClick();

        void onCreateTopicAcceptClicked();
    }
}
