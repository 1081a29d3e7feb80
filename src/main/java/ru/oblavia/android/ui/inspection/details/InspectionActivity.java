/*
 * Displays one product inspection driven by an injected view model. The inspection id and photo
 * list arrive in the launching intent's bundle, initData loads the record, and the observed live
 * data feeds updateInspectionView, which tints the favorite, like and dislike controls and passes
 * five factor scores to the factor bars. The bars animate lazily, because each scroll event
 * rechecks which bar rows are fully on screen. A tab pair switches between the factor panel and a
 * component list whose three filter buttons fill the adapter through setViewDataType. Effect views
 * start with placeholders and are replaced by setEffectsPositive and setEffectsNegative, with bar
 * fills staggered one second apart.
 */
package ru.oblavia.android.ui.inspection.details;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import ru.oblavia.android.CBApp;
import ru.oblavia.android.R;
import ru.oblavia.android.data.model.ShortInspect;
import ru.oblavia.android.data.response.EffectsResponse;
import ru.oblavia.android.data.response.InspectionResponse;
import ru.oblavia.android.databinding.ActivityInspectionBinding;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.ui.inspection.GetPhotos;
import ru.oblavia.android.ui.inspection.details.adapter.components.ComponentsDivider;
import ru.oblavia.android.ui.inspection.details.adapter.components.ListComponentsAdapter;
import ru.oblavia.android.ui.inspection.editcomponent.Inspection;
import ru.oblavia.android.util.rate.RateUtil;

/**
 * Serves as the MView the view model calls back into and as the GetPhotos source for header
 * editing. All screen state lives in the fields below and in binding, which exists only after
 * setAndBindContentView runs in onCreate.
 */
@PerActivity
public class InspectionActivity extends BaseActivity<ActivityInspectionBinding, InspectionMvvm.ViewModel>
        implements InspectionMvvm.MView, GetPhotos{
    /**
     * Adapter for the component list; setViewDataType swaps its list whenever a filter button is
     * chosen.
     */
    private ListComponentsAdapter adapter;
    /**
     * Scratch rectangle reused by isViewVisible, which overwrites it with each row's visible part
     * on every check; the hit rect taken in onCreate is only its starting content.
     */
    private Rect scrollBounds;
    /**
     * Colors parsed from the loaded record in initFactors and applied both to each factor bar and
     * to its icon.
     */
    private int natureFactorColor;
    private int safetyFactorColor;
    private int allergenFactorColor;
    private int reproductionFactorColor;
    private int reliabilityFactorColor;
    /**
     * Factor scores from the last loaded record. They are null before loading, and a null or 0
     * score makes the matching bar show the no-data text instead of animating.
     */
    private Integer nature;
    private Integer safety;
    private Integer allergen;
    private Integer reproduction;
    /**
     * Reliability score. Besides a real value it carries -1 and -2 as status codes, handled in
     * viewReliabilityProgress and in the filter-button setup of updateInspectionView.
     */
    private Float reliability;
    /**
     * Mirrors the last value passed to setFavorite and is read back through isFavorite().
     */
    private boolean isFavorite = false;
    /**
     * Photo list handed to header editing. onCreate replaces it with the bundle's "list" entry,
     * which makes it null if that entry is absent.
     */
    private List<ShortInspect> photos = new ArrayList<>();
    /**
     * Id of the shown inspection. -1 means no bundle arrived, and onStart then skips reloading.
     */
    int inspectionId = -1;
    private FirebaseAnalytics mFirebaseAnalytics;


    /**
     * Sets up the whole screen. binding exists only after setAndBindContentView, so
     * setEffectsToStart and all listener wiring must come after that call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_inspection);

        setEffectsToStart();

        transparentStatusAndNavigation();
        adapter = new ListComponentsAdapter();
        // The launching intent carries the inspection id and the photo list under EXTRA_ARG.
        Bundle bundle = getIntent().getBundleExtra(EXTRA_ARG);

        // Registered before initData is called, so the loaded record and every later update are
        // drawn by updateInspectionView.
        viewModel.getInspectionLiveData().observe(this, this::updateInspectionView);

        if (bundle != null) {
            // A bundle without "id" yields 0, and that 0 is still passed to initData.
            inspectionId = bundle.getInt("id",0);
            photos = (List<ShortInspect>) bundle.getSerializable("list");
            viewModel.initData(inspectionId);
        }

        // Effects need a product type. With one, effects load for this inspection's id and the
        // button hides so it cannot be pressed twice. Without one, a dialog offers to open the
        // header editor where the type can be set.
        binding.constraintCalculateEffects.setOnClickListener(v -> {
            // Nothing is calculated before the inspection has loaded.
            if (viewModel.getInspectionLiveData().getValue() == null) return;
            if (null != viewModel.getInspectionLiveData().getValue().getProductType()){
                viewModel.loadEffects(viewModel.getInspectionLiveData().getValue().getId());
                binding.constraintCalculateEffects.setVisibility(View.GONE);
            }
            else showAlertProductTypeAvailability();
        });
        // Clears focus from the name field when the keyboard closes, which in turn fires the focus
        // listener below and saves the name.
        initKeyBoardListener();

        //  Get the Analytics instance
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this );
        //  Save the edited name when the field loses focus
        binding.tvTextName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    // Only a name that differs from the stored one is sent, so leaving the field
                    // without edits makes no update call.
                    if(!viewModel.getCosmeticName().equals(binding.tvTextName.getText().toString()))
                        viewModel.updateName(binding.tvTextName.getText().toString());
                }
            }
        });

        // Shows the full ingredient list. It highlights this button, notifies the view model,
        // selects data type 1 and hides any not-found text left over from an empty allergen or
        // comedogen filter.
        binding.allIngradients.setOnClickListener(view -> {
            changeBtnsColors(1);
            viewModel.onAllIngClick(view);
            viewModel.setDataType(1);
            binding.notFoundTextInspection.setVisibility(View.GONE);
        });
        // Header editing receives the photo list that came with the intent.
        binding.iconEditHeader.setOnClickListener(view -> {
            viewModel.onEditHeaderClick(getPhotos());
        });
        binding.iconChatComponent.setOnClickListener(view -> {
            viewModel.onChatClick();
        });
        // The edit-component button, icon and label follow the view model's permission flag
        // together.
        viewModel.isEnableEditComponents().observe(this, enableEdit -> {
            binding.btnEditComponent.setEnabled(enableEdit);
            binding.iconEditComponent.setEnabled(enableEdit);
            binding.textEditComponent.setEnabled(enableEdit);
        });
        // Both tabs scroll to the top first, so the panel they switch to starts at its beginning.
        // showComponents ignores a tap on the tab that is already shown.
        binding.factorsLayout.setOnClickListener(view -> {
            binding.scrollView.fullScroll(View.FOCUS_UP);
            showComponents(false);
            viewModel.onFactorsClick();
        });

        binding.componentsLayout.setOnClickListener(view -> {
            binding.scrollView.fullScroll(View.FOCUS_UP);
            showComponents(true);
            viewModel.onComponentsClick();
        });

        // The list sits inside a NestedScrollView, so it is not fixed-size and takes part in
        // nested scrolling.
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new ComponentsDivider(CBApp.getInstance()));
        binding.recyclerView.setAdapter(adapter);

        scrollBounds = new Rect();
        binding.scrollView.getHitRect(scrollBounds);
        // Every scroll rechecks all five bars. A bar animates the first time its row is fully
        // visible while its progress differs from its score.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, x, y, oldX, oldY) -> {
            viewNatureProgress();
            viewSafetyProgress();
            viewAllergenProgress();
            viewReproductionProgress();
            viewReliabilityProgress();
        });

        // The span below runs from index 0 to 33, which is the full length of this text, so the
        // whole line acts as the link.
        SpannableStringBuilder builder = new SpannableStringBuilder("Как мы прогнозируем факторы риска");

        // LinkMovementMethod is what routes taps on the text to the ClickableSpan.
        binding.textInfo.setMovementMethod(LinkMovementMethod.getInstance());
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the explanatory page through the view model.
                viewModel.openUrl();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_highlight_text));
                ds.setUnderlineText(true);
                binding.textInfo.invalidate();
            }
        }, 0, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        // A transparent highlight removes the tap background that LinkMovementMethod would
        // otherwise draw behind the link.
        binding.textInfo.setHighlightColor(Color.TRANSPARENT);
        binding.textInfo.setText(builder);

        // Asks the rating helper on each creation of this screen whether a review prompt is due.
        RateUtil.INSTANCE.requestReviewIfNeed(this);
    }

    /**
     * With RESULT_OK, request codes 222 and 223 both reload the inspection using the id from the
     * launching intent, not from the returned data. Other codes and cancelled results change
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 222) {
                Bundle bundle = getIntent().getBundleExtra(EXTRA_ARG);
                if (bundle != null) {
                    int inspectionId = bundle.getInt("id", 0);
                    viewModel.initData(inspectionId);
                }
            }
            if (requestCode == 223) {
                Bundle bundle = getIntent().getBundleExtra(EXTRA_ARG);
                if (bundle != null) {
                    int inspectionId = bundle.getInt("id", 0);
                    viewModel.initData(inspectionId);
                }
            }
        }
    }

    /**
     * When returning to the screen, redraws from the value already cached in the live data, so
     * tints and bars are applied again even if no new value is published.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel.getInspectionLiveData().getValue() != null) {
            updateInspectionView(viewModel.getInspectionLiveData().getValue());
        }
    }
    /**
     * Fills all six effect views with placeholder entries so they have content before any effects
     * load. Entries 1–3 go to the positive slots and entries 4–6 to the negative slots.
     */
    public void setEffectsToStart(){

        List<EffectsResponse> list = new ArrayList<>();
        list.add(new EffectsResponse(1,0.0,true, "Эффект1", ""));
        list.add(new EffectsResponse(2,0.0,true, "Эффект2", ""));
        list.add(new EffectsResponse(3,0.0,true, "Эффект3", ""));
        list.add(new EffectsResponse(4,0.0,false, "Эффект1", ""));
        list.add(new EffectsResponse(5,0.0,false, "Эффект2", ""));
        list.add(new EffectsResponse(6,0.0,false, "Эффект3", ""));

        binding.viewPositive1.setData(list.get(0));
        binding.viewPositive2.setData(list.get(1));
        binding.viewPositive3.setData(list.get(2));
        binding.viewNegative1.setData(list.get(3));
        binding.viewNegative2.setData(list.get(4));
        binding.viewNegative3.setData(list.get(5));

    }

    /**
     * Lays out up to three positive effects. Each shown view gets its data at once, while bar
     * fills start one second apart: three effects fill at 0, 1000 and 2000 ms. A null or empty
     * list shows only the empty view. A list longer than three matches no branch and leaves the
     * views as they were.
     */
    @Override
    public void setEffectsPositive(List<EffectsResponse> list, int counter, int listPosesize)
    {
        if (list == null || list.size() == 0) {
            binding.viewPositive1.setVisibility(View.GONE);
            binding.viewPositive2.setVisibility(View.GONE);
            binding.viewPositive3.setVisibility(View.GONE);
            binding.viewPositiveEmpty.setVisibility(View.VISIBLE);
            // The empty view gets its own placeholder content through setDataEmpty.
            binding.viewPositiveEmpty.setDataEmpty();
        }

        else if (list.size() == 1){
            binding.viewPositive1.setData(list.get(0));
            binding.viewPositive1.setProgress(list.get(0));
            binding.viewPositive1.setVisibility(View.VISIBLE);
            binding.viewPositive2.setVisibility(View.GONE);
            binding.viewPositive3.setVisibility(View.GONE);
            binding.viewPositiveEmpty.setVisibility(View.GONE);
        }

        else if (list.size() == 2){
            binding.viewPositive1.setData(list.get(0));
            binding.viewPositive1.setProgress(list.get(0));
            binding.viewPositive2.setData(list.get(1));
            // Posted through a Handler on the current thread so the second bar starts filling one
            // second after the first.
            new Handler().postDelayed(() -> binding.viewPositive2.setProgress(list.get(1)), 1000);
            binding.viewPositive1.setVisibility(View.VISIBLE);
            binding.viewPositive2.setVisibility(View.VISIBLE);
            binding.viewPositive3.setVisibility(View.GONE);
            binding.viewPositiveEmpty.setVisibility(View.GONE);
        }

        else if (list.size() == 3){
            binding.viewPositive1.setData(list.get(0));
            binding.viewPositive1.setProgress(list.get(0));
            binding.viewPositive2.setData(list.get(1));
            binding.viewPositive3.setData(list.get(2));
            new Handler().postDelayed(() -> binding.viewPositive2.setProgress(list.get(1)), 1000);
            new Handler().postDelayed(() -> binding.viewPositive3.setProgress(list.get(2)), 2000);
            binding.viewPositive1.setVisibility(View.VISIBLE);
            binding.viewPositive2.setVisibility(View.VISIBLE);
            binding.viewPositive3.setVisibility(View.VISIBLE);
            binding.viewPositiveEmpty.setVisibility(View.GONE);
        }

    }

    /**
     * Follows the same layout rule as setEffectsPositive, but counter delays the first fill by
     * counter seconds, and each later bar adds one more second.
     */
    @Override
    public void setEffectsNegative(List<EffectsResponse> list, int counter, int listNegSize) {
        if (list == null || list.size() == 0) {
            binding.viewNegative1.setVisibility(View.GONE);
            binding.viewNegative2.setVisibility(View.GONE);
            binding.viewNegative3.setVisibility(View.GONE);
            binding.viewNegativeEmpty.setVisibility(View.VISIBLE);
            binding.viewNegativeEmpty.setDataEmpty();
        } else if (list.size() == 1) {
            // counter 0 fills immediately, while 1, 2 and 3 delay the single fill by 1000, 2000
            // and 3000 ms.
            if (counter==0){
                binding.viewNegative1.setData(list.get(0));
                binding.viewNegative1.setProgress(list.get(0));
            }
            else if (counter == 1){
                binding.viewNegative1.setData(list.get(0));
                new Handler().postDelayed(() -> binding.viewNegative1.setProgress(list.get(0)), 1000);
            }
            else if (counter == 2){
                binding.viewNegative1.setData(list.get(0));
                new Handler().postDelayed(() -> binding.viewNegative1.setProgress(list.get(0)), 2000);
            }
            else if (counter == 3){
                binding.viewNegative1.setData(list.get(0));
                new Handler().postDelayed(() -> binding.viewNegative1.setProgress(list.get(0)), 3000);
            }

            // Visibility is set after the counter branches, so it changes even when counter
            // matched none of them.
            binding.viewNegative1.setVisibility(View.VISIBLE);
            binding.viewNegative2.setVisibility(View.GONE);
            binding.viewNegative3.setVisibility(View.GONE);
            binding.viewNegativeEmpty.setVisibility(View.GONE);
        } else if (list.size() == 2) {
            if (counter==0) {
                binding.viewNegative1.setData(list.get(0));
                binding.viewNegative1.setProgress(list.get(0));
                binding.viewNegative2.setData(list.get(1));
                new Handler().postDelayed(() -> binding.viewNegative2.setProgress(list.get(1)), 1000);
            }
            else if (counter==1){
                // Example: counter 1 with two effects fills bar 1 at 1000 ms and bar 2 at 2000 ms.
                binding.viewNegative1.setData(list.get(0));
                binding.viewNegative2.setData(list.get(1));
                new Handler().postDelayed(() -> binding.viewNegative1.setProgress(list.get(0)), 1000);
                new Handler().postDelayed(() -> binding.viewNegative2.setProgress(list.get(1)), 2000);
            }
            else if (counter==2){
                binding.viewNegative1.setData(list.get(0));
                binding.viewNegative2.setData(list.get(1));
                new Handler().postDelayed(() -> binding.viewNegative1.setProgress(list.get(0)), 2000);
                new Handler().postDelayed(() -> binding.viewNegative2.setProgress(list.get(1)), 3000);
            }
            else if (counter==3){
                binding.viewNegative1.setData(list.get(0));
                binding.viewNegative2.setData(list.get(1));
                new Handler().postDelayed(() -> binding.viewNegative1.setProgress(list.get(0)), 3000);
                new Handler().postDelayed(() -> binding.viewNegative2.setProgress(list.get(1)), 4000);
            }
            binding.viewNegative1.setVisibility(View.VISIBLE);
            binding.viewNegative2.setVisibility(View.VISIBLE);
            binding.viewNegative3.setVisibility(View.GONE);
            binding.viewNegativeEmpty.setVisibility(View.GONE);
        } else if (list.size() == 3) {
            // Example: counter 3 with three effects fills the bars at 3000, 4000 and 5000 ms. A
            // counter outside 0–3 sets no data or progress here, but the views are still made
            // visible afterwards.
            if (counter==0) {
                binding.viewNegative1.setData(list.get(0));
                binding.viewNegative2.setData(list.get(1));
                binding.viewNegative3.setData(list.get(2));
                binding.viewNegative1.setProgress(list.get(0));
                new Handler().postDelayed(() -> binding.viewNegative2.setProgress(list.get(1)), 1000);
                new Handler().postDelayed(() -> binding.viewNegative3.setProgress(list.get(2)), 2000);
            }
            else if (counter== 1){
                binding.viewNegative1.setData(list.get(0));
                binding.viewNegative2.setData(list.get(1));
                binding.viewNegative3.setData(list.get(2));
                new Handler().postDelayed(() -> binding.viewNegative1.setProgress(list.get(0)), 1000);
                new Handler().postDelayed(() -> binding.viewNegative2.setProgress(list.get(1)), 2000);
                new Handler().postDelayed(() -> binding.viewNegative3.setProgress(list.get(2)), 3000);
            }
            else if (counter== 2) {
                binding.viewNegative1.setData(list.get(0));
                binding.viewNegative2.setData(list.get(1));
                binding.viewNegative3.setData(list.get(2));
                new Handler().postDelayed(() -> binding.viewNegative1.setProgress(list.get(0)), 2000);
                new Handler().postDelayed(() -> binding.viewNegative2.setProgress(list.get(1)), 3000);
                new Handler().postDelayed(() -> binding.viewNegative3.setProgress(list.get(2)), 4000);
            }
            else if (counter== 3){
                binding.viewNegative1.setData(list.get(0));
                binding.viewNegative2.setData(list.get(1));
                binding.viewNegative3.setData(list.get(2));
                new Handler().postDelayed(() -> binding.viewNegative1.setProgress(list.get(0)), 3000);
                new Handler().postDelayed(() -> binding.viewNegative2.setProgress(list.get(1)), 4000);
                new Handler().postDelayed(() -> binding.viewNegative3.setProgress(list.get(2)), 5000);
            }
            binding.viewNegative1.setVisibility(View.VISIBLE);
            binding.viewNegative2.setVisibility(View.VISIBLE);
            binding.viewNegative3.setVisibility(View.VISIBLE);
            binding.viewNegativeEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the adapter to one of three lists: 1 all ingredients, 2 allergens, 3 comedogens.
     * Returns -1 when the chosen allergen or comedogen list is empty, and callers treat that as
     * the empty case. The full list never yields -1. Any other btn leaves the adapter unchanged
     * and returns 0.
     */
    @Override
    public int setViewDataType(int btn, List<InspectionResponse.Component> allIngredients, List<InspectionResponse.Component>  allergens, List<InspectionResponse.Component>  comedogens){
        int res = 0;
        switch (btn) {
            case 1:
                adapter.setList(allIngredients);
                break;
            case 2:
                adapter.setList(allergens);
                if (0 == allergens.size()) {
                    res = -1;
                }
                break;
            case 3:
                adapter.setList(comedogens);
                if (0 == comedogens.size()){
                    res = -1;
                }
                break;
        }
        return res;
    }

    /**
     * Redraws everything that depends on the loaded record. initFactors must run before the
     * reliability check below, because it is the call that assigns the reliability field from this
     * data.
     */
    private void updateInspectionView(InspectionResponse.Data data) {
        setFavorite(data.getFavorite());
        initFactors(data);
        setLike(data.getLiked(), data.getLikes());
        setDislike(data.getDisliked(), data.getDislikes());
        viewModel.updateUrlData();
        // The header edit icon is only made visible here, and only for records that are not
        // moderated.
        if (!data.getModerated()) {
            binding.iconEditHeader.setVisibility(View.VISIBLE);
        }
        // With reliability -1, both filter buttons lead to the premium prompt instead of
        // filtering. Listeners are replaced on every update, so they always follow the latest
        // record.
        if (reliability != null && reliability.floatValue() == -1) {
            binding.potentialAllerg.setOnClickListener(view -> viewModel.onPremClick(view));
            binding.potentialComedog.setOnClickListener(view -> viewModel.onPremClick(view));
        }
        else {
            // Highlights button 2 and shows the allergens-not-found text when setDataType(2)
            // reports -1; otherwise it hides that text.
            binding.potentialAllerg.setOnClickListener(view -> {
                changeBtnsColors(2);
                viewModel.onPotentialComedogClick(view);
                if (viewModel.setDataType(2) == -1) {
                    binding.notFoundTextInspection.setText(getResources().getText(R.string.allergens_not_found));
                    binding.notFoundTextInspection.setVisibility(View.VISIBLE);
                }
                else binding.notFoundTextInspection.setVisibility(View.GONE);
            });
            // Highlights button 3 and shows the comedogens-not-found text when setDataType(3)
            // reports -1; otherwise it hides that text.
            binding.potentialComedog.setOnClickListener(view -> {
                changeBtnsColors(3);
                viewModel.onPotentialAllergClick(view);
                if (viewModel.setDataType(3) == -1) {
                    binding.notFoundTextInspection.setText(getResources().getText(R.string.comedog_not_found));
                    binding.notFoundTextInspection.setVisibility(View.VISIBLE);
                }
                else binding.notFoundTextInspection.setVisibility(View.GONE);
            });
        }
    }
    /**
     * Loads the product image by putting a fixed media host in front of its relative URL. A null
     * image, a null URL or an empty URL leaves the current picture unchanged.
     */
    private void setPhoto(InspectionResponse.ProductImage productImage) {
        if (productImage != null) {
            if (productImage.getUrl() != null && !productImage.getUrl().isEmpty()) {
                binding.roundedPhoto.setImageURI(Uri.parse("https://media.example" + productImage.getUrl()));
                System.out.println("YEAH: 2: " + Uri.parse("https://media.example" + productImage.getUrl()));
            }
        }
    }

    /**
     * Highlights exactly one filter button: 1 all ingredients, 2 allergens, 3 comedogens. The
     * other two turn gray. Any other value only logs an error and keeps the current colors.
     */
    private void changeBtnsColors(Integer button) {
        System.out.println("CHANGEBTN: " + button);
        switch (button) {
            case 1:
                binding.allIngradients.setBackgroundColor(getResources().getColor(R.color.color_highlight_text));
                binding.potentialComedog.setBackgroundColor(getResources().getColor(R.color.gray_ccc));
                binding.potentialAllerg.setBackgroundColor(getResources().getColor(R.color.gray_ccc));
                break;
            case 2:
                binding.allIngradients.setBackgroundColor(getResources().getColor(R.color.gray_ccc));
                binding.potentialComedog.setBackgroundColor(getResources().getColor(R.color.gray_ccc));
                binding.potentialAllerg.setBackgroundColor(getResources().getColor(R.color.color_highlight_text));
                break;
            case 3:
                binding.allIngradients.setBackgroundColor(getResources().getColor(R.color.gray_ccc));
                binding.potentialComedog.setBackgroundColor(getResources().getColor(R.color.color_highlight_text));
                binding.potentialAllerg.setBackgroundColor(getResources().getColor(R.color.gray_ccc));
                break;
            default:
                Log.e("Inspection Activity", "Wrong switch argument: " + button);
        }
    }
    /**
     * Toggles between the component list and the factor panel. setUpData runs on every call, but
     * the views change only when the state actually flips, judged by the list's visibility, so
     * tapping the active tab again shows no change.
     */
    @Override
    public void showComponents(boolean show) {

        // colorChecked marks the active tab's label and colorNotChecked the other one.
        int colorChecked = Color.parseColor("#7ED321");
        int colorNotChecked =Color.parseColor("#9B9B9B");

        viewModel.setUpData();

        if (show) {
            if (binding.recyclerView.getVisibility() == View.GONE) {
                binding.textComponents.setTextColor(colorChecked);
                binding.textFactors.setTextColor(colorNotChecked);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.llInspectionTypeButtons.setVisibility(View.VISIBLE);
                // Showing the list always resets the filter to all ingredients by simulating a tap
                // on that button.
                binding.allIngradients.callOnClick();
                binding.llFactors.animate().alpha(0f);
                binding.llFactors.setVisibility(View.GONE);
                // Share is offered on the factor panel and report on the component list.
                binding.btnShare.setVisibility(View.GONE);
                binding.btReport.setVisibility(View.VISIBLE);
            }
        } else {
            if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                binding.textComponents.setTextColor(colorNotChecked);
                binding.textFactors.setTextColor(colorChecked);
                binding.recyclerView.setVisibility(View.GONE);
                binding.llInspectionTypeButtons.setVisibility(View.GONE);
                binding.llFactors.setVisibility(View.VISIBLE);
                binding.llFactors.animate().alpha(1f);
                binding.btnShare.setVisibility(View.VISIBLE);
                binding.btReport.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true only when the view's whole height is visible. getLocalVisibleRect fills
     * scrollBounds with the visible part, so a 200 px row with 120 px on screen fails. A null view
     * or a fully hidden view also fails.
     */
    private boolean isViewVisible(final View view) {
        if (view == null) {
            return false;
        }
        if (!view.getLocalVisibleRect(scrollBounds)) {
            return false;
        }
        if (view.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= view.getHeight()) {
            return true;
        }
        return false;
    }
    /**
     * Animates the nature bar once a positive score meets a fully visible row. If the score is
     * positive but the row is hidden, the method returns and waits for a later scroll. Once the
     * bar reports the nonzero score, the first check fails and nothing more happens. A null or 0
     * score shows the no-data text and an empty bar. Example: with a score of 40, the text counts
     * up to "40%" over one second while the bar fills to 40.
     */
    private void viewNatureProgress() {
        if (binding.progressNature.getProgress() == 0.0F || (nature == null || binding.progressNature.getProgress() != nature)) {
            if (nature != null && nature > 0) {
                if (isViewVisible(binding.rlNature)) {
                    ValueAnimator animator = getAnimator(nature, new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // Skips the text update if binding is null by the time an animation
                            // frame arrives.
                            if (binding != null) {
                                binding.textNaturePercent.setText(String.format(Locale.getDefault(), "%d%%", Math.round((float) animation.getAnimatedValue())));
                            }
                        }
                    });
                    animator.start();
                    binding.progressNature.setProgress(nature, true);
                }
                return;
            }
        }
        if (nature == null || nature == 0) {
            binding.textNaturePercent.setText("НЕТ ДАННЫХ");
            binding.progressNature.setProgress(0.0F, false);
        }
    }
    /**
     * Applies the same rule as viewNatureProgress to the safety score and its row.
     */
    private void viewSafetyProgress() {
        if (binding.progressSafety.getProgress() == 0.0F || (safety == null || binding.progressSafety.getProgress() != safety)) {
            if (safety != null && safety > 0) {
                if (isViewVisible(binding.rlSafety)) {
                    ValueAnimator animator = getAnimator(safety, new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            if (binding != null) {
                                binding.textSafetyPercent.setText(String.format(Locale.getDefault(), "%d%%", Math.round((float) animation.getAnimatedValue())));
                            }
                        }
                    });
                    animator.start();
                    binding.progressSafety.setProgress(safety, true);
                }
                return;
            }
        }
        if (safety == null || safety == 0) {
            binding.textSafetyPercent.setText("НЕТ ДАННЫХ");
            binding.progressSafety.setProgress(0.0F, false);
        }
    }
    /**
     * Applies the same rule as viewNatureProgress to the allergen score and its row.
     */
    private void viewAllergenProgress() {
        if (binding.progressAllergen.getProgress() == 0.0F || (allergen == null || binding.progressAllergen.getProgress() != allergen)) {
            if (allergen != null && allergen > 0) {
                if (isViewVisible(binding.rlAllergen)) {
                    ValueAnimator animator = getAnimator(allergen, new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            if (binding != null) {
                                binding.textAllergenPercent.setText(String.format(Locale.getDefault(), "%d%%", Math.round((float) animation.getAnimatedValue())));
                            }
                        }
                    });
                    animator.start();
                    binding.progressAllergen.setProgress(allergen, true);
                }
                return;
            }
        }
        if (allergen == null || allergen == 0) {
            binding.textAllergenPercent.setText("НЕТ ДАННЫХ");
            binding.progressAllergen.setProgress(0.0F, false);
        }
    }
    /**
     * Applies the same rule as viewNatureProgress to the reproduction score and its row.
     */
    private void viewReproductionProgress() {
        if (binding.progressReproduction.getProgress() == 0.0F || (reproduction == null || binding.progressReproduction.getProgress() != reproduction)) {
            if (reproduction != null && reproduction > 0) {
                if (isViewVisible(binding.rlReproduction)) {
                    ValueAnimator animator = getAnimator(reproduction, new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            if (binding != null) {
                                binding.textReproductionPercent.setText(String.format(Locale.getDefault(), "%d%%", Math.round((float) animation.getAnimatedValue())));
                            }
                        }
                    });
                    animator.start();
                    binding.progressReproduction.setProgress(reproduction, true);
                }
                return;
            }
        }
        if (reproduction == null || reproduction == 0) {
            binding.textReproductionPercent.setText("НЕТ ДАННЫХ");
            binding.progressReproduction.setProgress(0.0F, false);
        }
    }
    /**
     * Handles reliability in three cases. -1 hides the icon and note, shows the no-premium view
     * and sends taps to the premium prompt. -2 shows the note and sends taps to skin settings. A
     * value of 0 or more shows the icon, removes the tap handler and animates when its row is
     * fully visible. A null score resets the bar to empty.
     */
    private void viewReliabilityProgress() {
        if (reliability != null) {
            // -1: нет премиум-доступа
            if (reliability == -1.0F) {
                binding.iconReliability.setVisibility(View.INVISIBLE);
                binding.reliabilityText.setVisibility(View.INVISIBLE);
                binding.reliabilityNoPremium.setVisibility(View.VISIBLE);
                binding.progressReliability.setOnClickListener(view -> viewModel.onPremClick(view));
                binding.textReliabilityPercent.setText("--");
            }
            // -2: не указан тип кожи
            else if (reliability == -2.0F) {
                binding.iconReliability.setVisibility(View.INVISIBLE);
                binding.reliabilityText.setVisibility(View.VISIBLE);
                binding.reliabilityNoPremium.setVisibility(View.INVISIBLE);
                binding.textReliabilityPercent.setText("--");
                binding.progressReliability.setOnClickListener(view -> viewModel.onSkinClick(view));
            }
            else if (!(binding.progressReliability.getProgress() == 0.0F) && (binding.progressReliability.getProgress() == reliability)) {
                return;
            }
            if (reliability >= 0.0F) {
                binding.iconReliability.setVisibility(View.VISIBLE);
                binding.reliabilityText.setVisibility(View.INVISIBLE);
                binding.progressReliability.setOnClickListener(null);
                binding.reliabilityNoPremium.setVisibility(View.INVISIBLE);
                    if (isViewVisible(binding.rlReliability)) {
                        ValueAnimator animator = getAnimator(reliability, new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                if (binding != null) {
                                    binding.textReliabilityPercent.setText(String.format(Locale.getDefault(), "%d%%", Math.round((float) animation.getAnimatedValue())));
                                }
                            }
                        });
                        animator.start();
                        binding.progressReliability.setProgress(reliability, true);
                    }
                }
        }
        else binding.progressReliability.setProgress(0.0F, false);
    }


    /**
     * Tints the like icon by the user's own like and shows the total in parentheses: 12 likes
     * gives "(12)".
     */
    @Override
    public void setLike(final boolean like, final int likes) {
        if (like) {
            binding.iconLike.setColorFilter(Color.parseColor("#417505"));
        } else {
            binding.iconLike.setColorFilter(Color.parseColor("#9B9B9B"));
        }
        binding.textCountLikes.setText(String.format(Locale.getDefault(), "(%d)", likes));
    }

    /**
     * Tints the dislike icon by the user's own dislike and shows the total in the same "(n)" form.
     */
    @Override
    public void setDislike(final boolean dislike, final int dislikes) {
        if (dislike) {
            binding.iconDislike.setColorFilter(Color.parseColor("#D0021B"));
        } else {
            binding.iconDislike.setColorFilter(Color.parseColor("#9B9B9B"));
        }
        binding.textCountDislikes.setText(String.format(Locale.getDefault(), "(%d)", dislikes));
    }

    /**
     * Parses five color strings from the record, applies each to its bar and icon, then stores the
     * five scores and draws every bar. The scores must be assigned before the view*Progress calls,
     * because those methods read the fields. Color.parseColor throws IllegalArgumentException for
     * a string it cannot parse.
     */
    @Override
    public void initFactors(InspectionResponse.Data data) {
        natureFactorColor = Color.parseColor(data.getNaturFactorColor());
        safetyFactorColor = Color.parseColor(data.getSafetyFactorColor());
        allergenFactorColor = Color.parseColor(data.getAllergenFactorColor());
        reproductionFactorColor = Color.parseColor(data.getReproductionFactorColor());
        reliabilityFactorColor = Color.parseColor(data.getComedogFactorColor());

        binding.progressNature.setProgressColor(natureFactorColor);
        binding.progressSafety.setProgressColor(safetyFactorColor);
        binding.progressAllergen.setProgressColor(allergenFactorColor);
        binding.progressReproduction.setProgressColor(reproductionFactorColor);
        binding.progressReliability.setProgressColor(reliabilityFactorColor);

        binding.iconNature.setColorFilter(natureFactorColor);
        binding.iconSafety.setColorFilter(safetyFactorColor);
        binding.iconAllergen.setColorFilter(allergenFactorColor);
        binding.iconReproduction.setColorFilter(reproductionFactorColor);
        binding.iconReliability.setColorFilter(reliabilityFactorColor);

        safety = data.getSafetyFactor();
        nature = data.getNaturFactor();
        allergen = data.getAllergenFactor();
        reproduction = data.getReproductionFactor();
        reliability = data.getReliabilityFactor();
        viewNatureProgress();
        viewSafetyProgress();
        viewAllergenProgress();
        viewReproductionProgress();
        viewReliabilityProgress();
    }

    /**
     * Asks for confirmation before component editing. OK continues through openHeaderIfEmpty, and
     * close only dismisses the dialog.
     */
    @Override
    public void warnIsHaveBarcodeEditComponent(final Inspection inspection) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.alertDialogWarning).create();

        LayoutInflater layoutInflater = getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.dialog_warning, null);
        dialog.setView(dialogView);

        TextView textTitle = dialogView.findViewById(R.id.text_title);
        TextView textMessage = dialogView.findViewById(R.id.text_message);
        RelativeLayout btnDismiss = dialogView.findViewById(R.id.rl_btn_close_dialog);
        RelativeLayout btnOk = dialogView.findViewById(R.id.rl_btn_ok);

        textTitle.setText(R.string.components_title);
        textMessage.setText(R.string.inspection_edit_components_alert);

        btnDismiss.setOnClickListener(v -> dialog.dismiss());
        btnOk.setOnClickListener(v -> {
            openHeaderIfEmpty(inspection);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Component editing needs a product name. A null or empty name shows warnHeaderEmpty instead
     * of opening the component editor.
     */
    private void openHeaderIfEmpty(Inspection inspection) {
        if (Objects.isNull(inspection.getCosmeticName()) || inspection.getCosmeticName().isEmpty()) {
            warnHeaderEmpty();
        } else {
            viewModel.openEditComponentScreen(inspection);
        }
    }

    /**
     * Uses a simulated tap, so the full-list handler from onCreate runs exactly as it does for a
     * real tap.
     */
    @Override
    public void selectAllComponents() {
        binding.allIngradients.callOnClick();
    }

    /**
     * Tells the user the header must be filled first. The title is hidden, and OK goes straight to
     * the accepted header-edit path with the photo list.
     */
    @Override
    public void warnHeaderEmpty() {
        LayoutInflater factory = getLayoutInflater();
        View dialogView = factory.inflate(R.layout.dialog_warning, null);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.alertDialogWarning)
                .setView(dialogView)
                .create();

        TextView textTitle = dialogView.findViewById(R.id.text_title);
        TextView textMessage = dialogView.findViewById(R.id.text_message);
        RelativeLayout buttonDismiss = dialogView.findViewById(R.id.rl_btn_close_dialog);
        RelativeLayout buttonOk = dialogView.findViewById(R.id.rl_btn_ok);

        textTitle.setVisibility(View.GONE);
        textMessage.setText(R.string.warning_components);

        buttonDismiss.setOnClickListener(view -> dialog.dismiss());

        buttonOk.setOnClickListener(view -> {
            viewModel.onEditHeaderClickAccepted(getPhotos());
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Asks for confirmation before header editing. OK takes the same accepted path that
     * warnHeaderEmpty uses.
     */
    @Override
    public void warnIsHaveBarcodeHeaderEditHeader() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.alertDialogWarning).create();

        LayoutInflater layoutInflater = getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.dialog_warning, null);
        dialog.setView(dialogView);

        TextView textTitle = dialogView.findViewById(R.id.text_title);
        TextView textMessage = dialogView.findViewById(R.id.text_message);
        RelativeLayout btnDismiss = dialogView.findViewById(R.id.rl_btn_close_dialog);
        RelativeLayout btnOk = dialogView.findViewById(R.id.rl_btn_ok);

        textTitle.setText(R.string.components_title);
        textMessage.setText(R.string.inspection_edit_header_alert);

        btnDismiss.setOnClickListener(v -> dialog.dismiss());
        btnOk.setOnClickListener(v -> {
            viewModel.onEditHeaderClickAccepted(getPhotos());
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Asks before creating a chat topic. Cancel and close both dismiss, and only OK calls
     * onCreateTopicAcceptClicked.
     */
    @Override
    public void warnCreateTopicAccept() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.alertDialogWarning).create();

        LayoutInflater layoutInflater = getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.dialog_create_chat, null);
        dialog.setView(dialogView);

        RelativeLayout btnCancel = dialogView.findViewById(R.id.rl_btn_cancel);
        RelativeLayout btnDismiss = dialogView.findViewById(R.id.rl_btn_close_dialog);
        RelativeLayout btnOk = dialogView.findViewById(R.id.rl_btn_ok);

        btnDismiss.setOnClickListener(v -> dialog.dismiss());
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnOk.setOnClickListener(v -> {
            viewModel.onCreateTopicAcceptClicked();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Builds a one-second decelerating animator from 0 to value. The factor methods read each
     * animated value as a float and round it for the percent text, so a target of 40 ends at
     * "40%". Callers attach nothing else and start the animator themselves.
     */
    private ValueAnimator getAnimator(double value, ValueAnimator.AnimatorUpdateListener updateListener) {
        ValueAnimator animator = new ValueAnimator();
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(1000L);
        animator.setObjectValues(0, value);
        animator.setEvaluator(new FloatEvaluator() {
            public Integer evaluate(float fraction, float startValue, float endValue) {
                return Math.round(startValue + (endValue - startValue) * fraction);
            }
        });
        animator.addUpdateListener(updateListener);
        return animator;
    }

    @Override
    public void setFavorite(final boolean isFavorite) {
        this.isFavorite = isFavorite;
        if (isFavorite) {
            binding.iconFavorite.setColorFilter(Color.parseColor("#F5A623"));
        } else {
            binding.iconFavorite.setColorFilter(Color.parseColor("#9B9B9B"));
        }
    }
    /**
     * Detects the soft keyboard closing by comparing the window's visible height on each global
     * layout pass.
     */
    private void initKeyBoardListener() {
        final View decorView = getWindow().getDecorView();
        // Проверяем изменения видимой области окна
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect windowVisibleDisplayFrame = new Rect();
            // Высота видимого содержимого при прошлом расчёте
            private int lastVisibleDecorViewHeight;

            @Override
            public void onGlobalLayout() {
                // получаем текущий видимый кадр экрана
                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();

                // The first pass only records a height, because 0 means nothing has been measured
                // yet.
                if(lastVisibleDecorViewHeight != 0 ){
                    // Видимая область заметно выросла — клавиатура скрыта, снимаем фокус с названия
                    if (lastVisibleDecorViewHeight + 150 < visibleDecorViewHeight) {
                        // The visible height must grow by more than 150 px: going from 1200 to
                        // 1800 px qualifies, while a 100 px change does not. Focus is cleared 150
                        // ms later, which triggers the name field's focus listener so any edit is
                        // saved.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (binding != null) {
                                    binding.tvTextName.clearFocus();
                                }
                            }
                        }, 150);
                    }
                }

                // Stored on every pass, so each comparison is against the previous layout.
                lastVisibleDecorViewHeight = visibleDecorViewHeight;

            }
        });
    }
    /**
     * Shown when effects are requested without a product type. It reuses the chat dialog layout
     * with its own message, and OK opens the header editor with the photo list.
     */
    public void showAlertProductTypeAvailability(){
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.alertDialogWarning).create();

        LayoutInflater layoutInflater = getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.dialog_create_chat, null);
        dialog.setView(dialogView);

        TextView textMessage = dialogView.findViewById(R.id.text_message);
        RelativeLayout btnDismiss = dialogView.findViewById(R.id.rl_btn_close_dialog);
        RelativeLayout btnOk = dialogView.findViewById(R.id.rl_btn_ok);
        RelativeLayout btnCancel = dialogView.findViewById(R.id.rl_btn_cancel);

        textMessage.setText("Для расчета эффектов необходимо указать тип косметического продукта." +
                "Хотите указать прямо сейчас?");

        btnDismiss.setOnClickListener(v -> dialog.dismiss());
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnOk.setOnClickListener(v -> {
            viewModel.onEditHeaderClick(getPhotos());
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Reloads on every start when an id is known, so edits made on other screens appear. On first
     * launch this repeats the initData call already made in onCreate.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if(inspectionId != -1)
            viewModel.initData(inspectionId);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns the field itself, so callers share the list the intent supplied.
     */
    @Override
    public List<ShortInspect> getPhotos() {
        return photos;
    }

    @Override
    public FirebaseAnalytics getmFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    @Override
    public boolean isFavorite() {
        return isFavorite;
    }
}
