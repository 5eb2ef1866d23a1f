/*
 * Mirrors a WebView's load progress, which WebChromeClient reports from 0 to 100, onto a
 * ProgressBar; ProgressWebViewClient can hide the bar when the page finishes.
 */
package app.ui.click;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Shows the page's load progress on the bar.
 */
public final class ProgressChromeClient extends WebChromeClient {
    public final ProgressBar progressBar;

    public ProgressChromeClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        progressBar.setProgress(newProgress);
    }
}
