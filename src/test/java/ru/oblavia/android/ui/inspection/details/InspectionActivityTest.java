/*
 * Drives the inspection details screen under Robolectric against the test server. Each test first
 * creates an inspection through the API as a signed-in user, then launches InspectionActivity with
 * the extras the history screen sends. The tests then assert the factor rows, votes, filters,
 * effects, renaming, sharing, edit prompts and the rate prompt. The bearer field is shared state:
 * inspect sets it and server reads it, so in each test inspect has to run before server. The
 * helpers drain the main looper after every click, and idle advances its clock so timed fills
 * finish before the assertions.
 */
package ru.oblavia.android.ui.inspection.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.oblavia.android.ui.auth.UiSteps.waitFor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.android.vending.InAppReviewService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ru.oblavia.android.R;
import ru.oblavia.android.TestEnv;
import ru.oblavia.android.data.model.ShortInspect;
import ru.oblavia.android.data.response.EffectsResponse;
import ru.oblavia.android.data.response.InspectionResponse;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.ui.skin.SkinActivity;
import ru.oblavia.android.util.rate.RateUtil;

/**
 * Inspection details, opened as history opens it, on the server's inspections. A tall
 * screen keeps every factor row on it, so the bars fill without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class InspectionActivityTest {

    static {
        // Runs once when the class loads, before any test or helper calls TestEnv.api().
        TestEnv.server();
    }

    /**
     * Barcodes of catalogue products. The tests expect CREAM to load as "Увлажняющий крем для
     * лица" and GEL as "Гель для умывания".
     */
    private static final String CREAM = "4607001000013";
    private static final String GEL = "4607001000037";
    private static final String LIP_BALM = "4607001000051"; // a product without type

    /**
     * Authorization header of the user from the latest inspect call; server() reuses it, so reads
     * are made as the user who created the inspection.
     */
    private String bearer;

    /**
     * Signs in, posts the barcode and returns the new inspection's id; blockingFirst waits for the
     * first response. Every call replaces bearer, even for the same user.
     */
    private int inspect(String email, String barcode) {
        bearer = "Bearer " + TestEnv.signIn(email);
        JsonObject body = new JsonObject();
        body.addProperty("barcode", barcode);
        return TestEnv.api().requestBarcode(bearer, body).blockingFirst().getData().getId();
    }

    /**
     * Fetches the inspection fresh on each call, so it can give expected values and also confirm
     * that a change on screen reached the server.
     */
    private InspectionResponse.Data server(int id) {
        return TestEnv.api().getInspection(bearer, id).blockingFirst().getData();
    }

    /** Opens the inspection with the extras history sends and waits for it to load. */
    private static InspectionActivity open(int id) {
        InspectionActivity activity = launch(id);
        // The supplier gives null while the likes counter is empty and true once it has text,
        // which is taken as the sign that the data has arrived.
        waitFor(() -> text(activity, R.id.text_count_likes).isEmpty() ? null : true);
        idle(1500); // the bars and percents fill in one second
        return activity;
    }

    /** Starts the details screen with the extras history sends. */
    private static InspectionActivity launch(int id) {
        // The screen reads "id" and "list" from a Bundle nested under BaseActivity.EXTRA_ARG; the
        // list holds just this one inspection.
        Bundle args = new Bundle();
        args.putInt("id", id);
        ArrayList<ShortInspect> list = new ArrayList<>();
        list.add(new ShortInspect(id, "https://mobile.app.example/uploads/inspections/" + id + "/product.jpg", true));
        args.putSerializable("list", list);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectionActivity.class)
                .putExtra(BaseActivity.EXTRA_ARG, args);
        // setup() drives the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(InspectionActivity.class, intent).setup().get();
    }

    @Test
    public void showsFactorsVotesAndFavourite() {
        int id = inspect("inspection-factors@test.ru", CREAM);
        // The like and the favourite are set on the server before the screen opens, so the screen
        // must show them from the loaded data.
        TestEnv.api().like(bearer, id).blockingFirst();
        TestEnv.api().setFavorite(bearer, id).blockingFirst();
        // Expected colours and percents come from the server's answer rather than constants; only
        // the nature percent is also pinned to a fixed value.
        InspectionResponse.Data data = server(id);

        InspectionActivity activity = open(id);
        assertEquals("Увлажняющий крем для лица", text(activity, R.id.tv_text_name));
        assertFactor(activity, R.id.icon_nature, R.id.text_nature_percent, data.getNaturFactorColor(), data.getNaturFactor() + "%");
        assertFactor(activity, R.id.icon_safety, R.id.text_safety_percent, data.getSafetyFactorColor(), data.getSafetyFactor() + "%");
        assertFactor(activity, R.id.icon_allergen, R.id.text_allergen_percent, data.getAllergenFactorColor(), data.getAllergenFactor() + "%");
        assertFactor(activity, R.id.icon_reproduction, R.id.text_reproduction_percent, data.getReproductionFactorColor(), data.getReproductionFactor() + "%");
        assertEquals("63%", text(activity, R.id.text_nature_percent));
        // without premium the reliability is -1: no percent, the premium hint instead
        assertFactor(activity, R.id.icon_reliability, R.id.text_reliability_percent, "#9B9B9B", "--");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reliability_no_premium).getVisibility());

        // One like from the API call above: the like icon is green and the dislike icon is grey
        // with zero; the favourite icon is orange.
        assertEquals("(1)", text(activity, R.id.text_count_likes));
        assertEquals(Color.parseColor("#417505"), color(activity, R.id.icon_like));
        assertEquals("(0)", text(activity, R.id.text_count_dislikes));
        assertEquals(Color.parseColor("#9B9B9B"), color(activity, R.id.icon_dislike));
        assertEquals(Color.parseColor("#F5A623"), color(activity, R.id.icon_favorite));
    }

    @Test
    public void filtersSwitchTheComponentsList() throws Exception {
        int id = inspect("inspection-filters@test.ru", GEL);
        InspectionActivity activity = open(id);
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        // Switches to the components tab, where GEL lists five ingredients with Aqua first.
        click(activity, R.id.components_layout);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Aqua", text(waitFor(() -> list.findViewHolderForAdapterPosition(0)).itemView, R.id.text_component));
        // reliability -1 (no premium): both filters ask for premium and leave the list
        click(activity, R.id.potential_allerg);
        // Each prompt is dismissed so that it does not sit over the next click.
        premiumPrompt(activity).dismiss();
        click(activity, R.id.potential_comedog);
        premiumPrompt(activity).dismiss();
        assertEquals(5, list.getAdapter().getItemCount());

        // the answer for a premium user without skin type: reliability -2
        InspectionResponse.Data data = server(id);
        // Round-trips the loaded data through JSON so a single serialized field can change while
        // the rest stays as the server sent it.
        JsonObject json = new Gson().toJsonTree(data).getAsJsonObject();
        json.addProperty("reliability_factor", -2);
        // Pushes the edited data straight into the screen's LiveData. This mimics a premium answer
        // without a server call.
        inspectionLiveData(activity).setValue(new Gson().fromJson(json, InspectionResponse.Data.class));

        click(activity, R.id.potential_allerg);
        // With reliability -2 the allergen filter keeps 3 of the 5 ingredients, and the
        // comedogenic filter keeps none, which shows the comedog_not_found text.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.not_found_text_inspection).getVisibility());
        click(activity, R.id.potential_comedog);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.not_found_text_inspection).getVisibility());
        assertEquals(activity.getString(R.string.comedog_not_found), text(activity, R.id.not_found_text_inspection));
        // The all-ingredients filter restores the full list of five and hides the not-found text
        // again.
        click(activity, R.id.all_ingradients);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.not_found_text_inspection).getVisibility());

        // Back on the factors tab, the reliability text is shown for -2, and tapping its bar
        // starts SkinActivity.
        click(activity, R.id.factors_layout);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reliability_text).getVisibility());
        click(activity, R.id.progress_reliability);
        assertEquals(SkinActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void effectsLoadOnDemand() {
        int id = inspect("inspection-effects@test.ru", CREAM);
        // The expected effects come from the API before the screen opens, in the server's order.
        List<EffectsResponse> effects = TestEnv.api().getEffects(bearer, id).blockingFirst();
        InspectionActivity activity = open(id);
        View positive = activity.findViewById(R.id.view_positive1);
        View negative = activity.findViewById(R.id.view_negative1);
        // Before any calculation, the first positive slot holds the placeholder "Эффект1".
        assertEquals("Эффект1", text(positive, R.id.tv_effect));

        // Clicking calculate hides the button at once; the effect names then replace the
        // placeholders, and five seconds of clock let the percents fill.
        click(activity, R.id.constraint_calculate_effects);
        assertEquals(View.GONE, activity.findViewById(R.id.constraint_calculate_effects).getVisibility());
        waitFor(() -> text(positive, R.id.tv_effect).equals(effects.get(0).getName()) ? true : null);
        idle(5000);
        // The percent is the value rounded to a whole number, for example 42.6 shows as "43%".
        assertEquals(Math.round(effects.get(0).getValue()) + "%", text(positive, R.id.tv_percent_effect));
        // The first negative slot must show the first non-positive effect in the server's list
        // order.
        EffectsResponse firstNegative = effects.stream().filter(e -> !e.isPositive()).findFirst().get();
        assertEquals(firstNegative.getName(), text(negative, R.id.tv_effect));
        assertEquals(Math.round(firstNegative.getValue()) + "%", text(negative, R.id.tv_percent_effect));
        assertEquals(View.GONE, activity.findViewById(R.id.view_negative3).getVisibility()); // two negative effects

        // a product without type: the user is asked to set the type first
        InspectionActivity balm = open(inspect("inspection-effects@test.ru", LIP_BALM));
        // The lip balm has no product type, so the click shows a dialog asking for one, and the
        // calculate button stays visible.
        click(balm, R.id.constraint_calculate_effects);
        assertTrue(dialogMessage().startsWith("Для расчета эффектов"));
        assertEquals(View.VISIBLE, balm.findViewById(R.id.constraint_calculate_effects).getVisibility());

        // an inspection that did not load has nothing to calculate yet
        InspectionActivity missing = launch(999999);
        // The dialogMessage fragment shown on the failed load is the signal to continue.
        waitFor(() -> missing.getSupportFragmentManager().findFragmentByTag("dialogMessage"));
        click(missing, R.id.constraint_calculate_effects);
        assertEquals(View.VISIBLE, missing.findViewById(R.id.constraint_calculate_effects).getVisibility());
    }

    @Test
    public void votesFavouriteAndNameReachTheServer() {
        int id = inspect("inspection-votes@test.ru", CREAM);
        InspectionActivity activity = open(id);

        // Each vote is awaited on the screen's counter before the next click, so the server sees
        // them in order.
        click(activity, R.id.icon_like);
        waitFor(() -> text(activity, R.id.text_count_likes).equals("(1)") ? true : null);
        assertTrue(server(id).getLiked());
        // The dislike replaces the earlier like: the final server state has liked false and
        // disliked true.
        click(activity, R.id.icon_dislike);
        waitFor(() -> text(activity, R.id.text_count_dislikes).equals("(1)") ? true : null);
        click(activity, R.id.icon_favorite);
        waitFor(() -> color(activity, R.id.icon_favorite) == Color.parseColor("#F5A623") ? true : null);

        // Focus, new text and then loss of focus; the save is confirmed by polling the server
        // until it returns the new name.
        EditText name = activity.findViewById(R.id.tv_text_name);
        name.requestFocus();
        name.setText("Мой крем");
        name.clearFocus();
        waitFor(() -> "Мой крем".equals(server(id).getCosmeticName()) ? true : null);

        InspectionResponse.Data data = server(id);
        assertTrue(data.getDisliked() && !data.getLiked() && data.getFavorite());
        // A new activity loads everything again from the server: likes (0) grey, dislikes (1) red
        // and favourite orange.
        InspectionActivity reloaded = open(id);
        assertEquals("Мой крем", text(reloaded, R.id.tv_text_name));
        assertEquals("(0)", text(reloaded, R.id.text_count_likes));
        assertEquals(Color.parseColor("#9B9B9B"), color(reloaded, R.id.icon_like));
        assertEquals("(1)", text(reloaded, R.id.text_count_dislikes));
        assertEquals(Color.parseColor("#D0021B"), color(reloaded, R.id.icon_dislike));
        assertEquals(Color.parseColor("#F5A623"), color(reloaded, R.id.icon_favorite));
    }

    @Test
    public void refusedNameShowsTheServerErrorAndTheStoredName() {
        int id = inspect("inspection-rename@test.ru", GEL);
        InspectionActivity activity = open(id);
        EditText name = activity.findViewById(R.id.tv_text_name);
        // An empty name is sent on losing focus. The server's refusal text appears in the dialog,
        // while the field and the server both keep the stored name.
        name.requestFocus();
        name.setText("");
        name.clearFocus();
        DialogFragment alert = (DialogFragment) waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("dialogMessage"));
        assertEquals("Название не может быть пустым", alert.getArguments().getString("message"));
        assertEquals("Гель для умывания", text(activity, R.id.tv_text_name));
        assertEquals("Гель для умывания", server(id).getCosmeticName());
    }

    @Test
    public void shareForecastLinkAndReport() {
        InspectionActivity activity = open(inspect("inspection-share@test.ru", GEL));
        // Share starts a chooser; the wrapped intent's text begins with the product name and a
        // newline.
        click(activity, R.id.btn_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.startsWith("Гель для умывания\n"));

        TextView info = activity.findViewById(R.id.text_info);
        ((Spanned) info.getText()).getSpans(0, info.length(), ClickableSpan.class)[0].onClick(info);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        // The report button lives on the components tab, and tapping it ends in a dialogMessage
        // fragment.
        click(activity, R.id.components_layout);
        click(activity, R.id.btReport);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("dialogMessage"));
    }

    @Test
    public void editAndChatAskFirst() {
        InspectionActivity activity = open(inspect("inspection-edit@test.ru", CREAM));
        // a product found by barcode is the catalogue's: editing warns first
        click(activity, R.id.icon_edit_header);
        assertEquals(activity.getString(R.string.inspection_edit_header_alert), dialogMessage());
        click(activity, R.id.components_layout);
        // The components editor button is enabled for this product, but tapping it shows a warning
        // first, just as the header edit does.
        assertTrue(activity.findViewById(R.id.btn_edit_component).isEnabled());
        click(activity, R.id.btn_edit_component);
        assertEquals(activity.getString(R.string.inspection_edit_components_alert), dialogMessage());
        click(activity, R.id.icon_chat_component);
        assertEquals("Создать обсуждение этой проверки с экспертами?", dialogMessage());
    }

    @Test
    public void ratePromptAfterTheThirdInspection() {
        // install returns an object that counts review requests; exactly one is expected.
        InAppReviewService playStore = InAppReviewService.install();
        Context app = RuntimeEnvironment.getApplication();
        // Records three added inspections before the screen opens, which is the count the test
        // name ties to the prompt.
        for (int i = 0; i < 3; i++) RateUtil.INSTANCE.trackAddInspection(app);

        InspectionActivity activity = open(inspect("inspection-rate@test.ru", GEL));
        // The first activity the screen starts is the in-app review dialog wrapper.
        Intent review = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals("com.google.android.play.core.common.PlayCoreDialogWrapperActivity", review.getComponent().getClassName());
        assertEquals(1, playStore.requests);
    }

    /**
     * Checks one factor row: the icon's filter colour against a hex string, and the percent
     * label's exact text.
     */
    private static void assertFactor(InspectionActivity activity, int icon, int percent, String color, String text) {
        assertEquals(Color.parseColor(color), color(activity, icon));
        assertEquals(text, text(activity, percent));
    }

    /**
     * Reads the message view of the most recent Dialog, so it must follow the click that opened
     * that dialog.
     */
    private static String dialogMessage() {
        return text(ShadowDialog.getLatestDialog().findViewById(R.id.text_message));
    }

    private static DialogFragment premiumPrompt(InspectionActivity activity) {
        // Waits for the fragment tagged NiceMessageDialog, then checks that its "type" argument is
        // the default premium prompt.
        DialogFragment dialog = (DialogFragment) waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("NiceMessageDialog"));
        assertEquals("activate_premium_default", dialog.getArguments().getString("type"));
        return dialog;
    }

    @SuppressWarnings("unchecked")
    private static MutableLiveData<InspectionResponse.Data> inspectionLiveData(InspectionActivity activity) throws Exception {
        // getDeclaredField on BaseActivity finds only fields declared in that class, so the
        // viewModel field must be declared there and not in InspectionActivity.
        Field field = BaseActivity.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        // The cast to MutableLiveData is unchecked; it holds only while the view model returns a
        // mutable instance.
        return (MutableLiveData<InspectionResponse.Data>) ((InspectionMvvm.ViewModel) field.get(activity)).getInspectionLiveData();
    }

    private static void click(InspectionActivity activity, int id) {
        // performClick runs the listener; idling the main looper then runs whatever the listener
        // posted before the assertions.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle(long millis) {
        // Advances the looper clock, so delayed and animated work scheduled within that window
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int color(InspectionActivity activity, int id) {
        // Assumes the icon's tint was set as a PorterDuffColorFilter; any other filter fails the
        // cast.
        return ((PorterDuffColorFilter) ((ImageView) activity.findViewById(id)).getColorFilter()).getColor();
    }

    private static String text(InspectionActivity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    private static String text(View view) {
        // Assumes the view is a TextView, which also covers EditText.
        return ((TextView) view).getText().toString();
    }
}
