/*
 * Shows one image file from local storage in a zoomable view, with a progress bar while it loads.
 * The path goes from newInstance into the arguments bundle, then into mFilePath in onCreateView,
 * and onStart hands it to loadPicture, which has Picasso decode the file into the bound
 * ImageViewTouch. Dependencies are injected in onAttach, which runs before onCreateView, and
 * onCreateView already calls the trace component. The activity switches to the reader orientation
 * on start and is set back on destroy.
 */
package eu.valnobex.presentation.ui.fragment.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.presenter.main.ReaderPicturePresenter;
import eu.valnobex.presentation.ui.activity.BaseActivity;
import eu.valnobex.presentation.ui.fragment.BaseFragment;
import eu.valnobex.presentation.ui.view.viewinterface.main.ReaderPictureView;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.io.File;

import javax.inject.Inject;

public class ReaderPictureFragment extends BaseFragment implements ReaderPictureView {

    /**
     * The key is prefixed with the fully qualified class name, so it stays distinct from keys that
     * other classes build the same way.
     */
    private static final String FILE_PATH_KEY = ReaderPictureFragment.class.getName() + ".FILE_PATH";

    @Inject
    TracesComponent mTracesComponent;
    @Inject
    ReaderPicturePresenter mReaderPicturePresenter;
    @BindView(R.id.ph_fragment_reader_picture_imageViewTouch_reader)
    ImageViewTouch mImageViewTouch;
    @BindView(R.id.ph_fragment_reader_picture_progress_bar)
    ProgressBar mProgressBar;

    /**
     * Stays null until onCreateView reads the arguments, and then holds whatever path newInstance
     * received.
     */
    private String mFilePath = null;

    //region Creation
    public static ReaderPictureFragment newInstance(String filePath) {
        // Keeping the path in the arguments bundle instead of a field lets the framework restore
        // it when it recreates the fragment.
        ReaderPictureFragment fragment = new ReaderPictureFragment();

        Bundle bundle = new Bundle();
        bundle.putString(FILE_PATH_KEY, filePath);
        fragment.setArguments(bundle);
        return fragment;
    }
    //endregion

    //region Life Cycle
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast assumes the host is a BaseActivity. Injection runs only when an activity is
        // present, and the trace calls in onCreateView depend on it having run.
        BaseActivity activity = (BaseActivity) getActivity();

        if (activity != null) {
            activity.getActivityComponent().inject(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mTracesComponent.traceIn();

        View view = inflater.inflate(R.layout.fragment_reader_picture, container, false);

        Bundle bundle = getArguments();
        // Without arguments, mFilePath keeps its previous value, null on first creation, and that
        // value goes to loadPicture.
        if (null != bundle) {
            mFilePath = bundle.getString(FILE_PATH_KEY);
        }
        // Binding has to happen before onStart, because loadPicture uses mProgressBar and
        // mImageViewTouch.
        ButterKnife.bind(this, view);

        mTracesComponent.traceOut();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        mTracesComponent.traceIn();

        BaseActivity.setupReaderOrientation(getActivity());

        // Loading here instead of in onCreateView means the image is requested again every time
        // the fragment comes back to the foreground.
        loadPicture(mFilePath);

        mTracesComponent.traceOut();
    }

    @Override
    public void onStop() {
        super.onStop();

        mTracesComponent.traceIn();

        // The presenter only gets stop here; nothing in this class starts it.
        mReaderPicturePresenter.stop();

        mTracesComponent.traceOut();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mTracesComponent.traceIn();

        // Undoes setupReaderOrientation from onStart, so the activity returns to its normal
        // orientation handling once the reader closes.
        BaseActivity.setupOrientation(getActivity());

        mTracesComponent.traceOut();
    }
    //endregion

    //region Methods
    private void loadPicture(String filePath) {
        mTracesComponent.traceIn();

        // The bar is shown before the request and both callbacks hide it, so it goes away whether
        // decoding succeeds or fails.
        mProgressBar.setVisibility(View.VISIBLE);

        // Picasso loads in the background and runs the callbacks on the main thread, so they can
        // change views directly.
        Picasso.get()
                .load(new File(filePath))
                .into(mImageViewTouch, new Callback() {
                    @Override
                    public void onSuccess() {
                        mProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        // A failure is only traced and the bar hidden; no message is shown to the
                        // user.
                        mTracesComponent.traceError("Exception: %s", e);
                        mProgressBar.setVisibility(View.GONE);
                    }
                });

        mTracesComponent.traceOut();
    }
    //endregion

}
