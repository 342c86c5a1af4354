/*
 * Checks the cold start from the launcher on an xhdpi phone. The launcher intent must resolve to
 * MainActivity. With no account, MainActivity must start WizardActivity. The wizard must then show
 * its sign-in form, with email padding matching the space_small dimension.
 */
package eu.valnobex.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import eu.valnobex.phoenix.R;
import eu.valnobex.presentation.ui.activity.MainActivity;
import eu.valnobex.presentation.ui.activity.WizardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class UiLauncherTest {

    /** On a phone of density 2, where a dimension in dp is twice its pixels. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void aFreshInstallOpensOnTheWizardSignInForm() {
        Application app = UiHost.phone();
        // The launch intent is resolved by the package manager, so this checks the manifest's
        // launcher entry rather than a class chosen in the test.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // No account yet: the session check sends the user to the wizard.
        UiHost.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // peekNextStartedActivity in the wait leaves the intent queued; getNextStartedActivity
        // here takes it off, so the wait does not consume what is asserted.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WizardActivity.class.getName(), next.getComponent().getClassName());

        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class, next).setup().get();
        // The login form is added after setup returns, so the test polls until the button exists
        // before reading it.
        UiHost.waitUntil(() -> wizard.findViewById(R.id.ph_fragment_login_button_signin) != null);
        TextView signIn = wizard.findViewById(R.id.ph_fragment_login_button_signin);
        assertTrue(signIn.isShown());
        assertTrue(signIn.getText().length() > 0);
        View email = wizard.findViewById(R.id.fragment_wizard_user_info_login_edit_email);
        // getDimensionPixelSize converts dp to pixels for the xhdpi qualifier; if space_small were
        // 8dp, both sides would be 16.
        assertEquals(wizard.getResources().getDimensionPixelSize(R.dimen.space_small), email.getPaddingLeft());
        assertNotNull(wizard.findViewById(R.id.fragment_wizard_user_info_login_edit_password));
    }
}
