/*
 * Connects the confirmation fragment's end button to handleClickConfirmationEnd and removes that
 * listener in unbind. The constructor throws if the button is missing from the inflated layout.
 */
package eu.valnobex.presentation.ui.fragment.wizard.security;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;

public class WizardSecurityConfirmationFragment_ViewBinding implements Unbinder {
  private WizardSecurityConfirmationFragment target;

  private View view2131296556;

  public WizardSecurityConfirmationFragment_ViewBinding(final WizardSecurityConfirmationFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ph_fragment_sign_up_confirmation_end, "method 'handleClickConfirmationEnd'");
    view2131296556 = view;
    // A rapid second tap is ignored until the main thread's next pass, which keeps
    // finalizeConnection from running twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickConfirmationEnd();
      }
    });
  }

  @Override
  public void unbind() {
    WizardSecurityConfirmationFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296556.setOnClickListener(null);
    view2131296556 = null;
  }
}
