package app.ui.binding;

import android.webkit.WebView;

/**
 * Wraps a single WebView as its root.
 */
public final class WebBinding {


    public final WebView root;

    public WebBinding(WebView webView) {
        this.root = webView;
    }

}
