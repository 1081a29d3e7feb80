/*
 * Builds the screen bound to activity_reg. The email field gives up focus on the keyboard's Done
 * action. The description text is set to a fixed string with one clickable range, drawn in the
 * highlight color without an underline, that asks the view model to open a link.
 * LinkMovementMethod makes the range receive taps, and the transparent highlight color hides the
 * background shown while it is pressed.
 */
package ru.oblavia.android.ui.reg;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import ru.oblavia.android.R;
import ru.oblavia.android.databinding.ActivityRegBinding;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.BaseActivity;

@PerActivity
public class RegActivity extends BaseActivity<ActivityRegBinding, RegMvvm.ViewModel> implements RegMvvm.MView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_reg);
        transparentStatusAndNavigation();
        binding.editTextEmail.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.editTextEmail.clearFocus();
            }
            return false;
        });

        // ССЫЛКА НА ПОЛЬЗ СОГЛАШЕНИЕ
        SpannableStringBuilder linkString = new SpannableStringBuilder("\u041d\u0430\u0436\u0438\u043c\u0430\u044f \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c \u0412\u044b \u043f\u0440\u0438\u043d\u0438\u043c\u0430\u0435\u0442\u0435\n\u0443\u0441\u043b\u043e\u0432\u0438\u044f \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044c\u0441\u043a\u043e\u0433\u043e \u0441\u043e\u0433\u043b\u0430\u0448\u0435\u043d\u0438\u044f");
        // Without this movement method the TextView does not pass touches to the ClickableSpan, so
        // onClick would never run.
        binding.textDescription.setMovementMethod(LinkMovementMethod.getInstance());

        // The span covers characters 41 up to but not including 58 of the string above, so any
        // edit to that text must move these bounds. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from
        // growing over text inserted at either edge.
        linkString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                viewModel.openUrl("https://yandex.ru/");
            }

            @Override
            public void updateDrawState(final TextPaint ds) {
                // super applies the paint's link color and an underline; the two calls below
                // override both of them.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_highlight_text));
                ds.setUnderlineText(false); // если нужно, можно оставить
                binding.textDescription.invalidate();
            }

        }, 41, 58, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // ОЧЕНЬ ВАЖНАЯ СТРОЧКА!!!
        binding.textDescription.setHighlightColor(Color.TRANSPARENT);
        // The builder is passed only after the span is attached, so the displayed text carries the
        // clickable range.
        binding.textDescription.setText(linkString);

    }
}
