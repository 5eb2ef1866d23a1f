/*
 * Hides a ProgressBar once the WebView reports a finished page. GONE also frees the bar's layout
 * space, and nothing here shows it again for later loads.
 */
package app.ui.click;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Hides the bar when the page has finished loading.
 */
public final class ProgressWebViewClient extends WebViewClient {
    public final ProgressBar progressBar;

    public ProgressWebViewClient(ProgressBar progressBar, int kind) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.GONE);
    }
}
