/*
 * Shows a PDF file in a zoomable pager, taking the file path from its arguments. Injection happens
 * in onCreateView, and the returned view is built directly from the path. The fragment switches
 * the activity to reader orientation on start, stops the presenter on stop, and restores the
 * regular orientation when destroyed.
 */
package eu.valnobex.presentation.ui.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.valnobex.presentation.presenter.main.ReaderPDFPresenter;
import eu.valnobex.presentation.ui.activity.BaseActivity;
import eu.valnobex.presentation.ui.fragment.BaseFragment;
import eu.valnobex.presentation.ui.view.PDFViewPagerZoom;
import eu.valnobex.presentation.ui.view.viewinterface.main.ReaderPDFView;
import eu.valnobex.presentation.utils.Utility;

import javax.inject.Inject;

public class ReaderPDFFragment
        extends BaseFragment
        implements ReaderPDFView {

    @Inject
    ReaderPDFPresenter mReaderPDFPresenter;

    /**
     * Argument key. It is qualified with the class path so it cannot clash with other fragments'
     * argument keys.
     */
    private static final String FILE_PATH_KEY = "eu.valnobex.presentation.ui.fragment.main.ReaderPDFFragment.FILE_PATH";

    /**
     * Passing the path in arguments lets the fragment system rebuild the fragment with the same
     * path after recreation.
     */
    public static ReaderPDFFragment newInstance(String filePath) {
        ReaderPDFFragment readerPDFFragment = new ReaderPDFFragment();

        Bundle bundle = new Bundle();
        bundle.putString(FILE_PATH_KEY, filePath);
        readerPDFFragment.setArguments(bundle);

        return readerPDFFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This needs the arguments that newInstance sets; a fragment created any other way has
        // none.
        String filePath = getArguments().getString(FILE_PATH_KEY);

        // The presenter is injected here, before onStop first uses it.
        Utility.retrieveActivityComponent(this).inject(this);

        return new PDFViewPagerZoom(
                getActivity(),
                filePath
        );
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reader orientation is set on each start, so it also applies again after the fragment
        // returns from the background.
        BaseActivity.setupReaderOrientation(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();

        mReaderPDFPresenter.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        BaseActivity.setupOrientation(getActivity());
    }

}
