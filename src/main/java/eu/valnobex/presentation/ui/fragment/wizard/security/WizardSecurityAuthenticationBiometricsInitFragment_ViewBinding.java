/*
 * Connects the biometrics fragment's switch field and the finish button click to its views, then
 * releases both in unbind. The constructor looks the views up in the inflated layout and must run
 * after inflation.
 */
package eu.valnobex.presentation.ui.fragment.wizard.security;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;

public class WizardSecurityAuthenticationBiometricsInitFragment_ViewBinding implements Unbinder {
  private WizardSecurityAuthenticationBiometricsInitFragment target;

  /**
   * Keeps the finish button so unbind can detach its listener.
   */
  private View view2131296455;

  public WizardSecurityAuthenticationBiometricsInitFragment_ViewBinding(final WizardSecurityAuthenticationBiometricsInitFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or not a Switch; the quoted text names the field in that error
    // message.
    target.biometricsSwitch = Utils.findRequiredViewAsType(source, R.id.ph_fragment_authentication_biometrics_init_switch, "field 'biometricsSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ph_fragment_authentication_biometrics_init_button_finish, "method 'validate'");
    view2131296455 = view;
    // The debouncing listener ignores further clicks until the main thread's next pass, so a fast
    // double tap validates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validate();
      }
    });
  }

  @Override
  public void unbind() {
    WizardSecurityAuthenticationBiometricsInitFragment target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.biometricsSwitch = null;

    view2131296455.setOnClickListener(null);
    view2131296455 = null;
  }
}
