/*
 * Shows a web page with a title inside a fragment that takes its router from its parent.
 * getNewInstance stores the title, URL and a flag in the arguments bundle; onCreate fetches the
 * router, onViewCreated finds the views, and onActivityCreated configures the WebView and restores
 * its saved state or loads the URL. Links stay inside the WebView, and back first walks its history
 * before asking the router to exit.
 */
package ru.torbetra.train.wizard.ui.main.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.navigator.Router;
import ru.torbetra.train.wizard.navigator.RouterProvider;
import ru.torbetra.train.wizard.ui.global.BaseFragment;

public class WebFragment extends BaseFragment {
    /**
     * Argument keys shared between getNewInstance and the getters that read the bundle back.
     */
    private static final String EXTRA_TITLE = "wf_extra_title";
    private static final String EXTRA_URL = "wf_extra_url";
    private static final String EXTRA_BYING_PROCESS_IN_PROGRESS =
            "wf_extra_bying_process_in_progress";

    private static final int INITIAL_SCALE_PERCENT = 100;

    private WebView webView;
    private TutuToolbar toolbar;
    private View bottomSpace;
    private Router router;

    /**
     * The only path that fills the arguments; creating the fragment otherwise leaves getArguments
     * null and the later reads fail.
     */
    public static WebFragment getNewInstance(InitParams params) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, params.title);
        args.putString(EXTRA_URL, params.url);
        args.putBoolean(EXTRA_BYING_PROCESS_IN_PROGRESS, params.byingProcessInProgress);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A parent fragment must implement RouterProvider, or this cast throws; with no parent the
        // router stays null and back can only go through web history.
        if (null != getParentFragment()) {
            router = ((RouterProvider) getParentFragment()).getRouter();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wizard_train_fragment_webview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.fwv_webview);
        toolbar = view.findViewById(R.id.fwv_toolbar);
        // This fixed title is replaced by the argument title once initViews runs.
        toolbar.setTitle(R.string.web_pay_title);
        bottomSpace = view.findViewById(R.id.fwv_bottom_space);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();

        // A null bundle means first creation; on recreation the saved page state is restored, and
        // the URL is loaded only if nothing could be restored.
        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            webView.loadUrl(getArguments().getString(EXTRA_URL));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    private void initViews() {
        toolbar.setTitle(getArguments().getString(EXTRA_TITLE));
        toolbar.setBackListener(view -> onBackPressed());

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webView.setInitialScale(INITIAL_SCALE_PERCENT);
        // Both overloads route to one helper, covering older and newer WebView callbacks; loading
        // the URL and returning true keeps every link inside this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return overrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return overrideUrlLoading(view, request.getUrl().toString());
            }

            private boolean overrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // The bottom space is hidden while the flag is true and shown otherwise.
        bottomSpace.setVisibility(isByingProcessInProgress() ? View.GONE : View.VISIBLE);
    }

    public boolean isByingProcessInProgress() {
        return getArguments().getBoolean(EXTRA_BYING_PROCESS_IN_PROGRESS);
    }

    @Override
    public void onBackPressed() {
        // Back steps through web history first; only at the first page is the router asked to
        // exit, and nothing happens if there is no router.
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (null != router) {
            router.exit();
        }
    }

    /**
     * Carries the three values into getNewInstance, which reads its private fields directly from
     * the enclosing class.
     */
    public static final class InitParams {
        private String title;
        private String url;
        private boolean byingProcessInProgress;

        public InitParams(String title, String url, boolean byingProcessInProgress) {
            this.title = title;
            this.url = url;
            this.byingProcessInProgress = byingProcessInProgress;
        }
    }
}
