/*
 * Lists encrypted files in a RecyclerView and turns row actions into requests elsewhere in the
 * app. Tapping a file posts a DecryptFileEvent on the Otto bus. The per-row options menu sends
 * share and detail requests to the MainActivity acting as MainNavigatorListener, and delete
 * requests to the FileListAdapterListener set through setFileListAdapterListener. The adapter also
 * marks as selected the row whose original file name matches a remembered name, which on tablets
 * highlights the file whose details are open.
 */
package eu.valnobex.presentation.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.otto.Bus;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.model.FileEncrypted;
import eu.valnobex.presentation.bus.event.main.DecryptFileEvent;
import eu.valnobex.presentation.navigator.listener.MainNavigatorListener;
import eu.valnobex.presentation.ui.activity.MainActivity;
import eu.valnobex.presentation.ui.adapters.listener.FileListAdapterListener;
import eu.valnobex.presentation.ui.utils.DimensionUtils;
import eu.valnobex.presentation.ui.view.holder.FileViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FileListAdapter extends RecyclerView.Adapter<FileViewHolder> {

    private final Bus mBus;

    /**
     * Plain list kept in display order; every change below is followed by the matching notify call
     * so the RecyclerView stays in step.
     */
    private final List<FileEncrypted> mFileArrayList;

    private final Context mContext;

    /**
     * Set only when the activity is a MainActivity.
     */
    private MainNavigatorListener mainNavigatorListener;

    private FileListAdapterListener fileListAdapterListener;

    /**
     * Original file name of the row to highlight; null or empty means none.
     */
    private String currentItemFilenameSelected;

    @Inject
    FileListAdapter(Activity activity, Bus bus, Context context) {
        mBus = bus;
        mContext = context;
        mFileArrayList = new ArrayList<>();
        if (activity instanceof MainActivity) {
            mainNavigatorListener = (MainNavigatorListener) activity;
        }
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.view_file, parent, false);
        final FileViewHolder viewHolder = new FileViewHolder(view, new FileViewHolder.FileItemView() {

            @Override
            public void openFile(FileEncrypted fileEncrypted) {
                if (fileEncrypted != null) {
                    final DecryptFileEvent decryptFileEvent = new DecryptFileEvent(1, fileEncrypted);
                    mBus.post(decryptFileEvent);
                }
            }

            @Override
            public void fileOption(FileEncrypted fileEncrypted, View view) {
                if (fileEncrypted != null) {
                    // The theme wrapper applies the MyPopupMenu style to the popup.
                    final ContextThemeWrapper ctw = new ContextThemeWrapper(mContext, R.style.MyPopupMenu);
                    final PopupMenu popupMenu = new PopupMenu(ctw, view);
                    popupMenu.getMenuInflater().inflate(R.menu.file_item_detail_menu,
                            popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(item -> {
                         switch (item.getItemId()) {
                             case R.id.file_share_menu_item:
                                  mainNavigatorListener.requestLaunchShareFileIntent(fileEncrypted.getFilePath());
                                  break;
                             case R.id.file_detail_menu_item:
                                 // On tablets, highlight the item whose details are opened
                                 if (DimensionUtils.isTablet(mContext)) {
                                     // The name is stored first because setSelectedItem finds the
                                     // row by it.
                                     currentItemFilenameSelected = fileEncrypted.getOriginalFileName();
                                     setSelectedItem();
                                 }
                                 mainNavigatorListener.requestOpenFileDetails(fileEncrypted.getFilePath());
                                break;
                             case R.id.file_delete_menu_item:
                                 fileListAdapterListener.requestDeleteFileEncrypted(fileEncrypted.getFilePath());
                                break;
                        }
                        // Returning true marks every menu click as handled, including ids not
                        // listed above.
                        return true;
                    });
                    popupMenu.show();
                }
            }
        }, mContext);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        // The position is passed along too; the item is null if the position is past the end of
        // the list.
        holder.setContent(getItemAtPosition(position), position);
    }

    @Override
    public int getItemCount() {
        return mFileArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns null rather than throwing for an index at or past the size; a negative index still
     * throws.
     */
    private FileEncrypted getItemAtPosition(int index) {
        return mFileArrayList.size() > index ? mFileArrayList.get(index) : null;
    }

    public void add(FileEncrypted fileEncrypted) {
        // Appends at the end: with 3 files the new one goes to index 3 and notifyItemInserted(3)
        // is sent.
        insert(fileEncrypted, mFileArrayList.size());
    }

    /**
     * Replaces the whole list: 5 old files and 2 new ones give notifyItemRangeRemoved(0, 5) then
     * notifyItemRangeInserted(0, 2). An empty input leaves the list empty and sends no insert
     * notification.
     */
    public void addAllAndClear(List<FileEncrypted> filesItem) {
        // clear() already reports the removal of the old items.
        clear();

        if (filesItem.size() > 0) {
            mFileArrayList.addAll(filesItem);
            this.notifyItemRangeInserted(0, filesItem.size());
        }
    }

    private void insert(FileEncrypted fileEncrypted, int position) {
        mFileArrayList.add(position, fileEncrypted);
        this.notifyItemInserted(position);
    }

    private void clear() {
        int size = mFileArrayList.size();
        mFileArrayList.clear();
        // Size is read before clearing because afterwards it would be 0.
        this.notifyItemRangeRemoved(0, size);
    }

    /**
     * Does nothing without a remembered name. Otherwise it unselects the first selected row, then
     * selects the first row whose original name matches, notifying both rows.
     */
    public void setSelectedItem() {
        if (currentItemFilenameSelected != null && currentItemFilenameSelected.length() > 0) {
            clearSelectedItem();
            for (int i = 0; i < mFileArrayList.size(); i++) {
                // Names are compared exactly with equals, so a name not in the list leaves no row
                // selected.
                if (mFileArrayList.get(i).getOriginalFileName().equals(currentItemFilenameSelected)) {
                    mFileArrayList.get(i).setSelected(true);
                    this.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    public void setSelectedItemFileName(String filename) {
        this.currentItemFilenameSelected = filename;
    }

    /**
     * Only the first selected row found is cleared.
     */
    private void clearSelectedItem() {
        for (int i = 0; i < mFileArrayList.size(); i++) {
            if (mFileArrayList.get(i).isSelected()) {
                mFileArrayList.get(i).setSelected(false);
                this.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Like clearSelectedItem but also forgets the name, so setSelectedItem does nothing until
     * setSelectedItemFileName is called again.
     */
    public void clearSelectedItemAndReinitSelectedName() {
        currentItemFilenameSelected = null;
        for (int i = 0; i < mFileArrayList.size(); i++) {
            if (mFileArrayList.get(i).isSelected()) {
                mFileArrayList.get(i).setSelected(false);
                this.notifyItemChanged(i);
                break;
            }
        }
    }

    public void setFileListAdapterListener(FileListAdapterListener fileListAdapterListener) {
        this.fileListAdapterListener = fileListAdapterListener;
    }
}
