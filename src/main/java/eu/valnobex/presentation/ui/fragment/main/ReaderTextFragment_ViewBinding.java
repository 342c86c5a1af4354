/*
 * Connects ReaderTextFragment's WebView and progress-bar fields to views found by id under the
 * inflated layout, and releases them in unbind. unbind clears the target reference and sets the
 * fragment's fields to null, so calling it again throws.
 */
package eu.valnobex.presentation.ui.fragment.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;

public class ReaderTextFragment_ViewBinding implements Unbinder {
    private ReaderTextFragment target;

    @UiThread
    public ReaderTextFragment_ViewBinding(ReaderTextFragment target, View source) {
        this.target = target;

        // If the view is missing or has another type, the lookup fails, and the quoted field name
        // appears in the error message.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.ph_fragment_reader_text_webview, "field 'mWebView'", WebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.ph_fragment_reader_text_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReaderTextFragment target = this.target;
        // Stops a second unbind, since this.target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mProgressBar = null;
    }
}
