/*
 * Connects the views of an inflated encrypt-validation layout to fields of an
 * EncryptValidationFragment, and sends clicks on its encrypt and share buttons to the fragment's
 * encrypt() and share() methods. The constructor does every lookup at once and unbind() reverses
 * them, so the two are used as a pair with the constructor first. Most lookups are required and
 * fail at bind time if a view is missing or has the wrong type, but two fields may end up null.
 * The two clickable views are kept in fields so that unbind() can remove their listeners.
 */
package eu.valnobex.presentation.ui.fragment.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;

public class EncryptValidationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind() sets it to null, which is how a second unbind()
   * is detected.
   */
  private EncryptValidationFragment target;

  /**
   * Kept only so that unbind() can detach the click listener attached to the encrypt button.
   */
  private View encryptButtonView;

  private View shareButtonView;

  public EncryptValidationFragment_ViewBinding(final EncryptValidationFragment target, View source) {
    this.target = target;

    // Reused for the two clickable views. Each is looked up first as a plain View and then cast,
    // so the same instance gets both the field and the listener.
    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class. The quoted string names the field in that error.
    target.mimeTypeIcon = Utils.findRequiredViewAsType(source, R.id.ph_fragment_encrypt_validation_icon_mime_type, "field 'mimeTypeIcon'", ImageView.class);
    target.relativeLayoutTop = Utils.findRequiredViewAsType(source, R.id.ph_fragment_encrypt_validation_relative_layout_top, "field 'relativeLayoutTop'", RelativeLayout.class);
    target.imageViewState = Utils.findRequiredViewAsType(source, R.id.ph_fragment_encrypt_validation_icon_state, "field 'imageViewState'", ImageView.class);
    target.textViewFileName = Utils.findRequiredViewAsType(source, R.id.ph_fragment_encrypt_validation_text_view_file_name, "field 'textViewFileName'", TextView.class);
    target.textViewCreationDate = Utils.findRequiredViewAsType(source, R.id.ph_fragment_encrypt_validation_text_view_creation_date, "field 'textViewCreationDate'", TextView.class);
    target.textViewNumberRecipients = Utils.findRequiredViewAsType(source, R.id.ph_fragment_encrypt_validation_text_view_number_recipients, "field 'textViewNumberRecipients'", TextView.class);
    // A plain lookup with no check, so this field is null when the layout has no such view, and
    // code that uses it must allow for that.
    target.textViewSpaceSeparator = source.findViewById(R.id.ph_fragment_encrypt_validation_space_separator);
    target.textViewNumberRecipientsWriting = Utils.findRequiredViewAsType(source, R.id.ph_fragment_encrypt_validation_text_view_number_recipients_writing, "field 'textViewNumberRecipientsWriting'", TextView.class);
    target.linearLayoutWriting = Utils.findRequiredViewAsType(source, R.id.ph_fragment_encrypt_validation_layout_writing, "field 'linearLayoutWriting'", LinearLayout.class);
    target.linearLayoutReading = Utils.findRequiredViewAsType(source, R.id.ph_fragment_encrypt_validation_layout_reading, "field 'linearLayoutReading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ph_fragment_encrypt_validation_button_encrypt, "field 'relativeLayoutButtonEncrypt' and method 'encrypt'");
    target.relativeLayoutButtonEncrypt = Utils.castView(view, R.id.ph_fragment_encrypt_validation_button_encrypt, "field 'relativeLayoutButtonEncrypt'", RelativeLayout.class);
    encryptButtonView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap does not call
    // encrypt twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.encrypt();
      }
    });
    target.textViewButtonEncryptText = Utils.findRequiredViewAsType(source, R.id.ph_fragment_encrypt_validation_button_encrypt_text, "field 'textViewButtonEncryptText'", TextView.class);
    target.imageViewButtonEncryptIcon = Utils.findRequiredViewAsType(source, R.id.ph_fragment_encrypt_validation_button_encrypt_icon, "field 'imageViewButtonEncryptIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ph_fragment_encrypt_validation_button_share, "field 'buttonShare' and method 'share'");
    target.buttonShare = Utils.castView(view, R.id.ph_fragment_encrypt_validation_button_share, "field 'buttonShare'", Button.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
    target.textViewResultTitle = Utils.findRequiredViewAsType(source, R.id.ph_fragment_encrypt_validation_text_view_result_title, "field 'textViewResultTitle'", TextView.class);
    // An optional lookup: it leaves the field null when the layout lacks this separator instead of
    // throwing.
    target.textViewResultTitleSeparator = Utils.findOptionalViewAsType(source, R.id.ph_fragment_encrypt_validation_text_view_result_title_separator, "field 'textViewResultTitleSeparator'", TextView.class);
    target.textViewResultText = Utils.findRequiredViewAsType(source, R.id.ph_fragment_encrypt_validation_text_view_result_text, "field 'textViewResultText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.ph_fragment_encrypt_validation_progress, "field 'progressBar'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ph_fragment_encrypt_validation_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EncryptValidationFragment target = this.target;
    // Guards against a second unbind(). The target is cleared before the fields so that this check
    // fails on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment drop its references to the views of a layout
    // that is no longer shown.
    target.mimeTypeIcon = null;
    target.relativeLayoutTop = null;
    target.imageViewState = null;
    target.textViewFileName = null;
    target.textViewCreationDate = null;
    target.textViewNumberRecipients = null;
    target.textViewSpaceSeparator = null;
    target.textViewNumberRecipientsWriting = null;
    target.linearLayoutWriting = null;
    target.linearLayoutReading = null;
    target.relativeLayoutButtonEncrypt = null;
    target.textViewButtonEncryptText = null;
    target.imageViewButtonEncryptIcon = null;
    target.buttonShare = null;
    target.textViewResultTitle = null;
    target.textViewResultTitleSeparator = null;
    target.textViewResultText = null;
    target.progressBar = null;
    target.toolbar = null;

    // Removing the listeners breaks the link from the views back to target, which the anonymous
    // listeners hold.
    encryptButtonView.setOnClickListener(null);
    encryptButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
  }
}
