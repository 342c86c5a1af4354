/*
 * Connects an EncryptRecipientViewHolder to its row layout. It fills the holder's view fields by
 * id and attaches debouncing click listeners that call the holder's icon and row click methods.
 * The two clickable views are kept in fields so that unbind can detach their listeners after
 * clearing the holder's references. unbind may run only once.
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

public class EncryptRecipientViewHolder_ViewBinding implements Unbinder {
  private EncryptRecipientViewHolder target;

  /**
   * Certificate icon view, kept so its click listener can be removed on unbind.
   */
  private View view7f090148;

  /**
   * Row layout view. The holder has no field for it, so it is kept here only for its listener.
   */
  private View view7f09014a;

  public EncryptRecipientViewHolder_ViewBinding(final EncryptRecipientViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTextViewInitials = Utils.findRequiredViewAsType(source, R.id.ph_view_recipient_encrypt_text_recipient_initials, "field 'mTextViewInitials'", TextView.class);
    target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.ph_view_recipient_encrypt_text_recipient_name, "field 'mTextViewName'", TextView.class);
    target.mTextViewMail = Utils.findRequiredViewAsType(source, R.id.ph_view_recipient_encrypt_text_recipient_mail, "field 'mTextViewMail'", TextView.class);
    target.mImageViewBackground = Utils.findRequiredViewAsType(source, R.id.ph_view_recipient_encrypt_background_icon, "field 'mImageViewBackground'", ImageView.class);
    // One lookup serves both the mImageViewState field and the icon click method, so the same view
    // receives the field value and the listener.
    view = Utils.findRequiredView(source, R.id.ph_view_recipient_encrypt_icon_state, "field 'mImageViewState' and method 'handleClickRecipientEncryptIconState'");
    target.mImageViewState = Utils.castView(view, R.id.ph_view_recipient_encrypt_icon_state, "field 'mImageViewState'", ImageView.class);
    view7f090148 = view;
    // The debouncing listener drops rapid repeat clicks before doClick calls into the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickRecipientEncryptIconState();
      }
    });
    target.mImageViewStateSmall = Utils.findRequiredViewAsType(source, R.id.ph_view_recipient_encrypt_icon_state_small, "field 'mImageViewStateSmall'", ImageView.class);
    // The switch is bound even though the holder only hides it.
    target.mChangePermissionSwitch = Utils.findRequiredViewAsType(source, R.id.ph_view_recipeint_encrypt_switch_writing, "field 'mChangePermissionSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ph_view_recipient_encrypt_main_layout, "method 'onClickItem'");
    view7f09014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickItem();
      }
    });
  }

  @Override
  public void unbind() {
    EncryptRecipientViewHolder target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewInitials = null;
    target.mTextViewName = null;
    target.mTextViewMail = null;
    target.mImageViewBackground = null;
    target.mImageViewState = null;
    target.mImageViewStateSmall = null;
    target.mChangePermissionSwitch = null;

    view7f090148.setOnClickListener(null);
    view7f090148 = null;
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
  }
}
