/*
 * Shows an about page in a WebView whose address comes from an injected presenter. On attach the
 * fragment injects itself and registers as the presenter's view. On start it asks the presenter to
 * start, which may call back showContentFromURL to load the page. The WebView is looked up in
 * onViewCreated and set up with zoom controls off and a single-column layout.
 */
package eu.valnobex.presentation.ui.fragment.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import eu.valnobex.phoenix.R;
import eu.valnobex.presentation.presenter.main.AboutPresenter;
import eu.valnobex.presentation.ui.fragment.BaseFragment;
import eu.valnobex.presentation.ui.view.viewinterface.main.AboutView;
import eu.valnobex.presentation.utils.Utility;

import javax.inject.Inject;

public class AboutFragment extends BaseFragment implements AboutView {

    public static final String TAG = "about_fragment";
    @Inject
    AboutPresenter mAboutPresenter;

    private WebView mWebView;

    public AboutFragment() {}

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        		Utility.retrieveActivityComponent(this).inject(AboutFragment.this);
		// This must follow the inject call, since mAboutPresenter is null until injection fills
		// it.
		mAboutPresenter.setAboutView(AboutFragment.this);
    }

    @Override
    public void onStart() {
        super.onStart();
		mAboutPresenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWebView = view.findViewById(R.id.fragment_about_web);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    @Override
    public void showContentFromURL(String url) {
        // mWebView is only set in onViewCreated, so a call that arrives before the view exists
        // would fail. onStart runs after the view is created in the fragment lifecycle.
        mWebView.loadUrl(url);
    }

}
