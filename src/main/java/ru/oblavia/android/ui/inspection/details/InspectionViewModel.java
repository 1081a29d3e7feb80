/*
 * Backs the inspection details screen: initData puts the fetched inspection into
 * inspectionLiveData, and the name, brand and photo getters read whatever that holds, giving empty
 * or null until it arrives. setUpData splits the loaded components into three lists that
 * setDataType hands to the view, and initData repeats the split when componentsShown says the
 * components tab is open. Votes, favourite, report, rename and topic creation each send the
 * current inspection id through the repository, then either update the view or show the server's
 * errors. Each subscription is added to the shared disposable, and header or component editing may
 * first pass through a view warning.
 */
package ru.oblavia.android.ui.inspection.details;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.oblavia.android.BuildConfig;
import ru.oblavia.android.data.model.ShortInspect;
import ru.oblavia.android.data.repository.Repository;
import ru.oblavia.android.data.repository.request.InspectionInfoRequest;
import ru.oblavia.android.data.response.EffectsResponse;
import ru.oblavia.android.data.response.InspectionResponse;
import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;
import ru.oblavia.android.ui.dialogs.niceMessage.NiceMessageDialog;
import ru.oblavia.android.ui.inspection.editcomponent.EditComponentActivity;
import ru.oblavia.android.ui.inspection.editcomponent.Inspection;
import ru.oblavia.android.ui.inspection.editheader.EditHeaderActivity;
import ru.oblavia.android.ui.main.chat.details.ChatDetailsActivity;
import ru.oblavia.android.ui.skin.SkinActivity;

/**
 * Inspection details: loads the inspection and its effects, splits the components into the three
 * filter lists, sends like/dislike/favourite/rename/report, and decides which warning comes
 * before editing or a chat.
 */
@PerActivity
public class InspectionViewModel extends BaseViewModel<InspectionMvvm.MView> implements InspectionMvvm.ViewModel {

    /**
     * Used for the error alerts and to start the share and browser intents.
     */
    private final Context context;
    private final Navigator navigator;
    private final Repository repository;
    /**
     * Holds the last successful server answer and is null until initData or updateName succeeds,
     * so most actions first read it and return when it is null.
     */
    private final MutableLiveData<InspectionResponse.Data> inspectionLiveData = new MutableLiveData<>();
    /**
     * Starts false, so the edit controls stay off until a loaded inspection shows it is not
     * moderated.
     */
    private final MutableLiveData<Boolean> enableEditComponents = new MutableLiveData<>(false);
    /**
     * Rebuilt by setUpData, and one component may sit in several lists: a component with allergen
     * factor 2 and comedogen factor 1 is in all three.
     */
    private List<InspectionResponse.Component> allIngredients = new ArrayList<>();
    private List<InspectionResponse.Component> allergens = new ArrayList<>();
    private List<InspectionResponse.Component> comedogens = new ArrayList<>();
    /**
     * True while the components tab is shown; a reload then refreshes the list.
     */
    private boolean componentsShown = false;
    /**
     * Built by updateUrlData and appended to the share text; onShareClick does not rebuild it.
     */
    private String shareUrl;

    @Inject
    public InspectionViewModel(@ActivityContext Context context, Navigator navigator, Repository repository) {
        this.context = context;
        this.navigator = navigator;
        this.repository = repository;
    }

    @Override
    public LiveData<InspectionResponse.Data> getInspectionLiveData() {
        return inspectionLiveData;
    }

    @Override
    public LiveData<Boolean> isEnableEditComponents() {
        return enableEditComponents;
    }

    @Override
    public void initData(int id) {
        disposable.add(repository.getInspection(id).subscribe(response -> {
            InspectionResponse.Data data = response.getData();
            // A null data field means the server answered with errors, and the live data keeps its
            // previous inspection.
            if (data == null) {
                showErrors(navigator, context, response.getErrorsList());
                return;
            }
            inspectionLiveData.setValue(data);
            // A moderated inspection is final: its components are no longer edited.
            enableEditComponents.setValue(!Boolean.TRUE.equals(data.getModerated()));
            // The name, brand and photo getters read the live data, so bindings must be told to
            // read them again.
            notifyChange();
            // After a reload the three lists would still hold the old components, so they are
            // split again and the view goes back to the full list.
            if (componentsShown) {
                setUpData();
                getView().selectAllComponents();
            }
        }, throwable -> showErrorServerAlert(navigator, context)));
    }

    /**
     * Positive effects fill first; the negative bars start after them (counter = number of
     * positive rows, one second each).
     */
    @Override
    public void loadEffects(int id) {
        logEvent("inspection_effects");
        disposable.add(repository.requestEffectsSingle(id).subscribe(effects -> {
            List<EffectsResponse> positive = new ArrayList<>();
            List<EffectsResponse> negative = new ArrayList<>();
            // Each group keeps the server's order.
            for (EffectsResponse effect : effects) {
                (effect.isPositive() ? positive : negative).add(effect);
            }
            // With five effects, three of them positive, the calls are (positive, 0, 3) and
            // (negative, 3, 2).
            getView().setEffectsPositive(positive, 0, positive.size());
            getView().setEffectsNegative(negative, positive.size(), negative.size());
        }, throwable -> showErrorServerAlert(navigator, context)));
    }

    @Override
    public String getCosmeticName() {
        InspectionResponse.Data data = inspectionLiveData.getValue();
        // A missing name becomes "", so onEditComponentClick can test isEmpty and the share text
        // starts with an empty line rather than a null.
        return data == null || data.getCosmeticName() == null ? "" : data.getCosmeticName();
    }

    @Override
    public String getBrand() {
        InspectionResponse.Data data = inspectionLiveData.getValue();
        // Without a brand object the result is null, not an empty string.
        return data == null || data.getBrand() == null ? null : data.getBrand().getName();
    }

    @Override
    public String getUrlPhoto() {
        InspectionResponse.Data data = inspectionLiveData.getValue();
        // Only a non-empty relative path is prefixed with the base URL, and null lets loadImageUrl
        // hide the image.
        if (data != null && data.getProductImage() != null && data.getProductImage().getUrl() != null
                && !data.getProductImage().getUrl().isEmpty()) {
            return BuildConfig.PHOTO_BASE_URL + data.getProductImage().getUrl();
        }
        return null;
    }

    /**
     * Hidden for a null URL, otherwise Glide loads the photo into the view.
     */
    public static void loadImageUrl(RoundedImageView view, String url) {
        if (url != null) {
            view.setVisibility(View.VISIBLE);
            Glide.with(view.getContext()).load(url).into(view);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The answer is the renamed inspection; a refused name restores the stored one in the field.
     */
    @Override
    public void updateName(String name) {
        InspectionResponse.Data data = inspectionLiveData.getValue();
        if (data == null) {
            return;
        }
        // The request carries only the new name.
        disposable.add(repository.updateInspectionInfo(data.getId(), new InspectionInfoRequest(name)).subscribe(response -> {
            if (response.getData() != null) {
                inspectionLiveData.setValue(response.getData());
            } else {
                showErrors(navigator, context, response.getErrorsList());
            }
            // Runs on every outcome, including the network error, so the field is refilled from
            // the stored inspection whether or not the rename went through.
            notifyChange();
        }, throwable -> {
            notifyChange();
            showErrorServerAlert(navigator, context);
        }));
    }

    @Override
    public void updateUrlData() {
        // Uses the photo base URL as the site root, so inspection 42 gives base +
        // "/inspections/42".
        shareUrl = BuildConfig.PHOTO_BASE_URL + "/inspections/" + inspectionLiveData.getValue().getId();
    }

    /**
     * Splits the loaded components: allergens have allergen_factor &gt; 0, comedogens
     * comedog_factor &gt; 0.
     */
    @Override
    public void setUpData() {
        // Fresh lists on every call, so a missing inspection or component list leaves all three
        // empty instead of holding the previous split.
        allIngredients = new ArrayList<>();
        allergens = new ArrayList<>();
        comedogens = new ArrayList<>();
        InspectionResponse.Data data = inspectionLiveData.getValue();
        if (data == null || data.getComponents() == null) {
            return;
        }
        for (InspectionResponse.Component component : data.getComponents()) {
            allIngredients.add(component);
            // A null factor counts like 0, and only a factor above 0 puts the component in the
            // list.
            if (component.getAllergenFactor() != null && component.getAllergenFactor() > 0) {
                allergens.add(component);
            }
            if (component.getComedogFactor() != null && component.getComedogFactor() > 0) {
                comedogens.add(component);
            }
        }
    }

    /**
     * 1 all components, 2 allergens, 3 comedogens; -1 when the chosen list is empty.
     */
    @Override
    public int setDataType(int type) {
        // All three lists go to the view whatever the type, so setUpData must have run, or the
        // lists are those of the previous split, or empty at start.
        return getView().setViewDataType(type, allIngredients, allergens, comedogens);
    }

    @Override
    public void onAllIngClick(View view) {
        logEvent("components_all");
    }

    @Override
    public void onPotentialAllergClick(View view) {
        logEvent("components_allergens");
    }

    @Override
    public void onPotentialComedogClick(View view) {
        logEvent("components_comedogens");
    }

    @Override
    public void onFactorsClick() {
        // With the flag off, a later reload leaves the components tab alone.
        componentsShown = false;
        logEvent("inspection_factors");
    }

    @Override
    public void onComponentsClick() {
        componentsShown = true;
        logEvent("inspection_components");
    }

    @Override
    public void onPremClick(View view) {
        // The dialog reads its type, title and message from the arguments bundle and is shown
        // through the navigator's fragment manager.
        DialogFragment dialog = new NiceMessageDialog();
        Bundle args = new Bundle();
        args.putString("type", "activate_premium_default");
        args.putString("title", "Активируйте ПРЕМИУМ ДОСТУП");
        args.putString("message", "Для доступа к этому функционалу необходим активный премиум пакет.");
        dialog.setArguments(args);
        dialog.show(navigator.getMyFragmentManager(), "NiceMessageDialog");
    }

    @Override
    public void onSkinClick(View view) {
        navigator.startActivity(SkinActivity.class);
    }

    @Override
    public void onLikeClick(View view) {
        vote(true);
    }

    @Override
    public void onDislikeClick(View view) {
        vote(false);
    }

    /**
     * Shared by like and dislike, which differ only in the endpoint and the analytics event.
     */
    private void vote(boolean like) {
        InspectionResponse.Data data = inspectionLiveData.getValue();
        if (data == null) {
            return;
        }
        logEvent(like ? "inspection_like" : "inspection_dislike");
        disposable.add((like ? repository.likeSingle(data.getId()) : repository.dislikeSingle(data.getId()))
                .subscribe(response -> {
                    InspectionResponse.Data answer = response.getData();
                    if (answer == null) {
                        showErrors(navigator, context, response.getErrorsList());
                        return;
                    }
                    // Both rows take the server's flags and counts, so a repeated or withdrawn
                    // vote shows the server's state rather than a local guess.
                    getView().setLike(answer.getLiked(), answer.getLikes());
                    getView().setDislike(answer.getDisliked(), answer.getDislikes());
                }, throwable -> showErrorServerAlert(navigator, context)));
    }

    /**
     * The server toggles the favourite, so the screen flips its own state on success.
     */
    @Override
    public void onFavoriteClick(View view) {
        InspectionResponse.Data data = inspectionLiveData.getValue();
        if (data == null) {
            return;
        }
        logEvent("inspection_favorite");
        disposable.add(repository.setFavoriteSingle(data.getId()).subscribe(response -> {
            if (response.getData() != null) {
                // The answer is only checked for non-null, so the view's own state is inverted:
                // favourite true becomes false.
                getView().setFavorite(!getView().isFavorite());
            } else {
                showErrors(navigator, context, response.getErrors());
            }
        }, throwable -> showErrorServerAlert(navigator, context)));
    }

    @Override
    public void onShareClick(View view) {
        logEvent("inspection_share");
        // The shared text is the product name, a newline, then the inspection link.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getCosmeticName() + "\n" + shareUrl);
        // The chooser lets the user pick the sharing app each time.
        context.startActivity(Intent.createChooser(intent, "Поделиться проверкой"));
    }

    @Override
    public void onReportClick(View view) {
        InspectionResponse.Data data = inspectionLiveData.getValue();
        if (data == null) {
            return;
        }
        logEvent("inspection_report");
        disposable.add(repository.reportInspectionSingle(data.getId()).subscribe(response -> {
            if (response.getData() != null) {
                showAlert(navigator, "Спасибо! Сообщение об ошибке отправлено на проверку.");
            } else {
                showErrors(navigator, context, response.getErrors());
            }
        }, throwable -> showErrorServerAlert(navigator, context)));
    }

    @Override
    public void onBackClick(View view) {
        navigator.finishActivity();
    }

    /**
     * The "how we forecast" page, in the browser.
     */
    @Override
    public void openUrl() {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BuildConfig.PHOTO_BASE_URL + "/forecast")));
    }

    /**
     * A product found by barcode is the catalogue's: the user is warned first.
     */
    @Override
    public void onEditHeaderClick(List<ShortInspect> photos) {
        InspectionResponse.Data data = inspectionLiveData.getValue();
        if (data == null) {
            return;
        }
        if (data.getBarcode() != null) {
            // The view shows the warning, and onEditHeaderClickAccepted is the entry that skips
            // this check.
            getView().warnIsHaveBarcodeHeaderEditHeader();
        } else {
            onEditHeaderClickAccepted(photos);
        }
    }

    /**
     * The header editor gets the inspection id and the photos, the selected one first.
     */
    @Override
    public void onEditHeaderClickAccepted(List<ShortInspect> photos) {
        ArrayList<ShortInspect> list = new ArrayList<>();
        for (ShortInspect photo : photos) {
            // Each selected photo goes to index 0 and the others are appended: A, B (selected), C
            // gives [A], then [B, A], then [B, A, C]. With several selected photos, the last one
            // comes first.
            list.add(photo.isSelected() ? 0 : list.size(), photo);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("id", inspectionLiveData.getValue().getId());
        // An ArrayList is used because putSerializable needs a Serializable list.
        bundle.putSerializable("list", list);
        // Request code 222 marks the header editor's result.
        navigator.startActivityForResult(EditHeaderActivity.class, bundle, 222);
    }

    /**
     * Catalogue product: warning first (its OK checks the name); otherwise a product without a
     * name gets its header edited first.
     */
    @Override
    public void onEditComponentClick(View view) {
        InspectionResponse.Data data = inspectionLiveData.getValue();
        if (data == null) {
            return;
        }
        // Built before the branch so the barcode warning can carry the same id and name on to the
        // editor.
        Inspection inspection = new Inspection(data.getId(), data.getCosmeticName());
        if (data.getBarcode() != null) {
            getView().warnIsHaveBarcodeEditComponent(inspection);
        } else if (getCosmeticName().isEmpty()) {
            getView().warnHeaderEmpty();
        } else {
            openEditComponentScreen(inspection);
        }
    }

    @Override
    public void openEditComponentScreen(Inspection inspection) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("inspection", inspection);
        // EditComponentActivity reads this Inspection back under the same "inspection" key, and
        // request code 223 marks its result.
        navigator.startActivityForResult(EditComponentActivity.class, bundle, 223);
    }

    @Override
    public void onChatClick() {
        // A topic is never created straight from the click; onCreateTopicAcceptClicked does that
        // after the view's confirmation.
        getView().warnCreateTopicAccept();
    }

    @Override
    public void onCreateTopicAcceptClicked() {
        InspectionResponse.Data data = inspectionLiveData.getValue();
        if (data == null) {
            return;
        }
        disposable.add(repository.createTopicSingle(data.getId()).subscribe(response -> {
            if (response.getData() == null) {
                showErrors(navigator, context, response.getErrors());
                return;
            }
            Bundle bundle = new Bundle();
            // The chat opens with the new topic's id, not the inspection id.
            bundle.putInt("id", response.getData().getId());
            navigator.startActivity(ChatDetailsActivity.class, bundle);
        }, throwable -> showErrorServerAlert(navigator, context)));
    }

    private void logEvent(String event) {
        // Sends the event with no parameters through the view's analytics instance, so each caller
        // needs an attached view.
        getView().getmFirebaseAnalytics().logEvent(event, null);
    }
}
