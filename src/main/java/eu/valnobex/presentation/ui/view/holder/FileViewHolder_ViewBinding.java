/*
 * Connects a FileViewHolder to its row layout. It fills the text, icon, layout and divider fields
 * by id and makes the option icon call fileOption through a debouncing click listener. Taps on the
 * row itself are not wired here. unbind clears the fields, detaches that listener and throws if
 * called twice.
 */
package eu.valnobex.presentation.ui.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;

public class FileViewHolder_ViewBinding implements Unbinder {
  private FileViewHolder target;

  /**
   * Option icon view, kept so unbind can remove its listener.
   */
  private View view7f090134;

  public FileViewHolder_ViewBinding(final FileViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTitleFileTextView = Utils.findRequiredViewAsType(source, R.id.ph_view_file_textview_file_title, "field 'mTitleFileTextView'", TextView.class);
    target.mInfoFileTextView = Utils.findRequiredViewAsType(source, R.id.ph_view_file_textview_file_info, "field 'mInfoFileTextView'", TextView.class);
    target.mTypeFileImageView = Utils.findRequiredViewAsType(source, R.id.ph_view_file_imageview_file_type_icon, "field 'mTypeFileImageView'", ImageView.class);
    // One lookup feeds both the mOptionFileImageView field and the fileOption click.
    view = Utils.findRequiredView(source, R.id.ph_view_file_imageview_file_option, "field 'mOptionFileImageView' and method 'fileOption'");
    target.mOptionFileImageView = Utils.castView(view, R.id.ph_view_file_imageview_file_option, "field 'mOptionFileImageView'", ImageView.class);
    view7f090134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fileOption();
      }
    });
    target.relativeLayoutMain = Utils.findRequiredViewAsType(source, R.id.ph_view_file_mainLayout, "field 'relativeLayoutMain'", RelativeLayout.class);
    // The divider is looked up as a plain View because its field declares no narrower type.
    target.viewDivider = Utils.findRequiredView(source, R.id.ph_view_file_divider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    FileViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleFileTextView = null;
    target.mInfoFileTextView = null;
    target.mTypeFileImageView = null;
    target.mOptionFileImageView = null;
    target.relativeLayoutMain = null;
    target.viewDivider = null;

    // Detaching the listener stops the view from calling into the cleared holder.
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
  }
}
