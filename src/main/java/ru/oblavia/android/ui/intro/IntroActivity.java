/*
 * Shows a full-screen, three-page intro slider with a next button and background images that
 * cross-fade as pages change. onCreate sets up the pager adapter, the button and the page-change
 * listener, then fills the adapter with three slides taken from string resources. The field
 * oldSelected is shared state. The page listener updates it on each selection, the button reads it
 * to choose between advancing and leaving through the view model, and the adapter's
 * getSelectedItem reads it as well. The fades depend on oldSelected still holding the previous
 * page while onPageSelected runs.
 */
package ru.oblavia.android.ui.intro;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import ru.oblavia.android.R;
import ru.oblavia.android.data.model.Slide;
import ru.oblavia.android.databinding.ActivityIntroBinding;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.BaseActivity;

@PerActivity
public class IntroActivity extends BaseActivity<ActivityIntroBinding, IntroMvvm.ViewModel> implements IntroMvvm.MView {


    /**
     * Created empty in onCreate and filled once the listeners are attached.
     */
    private SamplePageAdapter adapter;

    /**
     * Index of the last selected page. It starts at 0 to match the pager's first page and is
     * replaced only at the end of onPageSelected.
     */
    private int oldSelected = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the click handler below is set, because that handler calls
        // viewModel.
        activityComponent().inject(this);

        // Window features must be requested before the content view is set, so this precedes
        // setAndBindContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setAndBindContentView(savedInstanceState, R.layout.activity_intro);

        adapter = new SamplePageAdapter();
        binding.viewPagerSlides.setAdapter(adapter);

        // On the last slide the button leaves the intro, otherwise it advances
        binding.introNextBtn.setOnClickListener(view -> {
                    // Index 2 is the third and last of the three slides. For example, a click on
                    // page 1 moves the pager to page 2, and the next click goes to auth.
                    if (getOldSelected() == 2)
                        viewModel.toAuthActivity();
                    else
                        goToNext();

                }
        );

        binding.viewPagerSlides.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            // Cross-fades the background image of the previous page into the one of the selected page
            @Override
            public void onPageSelected(int page) {

                // The outer switch picks the newly selected page and the inner switch picks the
                // previous one. Each pair fades the old background to 0 and the new one to 1, and
                // reselecting the same page changes nothing. For example, moving from 0 to 2 fades
                // imageBg1 out and imageBg3 in.
                switch (page) {
                    case 0:

                        switch (oldSelected) {
                            case 0:
                                break;
                            case 1:
                                binding.imageBg2.animate().alpha(0.0f);
                                binding.imageBg1.animate().alpha(1.0f);
                                break;
                            case 2:
                                binding.imageBg3.animate().alpha(0.0f);
                                binding.imageBg1.animate().alpha(1.0f);
                                break;
                        }
                        break;
                    case 1:
                        switch (oldSelected) {
                            case 0:
                                binding.imageBg1.animate().alpha(0.0f);
                                binding.imageBg2.animate().alpha(1.0f);
                                break;
                            case 1:
                                break;
                            case 2:
                                binding.imageBg3.animate().alpha(0.0f);
                                binding.imageBg2.animate().alpha(1.0f);
                                break;
                        }
                        break;
                    case 2:
                        switch (oldSelected) {
                            case 0:
                                binding.imageBg1.animate().alpha(0.0f);
                                binding.imageBg3.animate().alpha(1.0f);
                                break;
                            case 1:
                                binding.imageBg2.animate().alpha(0.0f);
                                binding.imageBg3.animate().alpha(1.0f);
                                break;
                            case 2:
                                break;
                        }
                        break;

                }

                // This must come after the switch, which reads the previous value.
                oldSelected = page;

            }
        });


        float pixelFromDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());

        // There are exactly three slides with empty descriptions, matching the index 2 used as the
        // last page.
        List<Slide> listSlides = new ArrayList<Slide>();
        listSlides.add(new Slide(getResources().getString(R.string.usefulservice), ""));
        listSlides.add(new Slide(getResources().getString(R.string.teamknewall), ""));
        listSlides.add(new Slide(getResources().getString(R.string.teamshare), ""));


        adapter.setList(listSlides);
        // The pager queries getCount again, and because getItemPosition returns POSITION_NONE, any
        // existing pages are rebuilt.
        adapter.notifyDataSetChanged();



    }

    private void goToNext() {
        // This animates to the following page. The page listener then updates oldSelected and runs
        // the fade, and the button never calls this from page 2.
        binding.viewPagerSlides.setCurrentItem(oldSelected + 1, true);
    }

    private int getOldSelected() {
        return oldSelected;
    }


    /**
     * This is an inner class, so it can use the activity's resources and its oldSelected.
     */
    public class SamplePageAdapter extends PagerAdapter {

        List<Slide> list = new ArrayList<>();

        /**
         * Replaces the adapter's contents with a copy of the given slides. The caller must then
         * call notifyDataSetChanged.
         */
        public void setList(List<Slide> list) {
            this.list.clear();
            this.list.addAll(list);
        }


        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public View instantiateItem(ViewGroup collection, int position) {
            LayoutInflater inflater = LayoutInflater.from(collection.getContext());
            // The view is inflated without a parent and attached to the collection further down.
            View v = inflater.inflate(R.layout.slide, null);
            Slide item = getItem(position);

            LinearLayout linearLayout = v.findViewById(R.id.slide_text_ll);


            // The cast requires the text block's parent in R.layout.slide to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();

            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

            // Converts 124dp to pixels, and the cast drops any fraction. For example, at density
            // 2.0 the result is 248.
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 124, getResources().getDisplayMetrics());
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, px);
            linearLayout.setLayoutParams(layoutParams);

            TextView titleTv = v.findViewById(R.id.text_title);
            TextView infoTv = v.findViewById(R.id.text_description);

            titleTv.setText(item.getTitle());
            infoTv.setText(item.getDescription());

            // The view itself is returned as the page key, which isViewFromObject then matches by
            // identity.
            collection.addView(v);

            return v;
        }

        public Slide getItem(int position) {
            return list.get(position);
        }


        public Slide getSelectedItem() {
            // The result follows the page last reported by the listener, not the position that was
            // passed in.
            return list.get(oldSelected);
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page counts as changed, so notifyDataSetChanged destroys and re-creates all of
            // them.
            return POSITION_NONE;
        }

    }
}
