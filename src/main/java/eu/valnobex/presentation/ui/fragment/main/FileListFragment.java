/*
 * Shows the list of encrypted files, acting as the view side of FileListPresenter and forwarding
 * user actions to it. Dagger fills the presenter, adapter, dialog factory and tracer in onAttach.
 * onCreateView binds the views and registers this fragment as the presenter's view, and onStart
 * and onStop start and stop the presenter. A floating action menu offers two actions: importing an
 * external file, and taking a photo after a camera permission check. A photo import goes through a
 * name-input dialog whose result returns here. Scrolling, touches on the list and fileDeleted move
 * or collapse that menu.
 */
package eu.valnobex.presentation.ui.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.FileEncrypted;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.navigator.MainNavigator;
import eu.valnobex.presentation.presenter.main.FileListPresenter;
import eu.valnobex.presentation.ui.OnFileImportListener;
import eu.valnobex.presentation.ui.activity.BaseActivity;
import eu.valnobex.presentation.ui.activity.MainActivity;
import eu.valnobex.presentation.ui.adapters.FileListAdapter;
import eu.valnobex.presentation.ui.adapters.listener.FileListAdapterListener;
import eu.valnobex.presentation.ui.dialog.AlertDialog;
import eu.valnobex.presentation.ui.dialog.Dialog;
import eu.valnobex.presentation.ui.dialog.InputDialog;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.fragment.DismissibleFragment;
import eu.valnobex.presentation.ui.view.viewinterface.main.FileListView;

import java.util.List;

import javax.inject.Inject;

public class FileListFragment
        extends DismissibleFragment
        implements FileListView,
        SearchView.OnQueryTextListener,
        View.OnTouchListener,
        RecyclerView.OnItemTouchListener,
        FileListAdapterListener,
        Dialog.OnCancelListener,
        AlertDialog.OnClickListener,
        InputDialog.OnInputListener,
        OnFileImportListener {

    /**
     * Tag under which this fragment can be looked up in a fragment manager.
     */
    public static final String TAG = "file_list_fragment";

    @BindView(R.id.ph_fragment_file_list_file_list)
    SuperRecyclerView mFileSuperRecyclerView;

    @BindView(R.id.ph_fragment_file_list_fab_add_menu)
    FloatingActionsMenu mAddFileFloatingActionsMenu;

    @Inject
    FileListPresenter mFileListPresenter;

    @Inject
    DialogComponent mDialogComponent;

    @Inject
    FileListAdapter mFileListAdapter;

    @Inject
    TracesComponent mTracesComponent;

    /**
     * Remembers the size of the last list shown outside search mode, so that setFileList can skip
     * refreshing when the count is unchanged.
     */
    private int mFileListSize = 0;
    private Unbinder mUnbinder;
    /**
     * The taken photo's Uri, stored by displayDialog and read when the name dialog reports valid
     * input.
     */
    private Uri mPhotoPath = null;

    /**
     * Injection happens here, before onCreateView, because onCreateView and initListView use the
     * injected presenter and adapter. If there is no activity, nothing is injected.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        FragmentActivity activity = getActivity();

        if (activity != null) {
            ((BaseActivity) activity).getActivityComponent().inject(this);
        }

    }

    /**
     * The binding must come before initListView, which uses the bound recycler view and menu. The
     * unbinder is kept so that onDestroyView can release it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup containerView, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_file_list, containerView, false);
        mUnbinder = ButterKnife.bind(this, rootView);

        mFileListPresenter.setFileListView(this);

        initListView();

        return rootView;
    }

    /**
     * Unbinding once and then nulling the unbinder keeps a repeated onDestroyView from throwing
     * "Bindings already cleared."
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        mTracesComponent.traceIn();

        mFileListPresenter.start();

        mTracesComponent.traceOut();
    }

    @Override
    public void onStop() {
        super.onStop();

        mTracesComponent.traceIn();

        mFileListPresenter.stop();

        mTracesComponent.traceOut();
    }

    /**
     * The dialog is shown before it is returned, and the caller gets it so it can dismiss it
     * later. This fragment is passed as its cancel listener.
     */
    @Override
    public ProgressDialog showProgressDialog() {
        mTracesComponent.traceIn();

        ProgressDialog progressDialog = mDialogComponent.makeProgressDialog(this);
        progressDialog.show();

        mTracesComponent.traceOut();

        return progressDialog;
    }

    @Override
    public void onCancel(Dialog dialog) {
        mTracesComponent.traceIn();

        dialog.dismiss();

        mTracesComponent.traceOut();
    }

    /**
     * In search mode, each result set replaces the adapter's contents. Otherwise the list is
     * refreshed only when its size differs from the last one. For example, with 5 files shown, a
     * new list of 5 different files is ignored, while a list of 6 is shown and stores 6.
     */
    @Override
    public void setFileList(List<FileEncrypted> fileEncryptedList, boolean searchIsOn) {
        if (searchIsOn) {
            mFileListAdapter.addAllAndClear(fileEncryptedList);
            mFileListAdapter.setSelectedItem();
        } else {
            if (mFileListSize != fileEncryptedList.size()) {
                mFileListSize = fileEncryptedList.size();
                mFileListAdapter.addAllAndClear(fileEncryptedList);
                mFileListAdapter.setSelectedItem();
            }
        }
    }

    @Override
    public void handleFileIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * Moves the menu down by its height plus the small and very-huge-double margins, converted by
     * getMargin. That is further than downFab and hideFAB, which add only the small margin.
     */
    @Override
    public void upFab() {
        mAddFileFloatingActionsMenu
                .animate()
                .translationY(mAddFileFloatingActionsMenu.getHeight() + getMargin(R.dimen.space_small) + getMargin(R.dimen.space_very_huge_double))
                .setInterpolator(new AccelerateInterpolator(2))
                .start();
    }

    @Override
    public void downFab() {
        mAddFileFloatingActionsMenu
                .animate()
                .translationY(mAddFileFloatingActionsMenu.getHeight() + getMargin(R.dimen.space_small))
                .setInterpolator(new AccelerateInterpolator(2))
                .start();
    }

    @Override
    public void clearItemSelected() {
        mFileListAdapter.clearSelectedItemAndReinitSelectedName();
    }

    /**
     * Stores the path for onValidInput and asks for a file name. This fragment serves as both the
     * validator and the input listener of the dialog.
     */
    @Override
    public void displayDialog(Uri path) {
        mTracesComponent.traceIn();

        mPhotoPath = path;

        mDialogComponent.makeInputDialog(
                R.string.take_photo_dialog_title,
                R.string.take_photo_dialog_hint,
                this,
                this
        ).show();

        mTracesComponent.traceOut();
    }

    /**
     * Only the negative button acts: it clears the navigator's photo flag and cancels the pending
     * photo import. Other buttons do nothing here.
     */
    @Override
    public void onClick(AlertDialog dialog, AlertDialog.Button button) {
        mTracesComponent.traceIn();

        if (button == AlertDialog.Button.NEGATIVE) {
            MainNavigator.isPhotoActivity = false;
            mFileListPresenter.cancelImportTakenPhoto();
        }

        mTracesComponent.traceOut();
    }

    /**
     * The pattern matches any string containing at least one of the four characters. For example,
     * "trip_1" is valid, while "trip/1" and "a+b" are rejected, and onErrorInput then supplies the
     * message.
     */
    @Override
    public boolean onValidateInput(InputDialog dialog, String input) {
        mTracesComponent.traceIn();

        // Valid if there isn't any forbidden char
        // char to note: + ? / \
        boolean ret = !input.matches(".*[\\+\\?\\/\\\\].*");

        mTracesComponent.traceOut();

        return ret;
    }

    @Override
    public String onErrorInput(InputDialog dialog, String input) {
        mTracesComponent.traceIn();

        String errorMsg = getString(R.string.dialog_bad_filename);

        mTracesComponent.traceOut();

        return errorMsg;
    }

    /**
     * This relies on displayDialog having stored mPhotoPath first. The photo's file path and the
     * typed name go to the presenter, and then the photo flag is cleared.
     */
    @Override
    public void onValidInput(InputDialog dialog, String input) {
        mTracesComponent.traceIn();

        mFileListPresenter.importTakenPhoto(mPhotoPath.getPath(), input);
        MainNavigator.isPhotoActivity = false;

        mTracesComponent.traceOut();
    }

    /**
     * Returning false leaves submit handling to the SearchView. Filtering happens on each text
     * change instead.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        mFileListPresenter.searchQueryTextChange(newText);

        return false;
    }

    /**
     * While the menu is expanded, a touch on the list only collapses it and is consumed. Otherwise
     * the touch passes through.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mAddFileFloatingActionsMenu.isExpanded()) {
            mAddFileFloatingActionsMenu.collapse();
            return true;
        }
        return false;
    }

    /**
     * Intercepting here serves the same purpose for item touches, so tapping a row while the menu
     * is open closes the menu instead of acting on the row.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (mAddFileFloatingActionsMenu.isExpanded()) {
            mAddFileFloatingActionsMenu.collapse();
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * Brings the menu back into view and collapses it after a deletion.
     */
    @Override
    public void fileDeleted() {
        showFAB();
    }

    @Override
    public void requestDeleteFileEncrypted(String filePath) {
        mFileListPresenter.deleteFile(filePath);
    }

    /**
     * Forwards the result to the dispatcher, which runs launchCameraActivity only when the camera
     * request was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FileListFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Collapses the menu after starting the external-file choice.
     */
    @OnClick(R.id.ph_fragment_file_list_fab_add_path)
    void addFilePath() {
        mFileListPresenter.chooseExternalFile();
        mAddFileFloatingActionsMenu.collapse();
    }

    /**
     * The camera is launched only through the dispatcher, which first checks or requests the
     * camera permission.
     */
    @OnClick(R.id.ph_fragment_file_list_fab_take_photo)
    void takePhoto() {
        FileListFragmentPermissionsDispatcher.launchCameraActivityWithPermissionCheck(this);
    }

    /**
     * This is package-private so the permission dispatcher can call it once the permission is
     * held.
     */
    void launchCameraActivity() {
        mAddFileFloatingActionsMenu.collapse();
        mFileListPresenter.takePhoto();
    }

    @Override
    public void dismissFileInformationView() {
        super.dismiss();
    }

    /**
     * Sets up a vertical layout and this fragment as the adapter listener. It also attaches a
     * scroll listener that moves the menu, and registers as the activity's search-query listener
     * when the activity provides a search view. The cast assumes the host is a MainActivity.
     */
    private void initListView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        manager.setOrientation(RecyclerView.VERTICAL);
        mFileSuperRecyclerView.setLayoutManager(manager);

        mFileListAdapter.setFileListAdapterListener(this);
        mFileSuperRecyclerView.setAdapter(mFileListAdapter);
        mFileSuperRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A downward scroll (dy > 0) hides the menu. Any other value, including dy == 0,
                // shows and collapses it.
                if (dy > 0) {
                    hideFAB();
                } else {
                    showFAB();
                }
            }
        });

        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null && mainActivity.getSearchViewAction() != null) {
            mainActivity.getSearchViewAction().setOnQueryTextListener(this);
        }

        mFileSuperRecyclerView.setOnTouchListener(this);
        mFileSuperRecyclerView.addOnItemTouchListener(this);
    }

    /**
     * Converts a dimension resource by taking the pixel value from getDimension, multiplying by
     * the display density and adding 0.5. For example, 8 at density 2.0 gives 16.5.
     */
    private float getMargin(int marginResourceInt) {
        return (getResources().getDimension(marginResourceInt) * getScale() + 0.5f);
    }

    private float getScale() {
        return getResources().getDisplayMetrics().density;
    }

    /**
     * Called when an import finishes. It passes the path to the presenter if injection has already
     * happened.
     */
    @Override
    public void importFile(String filePath) {
        mTracesComponent.traceIn("filePath: %s", filePath);

        if (mFileListPresenter != null) {
            mFileListPresenter.onFileImported(filePath);
        }

        mTracesComponent.traceOut();
    }

    /**
     * A null path leaves the adapter's remembered name unchanged, but the selection is still
     * reapplied.
     */
    public void setItemSelected(String physicalPath) {
        if (physicalPath != null) {
            mFileListAdapter.setSelectedItemFileName(physicalPath);
        }
        mFileListAdapter.setSelectedItem();
    }

    public void setFileListFilter(int whichObjectItemMenu) {
        mFileListPresenter.getAllDecryptedFilesWithFilter(whichObjectItemMenu);
    }

    /**
     * Collapsing first means a revealed menu never appears in its expanded state. Translating to 0
     * returns it to its laid-out position.
     */
    private void showFAB() {
        mAddFileFloatingActionsMenu.collapse();
        mAddFileFloatingActionsMenu
                .animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(2))
                .start();
    }

    /**
     * Pushes the menu below its position by its own height plus the small margin, so it slides
     * off-screen when it sits at the bottom edge.
     */
    private void hideFAB() {
        mAddFileFloatingActionsMenu
                .animate()
                .translationY(mAddFileFloatingActionsMenu.getHeight() + getMargin(R.dimen.space_small))
                .setInterpolator(new AccelerateInterpolator(2))
                .start();
    }
}
