/*
 * Reapplies crash-report configuration whenever settings change. The instance registers on the
 * Otto bus at construction, and each UpdateSessionConfigurationEvent rebuilds the ACRA setup from
 * the event's support settings, using the same steps as the startup path in PhoenixApplication.
 */
package eu.valnobex.presentation;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.model.SupportSettings;
import eu.valnobex.presentation.bus.event.session.UpdateSessionConfigurationEvent;

import javax.inject.Inject;

import org.acra.ACRA;
import org.acra.BuildConfig;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.config.MailSenderConfigurationBuilder;
import org.acra.data.StringFormat;

@PerApplication
public class Session {
    private final TracesComponent mTracesComponent;

    /**
     * Registering in the constructor means every instance created receives bus events from then
     * on.
     */
    @Inject
    public Session(Bus bus, TracesComponent tracesComponent) {
        bus.register(this);
        mTracesComponent = tracesComponent;
    }

    @Subscribe
    public void updateConfiguration(UpdateSessionConfigurationEvent event) {
        mTracesComponent.traceIn();

        SupportSettings supportSettings = event.getSupportSettings();

        // Null settings, or settings that do not request crash reports, turn reporting off.
        boolean isCrashReportActivated = (supportSettings != null && supportSettings.isReportCrash());

        // Relies on the static application instance, so onCreate must have assigned it before any
        // event arrives.
        CoreConfigurationBuilder builder = new CoreConfigurationBuilder(PhoenixApplication.app());
        builder.setBuildConfigClass(BuildConfig.class)
                .setReportFormat(StringFormat.KEY_VALUE_LIST);

        // The mail sender is enabled only when settings are present, with the support email as
        // recipient.
        if( supportSettings != null ) {
            MailSenderConfigurationBuilder mailFormBuilder = builder.getPluginConfigurationBuilder(
                    MailSenderConfigurationBuilder.class)
                    .setEnabled(true);

            String mailTo = supportSettings.getEmail();

            mTracesComponent.traceInfo("Support email: %s", mailTo);

            mailFormBuilder.setMailTo(mailTo);
        }

        ACRA.init(PhoenixApplication.app(), builder);
        // Before init ACRA's reporter is a stub, and init replaces it, so this comes after init.
        ACRA.getErrorReporter().setEnabled(isCrashReportActivated);
        mTracesComponent.traceOut();
    }
}
