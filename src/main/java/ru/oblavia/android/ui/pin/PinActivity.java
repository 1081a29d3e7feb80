/*
 * Screen for entering a six-digit sign-in code: it reads the email and a promo flag from the
 * launch bundle, passes them to the view model, and redraws six indicator dots whenever the view
 * model reports how many digits are entered. On the first window focus change it measures one
 * keypad button and, if five of them would not fit across the screen, shrinks all twelve keypad
 * cells to fixed squares. The firstTime flag gates both setup paths.
 */
package ru.oblavia.android.ui.pin;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import ru.oblavia.android.R;
import ru.oblavia.android.databinding.ActivityPinBinding;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.BaseActivity;

@PerActivity
public class PinActivity extends BaseActivity<ActivityPinBinding, PinMvvm.ViewModel>
    implements PinMvvm.MView {

    /**
     * Set to false after the first focus change; onCreate and the layout adjustment both check it,
     * so neither repeats.
     */
    private boolean firstTime = true;

    @Override protected void onCreate(Bundle savedInstanceState) {
      // Guarded so that the call from onWindowFocusChanged, made after firstTime is false, does
      // nothing.
      if(firstTime) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_pin);
        transparentStatusAndNavigation();

        // Fades the keypad in, animating alpha toward fully opaque from the layout's starting
        // value.
        binding.llMainDigital.animate().alpha(1.0f);

        Bundle data = getIntent().getBundleExtra(BaseActivity.EXTRA_ARG);

        // A missing "email" falls back to an empty string; a missing "promo_passed" is read as
        // false by Bundle.getBoolean.
        viewModel.initData(data.getString("email", ""), data.getBoolean("promo_passed"));
      }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);

      // Runs on the first focus change, when the window has been laid out and view widths are
      // known.
      if(firstTime) {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // Converts 60 dp to pixels for the current density; at a density of 3.0 this is 180
        // pixels.
        final float fullSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
            getResources().getDisplayMetrics());

        // Posting defers the measuring until after the current message, letting pending layout of
        // the keypad finish first.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
          @Override public void run() {
            // Measures rl1 with its current width as an upper bound and an unconstrained height to
            // get its natural size.
            binding.rl1.measure(View.MeasureSpec.makeMeasureSpec(binding.rl1.getWidth(),
                View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            // Five button widths are compared with the screen width. Example: on a 1080-pixel
            // screen, a button measuring 240 pixels gives 1200, which exceeds 1080, so every cell
            // becomes a 60 dp square; a 200-pixel button gives 1000 and the layout is left as is.
            if(binding.rl1.getMeasuredWidth()*5>width) {
              // Each cell gets its own LayoutParams instance; the same square size goes to digits
              // 1 to 0, the blank cell and the delete cell.
              LinearLayout.LayoutParams layoutParams =
                  new LinearLayout.LayoutParams((int) fullSize, (int) fullSize);
              binding.rl1.setLayoutParams(layoutParams);
              binding.rl1.requestLayout();

              LinearLayout.LayoutParams layoutParams2 =
                  new LinearLayout.LayoutParams((int) fullSize, (int) fullSize);
              binding.rl2.setLayoutParams(layoutParams2);
              binding.rl2.requestLayout();

              LinearLayout.LayoutParams layoutParams3 =
                  new LinearLayout.LayoutParams((int) fullSize, (int) fullSize);
              binding.rl3.setLayoutParams(layoutParams3);
              binding.rl3.requestLayout();

              LinearLayout.LayoutParams layoutParams4 =
                  new LinearLayout.LayoutParams((int) fullSize, (int) fullSize);
              binding.rl4.setLayoutParams(layoutParams4);
              binding.rl4.requestLayout();

              LinearLayout.LayoutParams layoutParams5 =
                  new LinearLayout.LayoutParams((int) fullSize, (int) fullSize);
              binding.rl5.setLayoutParams(layoutParams5);
              binding.rl5.requestLayout();

              LinearLayout.LayoutParams layoutParams6 =
                  new LinearLayout.LayoutParams((int) fullSize, (int) fullSize);
              binding.rl6.setLayoutParams(layoutParams6);
              binding.rl6.requestLayout();

              LinearLayout.LayoutParams layoutParams7 =
                  new LinearLayout.LayoutParams((int) fullSize, (int) fullSize);
              binding.rl7.setLayoutParams(layoutParams7);
              binding.rl7.requestLayout();

              LinearLayout.LayoutParams layoutParams8 =
                  new LinearLayout.LayoutParams((int) fullSize, (int) fullSize);
              binding.rl8.setLayoutParams(layoutParams8);
              binding.rl8.requestLayout();

              LinearLayout.LayoutParams layoutParams9 =
                  new LinearLayout.LayoutParams((int) fullSize, (int) fullSize);
              binding.rl9.setLayoutParams(layoutParams9);
              binding.rl9.requestLayout();

              LinearLayout.LayoutParams layoutParams0 =
                  new LinearLayout.LayoutParams((int) fullSize, (int) fullSize);
              binding.rl0.setLayoutParams(layoutParams0);
              binding.rl0.requestLayout();

              LinearLayout.LayoutParams layoutParamsE =
                  new LinearLayout.LayoutParams((int) fullSize, (int) fullSize);
              binding.rlEmpty.setLayoutParams(layoutParamsE);
              binding.rlEmpty.requestLayout();

              LinearLayout.LayoutParams layoutParamsRem =
                  new LinearLayout.LayoutParams((int) fullSize, (int) fullSize);
              binding.rlRemove.setLayoutParams(layoutParamsRem);
              binding.rlRemove.requestLayout();

              binding.llMainDigital.animate().alpha(1.0f);
            }
          }
        });
      }

      firstTime = false;

      // With firstTime now false, this call skips the entire body of onCreate.
      onCreate(null);
    }


  @Override
  public void setPin(int count) {
    // All six dots are reset first so that a lower count, after a deletion or a reset to 0, clears
    // dots that were filled before.
    binding.viewCount1.setBackgroundResource(R.drawable.bg_pin_default);
    binding.viewCount2.setBackgroundResource(R.drawable.bg_pin_default);
    binding.viewCount3.setBackgroundResource(R.drawable.bg_pin_default);
    binding.viewCount4.setBackgroundResource(R.drawable.bg_pin_default);
    binding.viewCount5.setBackgroundResource(R.drawable.bg_pin_default);
    binding.viewCount6.setBackgroundResource(R.drawable.bg_pin_default);

    // The first count dots are filled; for count 3, dots 1 to 3 are selected and 4 to 6 stay
    // default. Zero, negative or values above 6 leave all dots default.
    if(count==1){
      binding.viewCount1.setBackgroundResource(R.drawable.bg_pin_selected);
    }else if(count==2){
      binding.viewCount1.setBackgroundResource(R.drawable.bg_pin_selected);
      binding.viewCount2.setBackgroundResource(R.drawable.bg_pin_selected);
    }else if(count==3){
      binding.viewCount1.setBackgroundResource(R.drawable.bg_pin_selected);
      binding.viewCount2.setBackgroundResource(R.drawable.bg_pin_selected);
      binding.viewCount3.setBackgroundResource(R.drawable.bg_pin_selected);

    }else if(count==4){
      binding.viewCount1.setBackgroundResource(R.drawable.bg_pin_selected);
      binding.viewCount2.setBackgroundResource(R.drawable.bg_pin_selected);
      binding.viewCount3.setBackgroundResource(R.drawable.bg_pin_selected);
      binding.viewCount4.setBackgroundResource(R.drawable.bg_pin_selected);

    }else if(count==5){
      binding.viewCount1.setBackgroundResource(R.drawable.bg_pin_selected);
      binding.viewCount2.setBackgroundResource(R.drawable.bg_pin_selected);
      binding.viewCount3.setBackgroundResource(R.drawable.bg_pin_selected);
      binding.viewCount4.setBackgroundResource(R.drawable.bg_pin_selected);
      binding.viewCount5.setBackgroundResource(R.drawable.bg_pin_selected);

    }else if(count==6){
      binding.viewCount1.setBackgroundResource(R.drawable.bg_pin_selected);
      binding.viewCount2.setBackgroundResource(R.drawable.bg_pin_selected);
      binding.viewCount3.setBackgroundResource(R.drawable.bg_pin_selected);
      binding.viewCount4.setBackgroundResource(R.drawable.bg_pin_selected);
      binding.viewCount5.setBackgroundResource(R.drawable.bg_pin_selected);
      binding.viewCount6.setBackgroundResource(R.drawable.bg_pin_selected);

    }
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
  }

}
