/*
 * Binds a layout whose only view is a WebView; inflate creates privacy_terms with no parent and
 * casts the result, which throws ClassCastException for any other root type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.webkit.WebView;

import com.lanvatec.R$layout;

public final class WebBinding {


    public final WebView root;

    public WebBinding(WebView webView) {
        this.root = webView;
    }

    /**
     * Inflates privacy_terms, whose root is the WebView itself.
     */
    public static WebBinding inflate(LayoutInflater inflater) {
        return new WebBinding((WebView) inflater.inflate(R$layout.privacy_terms, null, false));
    }

}
