/*
 * Displays the stored details of one encrypted file (icon, name, type, dates and last modifier)
 * and offers buttons to open or delete it. Dependencies come from the host activity's component in
 * onAttach, and views are bound in onCreateView. The presenter is started in onStart with the path
 * from the arguments and stopped in onStop. It calls back renderFileEncryptedViewModel, which
 * fills the views from its current view model. A one-time layout listener enlarges the top area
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

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.Recipient;
import eu.valnobex.presentation.bus.event.file.DecryptAndOpenFileEvent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.presenter.main.FileInformationsPresenter;
import eu.valnobex.presentation.ui.activity.BaseActivity;
import eu.valnobex.presentation.ui.dialog.Dialog;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.fragment.DismissibleFragment;
import eu.valnobex.presentation.ui.view.viewinterface.main.FileDetailsChildView;

import java.util.List;

import javax.inject.Inject;

public class FileInformationsFragment extends DismissibleFragment implements FileDetailsChildView,
        ViewTreeObserver.OnGlobalLayoutListener, Dialog.OnCancelListener {

    /**
     * Key under which newInstance stores the path and onCreateView reads it back.
     */
    private static final String FILE_PATH_KEY =
            "eu.valnobex.presentation.ui.fragment.main.FileInformationFragment.FILE_PATH_KEY";

    @Inject
    FileInformationsPresenter mFileInformationsPresenter;
    @Inject
    DialogComponent mDialogComponent;
    @Inject
    TracesComponent mTracesComponent;

    @BindView(R.id.ph_fragment_file_informations_icon_mime_type)
    ImageView mMimeTypeIcon;
    @BindView(R.id.ph_fragment_file_informations_relative_layout_top)
    RelativeLayout mRelativeLayoutTop;
    @BindView(R.id.ph_fragment_file_informations_text_view_file_name)
    TextView mTextViewFileName;
    @BindView(R.id.ph_fragment_file_informations_text_view_file_type)
    TextView mTextViewFileType;
    @BindView(R.id.ph_fragment_file_informations_text_view_file_date)
    TextView mTextViewFileDate;
    @BindView(R.id.ph_fragment_file_informations_text_view_file_modification_date)
    TextView mTextViewFileModificationDate;
    @BindView(R.id.ph_fragment_file_informations_text_view_file_modification_user)
    TextView mTextViewFileModificationUser;

    private String filePath;

    public static FileInformationsFragment newInstance(String filePath) {

        final FileInformationsFragment fragment = new FileInformationsFragment();

        final Bundle bundle = new Bundle();
        bundle.putString(FILE_PATH_KEY, filePath);
        fragment.setArguments(bundle);

        return fragment;
    }

    /* --- LIFE CYCLE METHODS --- */

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection is skipped when no activity is attached, which leaves the injected fields
        // null.
        FragmentActivity activity = getActivity();
        // The cast requires the host to be a BaseActivity, and any other host throws
        // ClassCastException.
        if (activity != null) {
            ((BaseActivity) activity).getActivityComponent().inject(this);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_file_informations, container, false);
        // Binding must come before the listener registration below, which uses the bound icon.
        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            filePath = getArguments().getString(FILE_PATH_KEY);
        }

        mFileInformationsPresenter.setFileInformationView(this);
        // The icon has no height until layout runs, so the margin is adjusted in the first layout
        // callback.
        mMimeTypeIcon.getViewTreeObserver().addOnGlobalLayoutListener(this);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Hands the path to the presenter each time the fragment becomes visible, and onStop pairs
        // it with stop().
        mFileInformationsPresenter.start(filePath);
    }

    @Override
    public void onStop() {
        super.onStop();

        mFileInformationsPresenter.stop();
    }

    /* --- VIEW INTERFACE METHODS IMPLEMENTATION --- */

    @Override
    public void renderFileEncryptedViewModel() {

        // no recipient list in file informations view
        initInformationsContent();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onGlobalLayout() {
        adjustMimeTypeIconMargin();
        // Removing the listener makes the adjustment happen only once. Left in place, every later
        // layout pass would add another half height: an 80 px icon would grow the top area by 40
        // px on each pass.
        mMimeTypeIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void setRecipientList(List<Recipient> recipients) {
        // nothing to do here
    }

    @Override
    public ProgressDialog showProgressDialog() {

        mTracesComponent.traceIn();

        // Passing this as the listener routes a cancel of the dialog to onCancel.
        final ProgressDialog progressDialog = mDialogComponent
                .makeProgressDialog(R.string.dialog_message_download_file, this);
        progressDialog.show();

        mTracesComponent.traceOut();

        // Returned so that the caller decides when the dialog is closed.
        return progressDialog;
    }

    /* --- DIALOG METHODS IMPLEMENTATION --- */

    @Override
    public void onCancel(Dialog dialog) {
        mTracesComponent.traceIn();
        dialog.dismiss();
        mTracesComponent.traceOut();
    }

    /* --- ON CLICK METHODS --- */

    @OnClick(R.id.ph_fragment_file_informations_button_open_file)
    public void openFile() {
        // The file in the event comes from the presenter's current view model, so the model must
        // be loaded before the button is pressed.
        mFileInformationsPresenter.decryptAndOpenFile(new DecryptAndOpenFileEvent(1,
                mFileInformationsPresenter.getFileEncryptedViewModel().getFileEncrypted()));
    }

    @OnClick(R.id.ph_fragment_file_informations_button_delete_file)
    void deleteFile() {
        mFileInformationsPresenter.deleteEncryptedFile();
    }

    /* --- PRIVATE METHODS --- */

    private void initInformationsContent() {

        // Each setter reads the presenter's current view model. This runs when the presenter calls
        // renderFileEncryptedViewModel.
        mMimeTypeIcon.setImageResource(mFileInformationsPresenter.getFileEncryptedViewModel()
                .getFileLargeIconType());
        mTextViewFileName.setText(mFileInformationsPresenter.getFileEncryptedViewModel().getFileName());
        mTextViewFileType.setText(mFileInformationsPresenter.getFileEncryptedViewModel()
                .getFileTypeStringResource());
        mTextViewFileDate.setText(mFileInformationsPresenter.getFileEncryptedViewModel().getFileAddedDate());
        mTextViewFileModificationDate.setText(mFileInformationsPresenter.getFileEncryptedViewModel()
                .getFileModificationDate());
        mTextViewFileModificationUser.setText(mFileInformationsPresenter.getFileEncryptedViewModel()
                .getLastModifiedName());
    }

    private void adjustMimeTypeIconMargin() {
        // grow the top layout by half the icon height so the icon overlaps its lower edge
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRelativeLayoutTop.getLayoutParams();
        // Integer division drops an odd pixel: an 81 px icon adds 40 px.
        params.height += mMimeTypeIcon.getHeight() / 2;
        mRelativeLayoutTop.setLayoutParams(params);
    }
}
