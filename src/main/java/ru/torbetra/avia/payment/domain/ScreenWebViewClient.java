/*
 * Bridges WebView page events to three callbacks handed in at construction: pageStarted fires on
 * each page start, and pageFinished fires with null when a page loads normally. When a load error
 * arrives, it is logged first and then routed by its URL. A URL that contains the payment or
 * success fragment goes to pageFinished with that URL. A URL that PaymentWebViewUtils marks as an
 * important payment resource goes to processError. All other errors are only logged. In debug
 * builds, connection errors are dropped before logging.
 */
package ru.torbetra.avia.payment.domain;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import ru.torbetra.commontools.api.app.BuildType;
import ru.torbetra.commontools.api.app.BuildTypeKt;
import ru.torbetra.foundation.solution.network.security.WVClientWithSupportRuCertificates;
import ru.torbetra.payment.helper.PaymentWebViewUtils;

import timber.log.Timber;

public class ScreenWebViewClient extends WVClientWithSupportRuCertificates {

    protected final String PAYMENT_URL_PART = "/pay";
    protected final String SUCCESS_URL = "/success";
    protected final String SUCCESS_PARAM = "success=true";
    private String screenName;
    private Runnable pageStarted;
    private Consumer<String> pageFinished;
    private Consumer<String> processError;

    public ScreenWebViewClient(
            String screenName,
            Runnable pageStarted,
            Consumer<String> pageFinished,
            Consumer<String> processError,
            Context context
    ) {
        super(context);
        this.screenName = screenName;
        this.pageStarted = pageStarted;
        this.pageFinished = pageFinished;
        this.processError = processError;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        pageStarted.run();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Null marks a normal finish; onReceivedError passes the failing URL instead, so the
        // consumer can tell the two apart.
        pageFinished.accept(null);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // ERROR_CONNECT is the WebViewClient constant; every other error code is still logged and
        // routed in debug builds.
        if (BuildTypeKt.getBUILD_TYPE() == BuildType.DEBUG && error.getErrorCode() == ERROR_CONNECT) {
            // connection errors are ignored in debug builds
            return;
        }
        String url = request.getUrl().toString();
        logError(error.getErrorCode(), error.getDescription().toString(), url);

        if (url.contains(PAYMENT_URL_PART) || url.contains(SUCCESS_URL)) {
            pageFinished.accept(url);
        } else if (PaymentWebViewUtils.isImportantPaymentWebViewResource(url)) {
            processError.accept(url);
        }
    }

    /**
     * Protected so subclasses can change or silence logging; errors are logged before any routing
     * happens.
     */
    protected void logError(int errorCode, String detail, String url) {
        Timber.e(new ScreenWebViewClientError(screenName, errorCode, detail, url));
    }

    /**
     * Local single-method callback used in place of a platform functional type, so callers pass a
     * lambda or an implementation of this interface.
     */
    public interface Consumer<T> {
        void accept(T t);
    }
}
