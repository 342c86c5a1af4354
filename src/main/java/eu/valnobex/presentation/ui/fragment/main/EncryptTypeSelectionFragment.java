/*
 * Shows the file that is about to be encrypted and lets the user choose between encrypting it for
 * themselves and sharing it with recipients. onCreateView binds the views, injects the presenter
 * through the activity component, and registers this fragment as both the presenter's view and its
 * navigator. onStart then starts the presenter, which calls back through
 * displayFileToEncryptInformation and the two navigation methods. Navigation runs only when the
 * fragment is attached to an EncryptActivity. A one-shot layout listener enlarges the top layout
 * once the icon has been measured.
 */
package eu.valnobex.presentation.ui.fragment.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.valnobex.phoenix.R;
import eu.valnobex.presentation.presenter.main.EncryptTypeSelectionPresenter;
import eu.valnobex.presentation.ui.activity.EncryptActivity;
import eu.valnobex.presentation.ui.fragment.BaseFragment;
import eu.valnobex.presentation.ui.view.model.FileToEncryptViewModel;
import eu.valnobex.presentation.ui.view.viewinterface.main.EncryptTypeSelectionView;
import eu.valnobex.presentation.utils.Utility;

import javax.inject.Inject;

public class EncryptTypeSelectionFragment extends BaseFragment implements EncryptTypeSelectionView,
        ViewTreeObserver.OnGlobalLayoutListener, EncryptTypeSelectionPresenter.Navigator {

    /**
     * Gap in milliseconds that must pass since the last click. With clicks at 1000, 1300 and 1900,
     * only the first and the last are handled: 300 is not more than 500, but 600 is.
     */
    private static final long MINIMUM_DELAY_BETWEEN_ITEM_CLICKS = 500;

    @BindView(R.id.ph_fragment_encrypt_type_selection_toolbar)
    Toolbar toolbar;
    @BindView(R.id.ph_fragment_encrypt_type_selection_icon_mime_type)
    ImageView mimeTypeIcon;
    @BindView(R.id.ph_fragment_encrypt_type_selection_text_view_file_name)
    TextView textViewFileName;
    @BindView(R.id.ph_fragment_encrypt_type_selection_text_view_creation_date)
    TextView textViewCreationDate;
    @BindView(R.id.ph_fragment_encrypt_type_selection_relative_layout_top)
    RelativeLayout relativeLayoutTop;
    @Inject
    EncryptTypeSelectionPresenter encryptTypeSelectionPresenter;

    /**
     * Shared by both buttons, so a quick tap on one button also blocks the other. It starts at 0,
     * so the first click always passes.
     */
    private long lastClickTime = 0;

    /**
     * Stays null unless the attached context is an EncryptActivity. In that case the navigation
     * callbacks do nothing.
     */
    private EncryptActivity mEncryptActivity = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof EncryptActivity) {
            mEncryptActivity = (EncryptActivity) context;
        }

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_encrypt_type_selection, viewGroup, false);

        ButterKnife.bind(this, view);
        // Must come before the presenter calls below, because encryptTypeSelectionPresenter is
        // null until injection.
        Utility.retrieveActivityComponent(EncryptTypeSelectionFragment.this).inject(EncryptTypeSelectionFragment.this);

        encryptTypeSelectionPresenter.setNavigator(this);
        encryptTypeSelectionPresenter.setEncryptTypeSelectionView(this);
        // Waits for layout because the icon's height is 0 until it has been measured.
        mimeTypeIcon.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // The navigation icon closes the whole activity, not just this fragment.
        toolbar.setNavigationOnClickListener(stub -> getActivity().finish());

        return view;
    }

    @Override
    public void toValidateRecipients() {
        if (mEncryptActivity != null)
            mEncryptActivity.requestDisplayEncryptValidationFragment();
    }

    @Override
    public void toSelectRecipients() {
        if (mEncryptActivity != null)
            mEncryptActivity.requestDisplayEncryptRecipientSelectionFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        encryptTypeSelectionPresenter.start();
    }

    @Override
    public void onGlobalLayout() {
        adjustMimeTypeIconMarging();
        // Removing the listener keeps the adjustment to a single run. setLayoutParams triggers
        // another layout pass, so the height would otherwise grow again on every pass.
        mimeTypeIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void displayFileToEncryptInformation(FileToEncryptViewModel fileToEncryptViewModel) {
        textViewFileName.setText(fileToEncryptViewModel.getFileName());
        textViewCreationDate.setText(fileToEncryptViewModel.getFileAddedDate());
        mimeTypeIcon.setImageResource(fileToEncryptViewModel.getFileLargeIconType());
    }

    @OnClick(R.id.ph_fragment_encrypt_type_selection_button_to_share)
    void openEncryptRecipientSelectionFragment() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > MINIMUM_DELAY_BETWEEN_ITEM_CLICKS) {
            encryptTypeSelectionPresenter.openEncryptRecipientSelectionFragment();
        }
        // Updated even when the click was ignored, so steady rapid tapping keeps the gate closed
        // until a 500 ms pause.
        lastClickTime = System.currentTimeMillis();
    }

    @OnClick(R.id.ph_fragment_encrypt_type_selection_button_for_me)
    void openEncryptValidationFragment() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > MINIMUM_DELAY_BETWEEN_ITEM_CLICKS) {
            encryptTypeSelectionPresenter.openEncryptValidationFragment();
        }
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * Grows the top background layout by half the height of the file icon.
     */
    private void adjustMimeTypeIconMarging() {
        // The cast requires the top layout's parent to be a LinearLayout, or a ClassCastException
        // is thrown. Integer division rounds down: an icon of 121 px adds 60 px.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relativeLayoutTop.getLayoutParams();
        params.height += mimeTypeIcon.getHeight() / 2;
        relativeLayoutTop.setLayoutParams(params);
    }
}
