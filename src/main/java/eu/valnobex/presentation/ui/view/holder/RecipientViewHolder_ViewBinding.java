/*
 * Connects a RecipientViewHolder to its row layout. The constructor looks up each view by id and
 * stores it in the holder's package-private fields. It also attaches click listeners that call the
 * holder's launchMailIntent and launchPhoneDialog. unbind reverses this, clearing the fields and
 * listeners, and may run only once per binding.
 */
package eu.valnobex.presentation.ui.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;

public class RecipientViewHolder_ViewBinding implements Unbinder {
  private RecipientViewHolder target;

  /**
   * Kept only so unbind can detach the click listener from the mail icon.
   */
  private View view2131296598;

  /**
   * Kept only so unbind can detach the click listener from the phone icon.
   */
  private View view2131296599;

  public RecipientViewHolder_ViewBinding(final RecipientViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: if the layout lacks the id or holds a view of another type, the
    // call throws and names the field in its message.
    target.mTextViewInitials = Utils.findRequiredViewAsType(source, R.id.ph_view_recipient_text_recipient_initials, "field 'mTextViewInitials'", TextView.class);
    target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.ph_view_recipient_text_recipient_name, "field 'mTextViewName'", TextView.class);
    target.mTextViewMail = Utils.findRequiredViewAsType(source, R.id.ph_view_recipient_text_recipient_mail, "field 'mTextViewMail'", TextView.class);
    // The mail icon is both a field and a click target, so it is found once and then cast, rather
    // than fetched through a single typed lookup.
    view = Utils.findRequiredView(source, R.id.ph_view_recipient_ic_recipient_mail, "field 'mImageViewMail' and method 'launchMailIntent'");
    target.mImageViewMail = Utils.castView(view, R.id.ph_view_recipient_ic_recipient_mail, "field 'mImageViewMail'", ImageView.class);
    view2131296598 = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous one has been
    // handled, so a quick double tap launches only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchMailIntent();
      }
    });
    view = Utils.findRequiredView(source, R.id.ph_view_recipient_ic_recipient_phone, "field 'mImageViewPhone' and method 'launchPhoneDialog'");
    target.mImageViewPhone = Utils.castView(view, R.id.ph_view_recipient_ic_recipient_phone, "field 'mImageViewPhone'", ImageView.class);
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchPhoneDialog();
      }
    });
    target.mProgressPhone = Utils.findRequiredViewAsType(source, R.id.ph_view_recipient_progress_bar_phone, "field 'mProgressPhone'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RecipientViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewInitials = null;
    target.mTextViewName = null;
    target.mTextViewMail = null;
    target.mImageViewMail = null;
    target.mImageViewPhone = null;
    target.mProgressPhone = null;

    // Removing the listeners stops the views from holding the holder through the anonymous
    // listener classes.
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
  }
}
