/*
 * Renders a file's content as HTML in a WebView, with a progress bar and text zoom in fixed steps.
 * newInstance stores the path in the arguments. onCreateView reads it, injects the presenter,
 * binds the views, registers the fragment as the presenter's ReaderTextView and configures the
 * WebView. onStart passes the path to the presenter, which reaches back into the fragment through
 * renderText, showProgressBar and dismissProgressBar. onStop stops the presenter, and the
 * orientation is switched on start and restored on destroy.
 */
package eu.valnobex.presentation.ui.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.valnobex.phoenix.R;
import eu.valnobex.presentation.presenter.main.ReaderTextPresenter;
import eu.valnobex.presentation.ui.activity.BaseActivity;
import eu.valnobex.presentation.ui.fragment.BaseFragment;
import eu.valnobex.presentation.ui.view.viewinterface.main.ReaderTextView;
import eu.valnobex.presentation.utils.Utility;

import javax.inject.Inject;

public class ReaderTextFragment extends BaseFragment implements ReaderTextView {

    /**
     * Pass to setZoom to make text larger; any other value, FILE_TEXT_READER_ZOOM_OUT included,
     * makes it smaller.
     */
    public static final int FILE_TEXT_READER_ZOOM_IN = 1;

    public static final int FILE_TEXT_READER_ZOOM_OUT = 2;

    private static final String FILE_PATH_KEY = ReaderTextFragment.class.getName() + ".FILE_PATH";
    private String mFilePath;

    @Inject
    ReaderTextPresenter mReaderTextPresenter;
    @BindView(R.id.ph_fragment_reader_text_webview)
    WebView mWebView;
    @BindView(R.id.ph_fragment_reader_text_progress_bar)
    ProgressBar mProgressBar;

    //region Creation
    public static ReaderTextFragment newInstance(String filePath) {
        ReaderTextFragment fragment = new ReaderTextFragment();

        Bundle bundle = new Bundle();
        bundle.putString(FILE_PATH_KEY, filePath);
        fragment.setArguments(bundle);
        return fragment;
    }
    //endregion

    //region Life Cycle
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_reader_text, container, false);

        mFilePath = getArguments().getString(FILE_PATH_KEY);

        // Injection happens here, not in onAttach, so mReaderTextPresenter can be used only from
        // this line on, and it must come before setReaderTextView below.
        Utility.retrieveActivityComponent(this).inject(this);
        ButterKnife.bind(this, view);

        // The presenter gets its view before onStart starts it, so its callbacks have somewhere to
        // go.
        mReaderTextPresenter.setReaderTextView(this);

        final WebView webview = mWebView;
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.getSettings().setJavaScriptEnabled(false);
        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setSupportZoom(false);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Initial scale 100 keeps the page at its natural size, while text zoom 200 doubles the
        // font size; zoomIn and zoomOut then move this 200 in steps of 40.
        webview.setInitialScale(100);
        webview.getSettings().setTextZoom(200);
        webview.setHorizontalScrollBarEnabled(false);

        // Consume move events so the page cannot be scrolled by dragging
        webview.setOnTouchListener((v, event) -> {
            // Every action other than ACTION_MOVE returns false, so down and up events still get
            // the WebView's default handling.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                return true;
            }
            return false;
        });


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        BaseActivity.setupReaderOrientation(getActivity());

        // Loading starts each time the fragment becomes visible, not just the first time.
        mReaderTextPresenter.start(mFilePath);
    }

    @Override
    public void onStop() {
        super.onStop();

        mReaderTextPresenter.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseActivity.setupOrientation(getActivity());
    }
    //endregion

    //region Methods / ReaderTextView
    @Override
    public void renderText(String text) {
        // With null base and history URLs, the string is loaded as UTF-8 HTML, the same encoding
        // set as the default in onCreateView.
        mWebView.loadDataWithBaseURL(null, text, "text/html; charset=utf-8", "UTF-8", null);
    }

    @Override
    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    public void setZoom(int zoomType) {
        // Only the exact value 1 zooms in; every other value, including ones that are not defined,
        // zooms out.
        if (zoomType == FILE_TEXT_READER_ZOOM_IN) {
            zoomIn();
        } else {
            zoomOut();
        }
    }

    //endregion

    //region Methods
    private void zoomIn() {
        final int increaseTill = 40;
        // Adds 40 percentage points: starting from 200, one call gives 240 and two give 280.
        mWebView.getSettings().setTextZoom(mWebView.getSettings().getTextZoom() + increaseTill);
    }

    private void zoomOut() {
        final int decreaseTill = 40;
        // Takes off 40 percentage points: starting from 200, one call gives 160 and two give 120.
        mWebView.getSettings().setTextZoom(mWebView.getSettings().getTextZoom() - decreaseTill);
    }
    //endregion
}
