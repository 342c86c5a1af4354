/*
 * Row holder for a list of encrypted files. setContent stores the FileEncrypted in a single
 * FileEncryptedViewModel owned by the holder and fills the title, the added date and the type icon
 * from it. Both the row and its option icon report back through FileItemView with whichever file
 * setContent stored last. On tablets the row background also shows whether that file is selected.
 */
package eu.valnobex.presentation.ui.view.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.model.FileEncrypted;
import eu.valnobex.presentation.ui.utils.DimensionUtils;
import eu.valnobex.presentation.ui.view.model.FileEncryptedViewModel;

/**
 * View holder used for files in RecyclerView
 */
public class FileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final View mParentView;
    private final Context context;
    private final FileItemView mFileItemView;

    @BindView(R.id.ph_view_file_textview_file_title)
    TextView mTitleFileTextView;

    @BindView(R.id.ph_view_file_textview_file_info)
    TextView mInfoFileTextView;

    @BindView(R.id.ph_view_file_imageview_file_type_icon)
    ImageView mTypeFileImageView;

    @BindView(R.id.ph_view_file_imageview_file_option)
    ImageView mOptionFileImageView;

    @BindView(R.id.ph_view_file_mainLayout)
    RelativeLayout relativeLayoutMain;

    @BindView(R.id.ph_view_file_divider)
    View viewDivider;

    private int position;

    /**
     * Created once per holder and reused for every row bound to it; both click paths read the file
     * from here.
     */
    private final FileEncryptedViewModel mFileEncryptedViewModel;

    /**
     * View holder used for files in RecyclerView
     */
    public FileViewHolder(View itemView, FileItemView fileItemView, Context context) {
        super(itemView);

        mFileItemView = fileItemView;
        mParentView = itemView;

        mFileEncryptedViewModel = new FileEncryptedViewModel(context);

        this.context = context;

        ButterKnife.bind(this, itemView);
        // The holder itself handles taps on the whole row, while taps on the option icon arrive
        // through fileOption.
        itemView.setOnClickListener(this);
    }

    /**
     * open file on click of item view
     */
    @Override
    public void onClick(View view) {
        // Only clicks on the row view open the file; any other view passed in is ignored.
        if (view == mParentView) {
            mFileItemView.openFile(mFileEncryptedViewModel.getFileEncrypted());
        }
    }

    /**
     * set listener onClick of option item
     */
    @OnClick(R.id.ph_view_file_imageview_file_option)
    void fileOption() {
        // The option icon is passed along as targetView together with the file.
        mFileItemView.fileOption(mFileEncryptedViewModel.getFileEncrypted(), mOptionFileImageView);
    }

    /**
     * set content to fill view
     */
    public void setContent(FileEncrypted fileEncrypted, int position) {

        this.position = position;

        // Must run before the getters below, because they read from the model.
        mFileEncryptedViewModel.setFileEncrypted(fileEncrypted);

        //=== item fill content ===
        mTitleFileTextView.setText(mFileEncryptedViewModel.getFileName());
        mInfoFileTextView.setText(mFileEncryptedViewModel.getFileAddedDate());
        mTypeFileImageView.setImageResource(mFileEncryptedViewModel.getFileIconType());

        // On phones the background is left untouched, so selection is shown only on tablets.
        if (DimensionUtils.isTablet(context)) {
            // A file whose isSelected is true gets the tablet selection colour; any other file
            // gets the white window background.
            int color = mFileEncryptedViewModel.getFileEncrypted().isSelected() ?
                    R.color.file_list_tablet_selection_color :
                    R.color.window_background_white_color;

            relativeLayoutMain.setBackgroundColor(ContextCompat.getColor(context, color));
        }
    }

    /**
     * listener for interactions on a file in recycler view
     */
    public interface FileItemView {

        /**
         * call when item is selected to open file
         */
        void openFile(FileEncrypted fileEncrypted);

        /**
         * call when button option of item is clicked
         */
        void fileOption(FileEncrypted fileEncrypted, View targetView);
    }

}
