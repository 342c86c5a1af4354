/*
 * Shows the details of one file as tabbed pages and asks for contacts access when the presenter
 * needs recipients' phone numbers. The file path travels from newInstance through the fragment
 * arguments to both the pager adapter and the presenter. onCreateView injects and binds before it
 * registers with the presenter, which is started on resume and stopped on pause. Permission
 * requests and their results pass through FileDetailsFragmentPermissionsDispatcher. It calls back
 * getRecipientPhoneNumbers when access is granted and disableLoadingContactList when it is
 * refused.
 */
package eu.valnobex.presentation.ui.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import eu.valnobex.phoenix.R;
import eu.valnobex.presentation.presenter.main.FileDetailsPresenter;
import eu.valnobex.presentation.ui.adapters.FileDetailsPagerAdapter;
import eu.valnobex.presentation.ui.fragment.BaseFragment;
import eu.valnobex.presentation.ui.view.viewinterface.main.FileDetailsView;
import eu.valnobex.presentation.utils.Utility;

import javax.inject.Inject;

public class FileDetailsFragment extends BaseFragment implements FileDetailsView {

    public static final String TAG = "file_detail_fragment";
    private static final String FILE_PATH_KEY = "eu.valnobex.presentation.ui.fragment.main.FileDetailsFragment.FILE_PATH_KEY";

    @Inject
    FileDetailsPresenter mFileDetailsPresenter;

    @BindView(R.id.ph_fragment_file_details_pager)
    ViewPager mViewPager;

    @BindView(R.id.ph_fragment_file_details_tabs)
    TabLayout mSlidingTabLayout;

    private String mFilePath;

    /**
     * Storing the path in the arguments rather than in a field lets it survive the system
     * recreating the fragment.
     */
    public static FileDetailsFragment newInstance(String path) {
        final FileDetailsFragment fragment = new FileDetailsFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(FILE_PATH_KEY, path);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_file_details, container, false);
        // Injection must come before setFileDetailsView below, which would otherwise dereference a
        // null presenter.
        Utility.retrieveActivityComponent(this).inject(this);
        ButterKnife.bind(this, view);
        mFileDetailsPresenter.setFileDetailsView(this);

        final Bundle bundle = getArguments();
        // Without arguments, mFilePath stays null and that null is passed on to the adapter and
        // the presenter.
        if (bundle != null) {
            mFilePath = bundle.getString(FILE_PATH_KEY);
        }

        // Runs after the path is read because the adapter receives mFilePath when it is
        // constructed.
        initViewPager();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mFileDetailsPresenter.start(mFilePath);
    }

    @Override
    public void onPause() {
        super.onPause();
        mFileDetailsPresenter.stop();
    }

    /* --- VIEW INTERFACE METHODS IMPLEMENTATION --- */

    @Override
    public void getRecipientPhoneNumberPermission() {
        // Calls getRecipientPhoneNumbers at once if contacts access is already held. Otherwise a
        // system request is made, and the outcome arrives in onRequestPermissionsResult.
        FileDetailsFragmentPermissionsDispatcher.getRecipientPhoneNumbersWithPermissionCheck(this);
    }

	/* --- PERMISSIONS METHODS --- */

    @Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FileDetailsFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
	}

	/**
	 * Package-private so that the dispatcher can call it once access is confirmed.
	 */
	void getRecipientPhoneNumbers() {
        mFileDetailsPresenter.getAllRecipientWithPhones();
	}

	/**
	 * Reached when contacts access is refused, and refreshes the recipient list instead of loading
	 * phone numbers.
	 */
	void disableLoadingContactList() {
        mFileDetailsPresenter.updateRecipientsList();
	}


    private void initViewPager() {
        final FileDetailsPagerAdapter adapter =
                new FileDetailsPagerAdapter(getChildFragmentManager(), getActivity(), mFilePath);
        mViewPager.setAdapter(adapter);
        mSlidingTabLayout.setupWithViewPager(mViewPager);
    }

}
