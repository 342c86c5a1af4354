/*
 * Wires the file-information screen's views and its two buttons into a FileInformationsFragment,
 * and later undoes that wiring. The constructor fills the fragment's view fields from the given
 * root view and attaches click listeners that forward to openFile and deleteFile. unbind clears
 * those same fields and listeners, and it can run once per binding.
 */
package eu.valnobex.presentation.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;

public class FileInformationsFragment_ViewBinding implements Unbinder {
  private FileInformationsFragment target;

  /**
   * Keeps the open-file button so that unbind can remove its click listener.
   */
  private View view2131296526;

  /**
   * Keeps the delete-file button for the same reason.
   */
  private View view2131296525;

  /**
   * The source must be the inflated root that contains every id looked up here. The quoted text in
   * each lookup is the description Butter Knife uses in the error it raises when an id is missing
   * or has the wrong type.
   */
  public FileInformationsFragment_ViewBinding(final FileInformationsFragment target, View source) {
    this.target = target;

    View view;
    target.mMimeTypeIcon = Utils.findRequiredViewAsType(source, R.id.ph_fragment_file_informations_icon_mime_type, "field 'mMimeTypeIcon'", ImageView.class);
    target.mRelativeLayoutTop = Utils.findRequiredViewAsType(source, R.id.ph_fragment_file_informations_relative_layout_top, "field 'mRelativeLayoutTop'", RelativeLayout.class);
    target.mTextViewFileName = Utils.findRequiredViewAsType(source, R.id.ph_fragment_file_informations_text_view_file_name, "field 'mTextViewFileName'", TextView.class);
    target.mTextViewFileType = Utils.findRequiredViewAsType(source, R.id.ph_fragment_file_informations_text_view_file_type, "field 'mTextViewFileType'", TextView.class);
    target.mTextViewFileDate = Utils.findRequiredViewAsType(source, R.id.ph_fragment_file_informations_text_view_file_date, "field 'mTextViewFileDate'", TextView.class);
    target.mTextViewFileModificationDate = Utils.findRequiredViewAsType(source, R.id.ph_fragment_file_informations_text_view_file_modification_date, "field 'mTextViewFileModificationDate'", TextView.class);
    target.mTextViewFileModificationUser = Utils.findRequiredViewAsType(source, R.id.ph_fragment_file_informations_text_view_file_modification_user, "field 'mTextViewFileModificationUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ph_fragment_file_informations_button_open_file, "method 'openFile'");
    view2131296526 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls openFile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ph_fragment_file_informations_button_delete_file, "method 'deleteFile'");
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteFile();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind finds null
    // and throws instead of touching views again.
    FileInformationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMimeTypeIcon = null;
    target.mRelativeLayoutTop = null;
    target.mTextViewFileName = null;
    target.mTextViewFileType = null;
    target.mTextViewFileDate = null;
    target.mTextViewFileModificationDate = null;
    target.mTextViewFileModificationUser = null;

    // Detaching the listeners drops the anonymous classes' references to the fragment held by the
    // views.
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
  }
}
