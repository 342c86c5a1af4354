/*
 * Connects a SelectedRecipientViewHolder to its row layout. The constructor finds each required
 * view by id and stores it in the holder's fields. It attaches debounced click listeners that call
 * onClickValidityStatus for the state icon and onClickItem for the main layout. The switch is
 * bound only as a field, because the holder sets its listener itself. unbind clears the fields and
 * both click listeners, and throws if called a second time.
 */
package eu.valnobex.presentation.ui.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;

public class SelectedRecipientViewHolder_ViewBinding implements Unbinder {
  private SelectedRecipientViewHolder target;

  /**
   * Holds the state icon so unbind can remove its click listener.
   */
  private View view2131296584;

  /**
   * Holds the main layout, which is bound only for its click and has no field in the holder.
   */
  private View view2131296586;

  public SelectedRecipientViewHolder_ViewBinding(final SelectedRecipientViewHolder target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes these lookups throw, with the field name in
    // the message.
    target.mInitialsTextView = Utils.findRequiredViewAsType(source, R.id.ph_view_recipient_encrypt_text_recipient_initials, "field 'mInitialsTextView'", TextView.class);
    target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.ph_view_recipient_encrypt_text_recipient_name, "field 'mTextViewName'", TextView.class);
    target.mTextViewMail = Utils.findRequiredViewAsType(source, R.id.ph_view_recipient_encrypt_text_recipient_mail, "field 'mTextViewMail'", TextView.class);
    target.mImageViewBackground = Utils.findRequiredViewAsType(source, R.id.ph_view_recipient_encrypt_background_icon, "field 'mImageViewBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ph_view_recipient_encrypt_icon_state, "field 'mImageViewState' and method 'onClickValidityStatus'");
    target.mImageViewState = Utils.castView(view, R.id.ph_view_recipient_encrypt_icon_state, "field 'mImageViewState'", ImageView.class);
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickValidityStatus();
      }
    });
    target.mImageViewStateSmall = Utils.findRequiredViewAsType(source, R.id.ph_view_recipient_encrypt_icon_state_small, "field 'mImageViewStateSmall'", ImageView.class);
    target.mChangePermissionSwitch = Utils.findRequiredViewAsType(source, R.id.ph_view_recipeint_encrypt_switch_writing, "field 'mChangePermissionSwitch'", Switch.class);
    // The message names only the method, since the main layout is not stored on the holder.
    view = Utils.findRequiredView(source, R.id.ph_view_recipient_encrypt_main_layout, "method 'onClickItem'");
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
  }

  @Override
  public void unbind() {
    SelectedRecipientViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a second call fails at the check above.
    this.target = null;

    target.mInitialsTextView = null;
    target.mTextViewName = null;
    target.mTextViewMail = null;
    target.mImageViewBackground = null;
    target.mImageViewState = null;
    target.mImageViewStateSmall = null;
    target.mChangePermissionSwitch = null;

    // Only the two click listeners are removed here; the switch's change listener was set by the
    // holder and is left in place.
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
  }
}
