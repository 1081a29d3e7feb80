package ru.oblavia.android.ui.webInfo;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ru.oblavia.android.R;
import ru.oblavia.android.databinding.ActivityWebInfoBinding;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.BaseActivity;

/**
 * Shows a web page for the "type" it is started with: the user agreement, the offer, or the
 * payment page under "payment_url".
 */
@PerActivity
public class WebInfoActivity extends BaseActivity<ActivityWebInfoBinding, WebInfoMvvm.ViewModel> implements WebInfoMvvm.MView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_web_info);
        transparentStatusAndNavigation();

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                viewModel.isLoading().set(false);
            }
        });

        // Screens started through the navigator pass their arguments under EXTRA_ARG, the
        // payment passes them as plain extras.
        Bundle args = getIntent().getBundleExtra(EXTRA_ARG);
        if (args == null) {
            args = getIntent().getExtras();
        }
        if (args != null) {
            viewModel.loadPage(args.getString("type"), args.getString("payment_url"));
        }
    }

    @Override
    public void showPage(String title, String url) {
        binding.textTitle.setText(title);
        viewModel.isLoading().set(true);
        binding.webView.loadUrl(url);
    }
}
