/*
 * Boots the Android application process. On creation it seeds a default settings file, builds the
 * data and presentation dependency graphs, configures the content store and crash reporting, and
 * starts the default cache cleaning. It also registers receivers for screen-off and for foreground
 * and background changes. The built ApplicationComponent supplies every collaborator used here, so
 * it must exist before any later step in onCreate. Lifecycle transitions are turned into custom
 * broadcasts that the connection-update receiver listens for.
 */
package eu.valnobex.presentation;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.multidex.MultiDexApplication;

import com.squareup.otto.Bus;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.data.di.DaggerDataComponent;
import eu.valnobex.phoenix.data.di.DataComponent;
import eu.valnobex.phoenix.data.di.DataModule;
import eu.valnobex.phoenix.domain.model.SupportSettings;
import eu.valnobex.presentation.component.activity.CleanCacheAlarmComponent;
import eu.valnobex.presentation.di.components.ApplicationComponent;
import eu.valnobex.presentation.di.components.DaggerApplicationComponent;
import eu.valnobex.presentation.di.modules.ApplicationModule;
import eu.valnobex.presentation.emm.EmmUtils;
import eu.valnobex.presentation.io.receiver.DeviceLockedReceiver;
import eu.valnobex.presentation.io.receiver.UpdateConnexionInBackgroundReceiver;
import eu.valnobex.presentation.utils.ApplicationLifecycleListener;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import org.acra.ACRA;
import org.acra.BuildConfig;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.config.MailSenderConfigurationBuilder;
import org.acra.data.StringFormat;

public class PhoenixApplication extends MultiDexApplication {

    /**
     * Assigned in onCreate before crash-report setup, which reads it back through app().
     */
    private static PhoenixApplication mApplication;
    private ApplicationComponent mApplicationComponent;
    private CleanCacheAlarmComponent mCleanCacheAlarmComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before dependency injection because it uses only the package manager and resources,
        // not mApplication or the component.
        copyDefaultSettingsIfAvailable();
        mApplication = this;

        // Must precede every use of mApplicationComponent below, since configureDatabase, crash
        // reporting and the receivers all read from it.
        configureDependencyInjection();

        /**
         * Configure the database for the application
         */
        configureDatabase();
        // Follows both the instance assignment and injection, because it needs support settings
        // from the component and calls app().
        configureCrashReport();

        /**
         * Configure Clean Cache Alarm by default
         */
        mCleanCacheAlarmComponent = mApplicationComponent.cleanCacheAlarmComponent();
        mCleanCacheAlarmComponent.startDefaultCleaningCacheService(this.getApplicationContext());

        /**
         * Listen to application lifecycle to broadcast foreground / background changes.
         */
        ApplicationLifecycleListener.init(this);
        // Lifecycle transitions become broadcasts with custom action strings, and the receiver
        // registered at the end of onCreate filters on exactly these strings, so the two must
        // match.
        ApplicationLifecycleListener.get().addListener(new ApplicationLifecycleListener.Listener() {
            @Override
            public void onBecameForeground() {
                Intent intent = new Intent();
                intent.setAction("eu.valnobex.presentation.io.receiver.GO_TO_FOREGROUND");
                sendBroadcast(intent);
            }

            @Override
            public void onBecameBackground() {
                Intent intent = new Intent();
                intent.setAction("eu.valnobex.presentation.io.receiver.GO_TO_BACKGROUND");
                sendBroadcast(intent);
            }
        });

        /**
         * Register receiver when user lock his phone.
         */
        registerReceiver(
                new DeviceLockedReceiver(mApplicationComponent.deviceLock(), mApplicationComponent.tracesComponent()),
                new IntentFilter(Intent.ACTION_SCREEN_OFF));

        /**
         * Register receiver when App updates connexion in Background
         */
        final UpdateConnexionInBackgroundReceiver updateConnexionInBackgroundReceiver = new UpdateConnexionInBackgroundReceiver(
                mApplicationComponent.tracesComponent(),
                mApplicationComponent.getLockSettings(),
                mApplicationComponent.isUserConnected(),
                mApplicationComponent.disconnectUser()
        );
        // The same receiver instance is registered twice, once per action, so it receives both
        // background and foreground broadcasts.
        IntentFilter intentFilterBackground = new IntentFilter("eu.valnobex.presentation.io.receiver.GO_TO_BACKGROUND");
        registerReceiver(updateConnexionInBackgroundReceiver, intentFilterBackground);
        IntentFilter intentFilterForeground = new IntentFilter("eu.valnobex.presentation.io.receiver.GO_TO_FOREGROUND");
        registerReceiver(updateConnexionInBackgroundReceiver, intentFilterForeground);
    }

    /**
     * Writes the bundled raw settings resource to Settings.json in the app data directory. It
     * writes only when the resource is non-empty and the file is absent, so an existing file is
     * never overwritten.
     */
    private void copyDefaultSettingsIfAvailable() {
        String dataDirectory = null;
        try
        {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            dataDirectory = packageInfo.applicationInfo.dataDir;
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        try {
            // An empty resource gives an empty string, and then nothing is written.
            String settingsContent = streamToString(getApplicationContext().getResources().openRawResource(R.raw.settings));
            if( settingsContent.length() > 0 ) {
                File externalDirection = new File(dataDirectory);
                if( !externalDirection.exists() ) {
                    // The result is not checked; a failure shows up as an IOException from the
                    // FileWriter, which the catch below ignores.
                    externalDirection.mkdirs();
                }

                File settings = new File(externalDirection, "Settings.json");

                if( !settings.exists() ) {
                    FileWriter fileWriter = new FileWriter(settings);
                    fileWriter.append(settingsContent);
                    fileWriter.flush();
                    fileWriter.close();
                }
            }
        } catch (IOException e)
        {
            // Default settings are optional: ignore read / write errors
        }

    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * Returns null if called before onCreate has assigned the instance.
     */
    public static PhoenixApplication app() {
        return mApplication;
    }

    /**
     * Builds the data graph first, seeded with the EMM policy ID and this application. It then
     * builds the presentation graph on top of it with a new Otto Bus and keeps the result for
     * getApplicationComponent().
     */
    private void configureDependencyInjection() {
        /**
         * Configure dependency injection for the data layer of the application
         */
        final EmmUtils.EmmConfig emmConfig = EmmUtils.getEmmParameters(this);
        DataModule dataModule = new DataModule(emmConfig.getPolicyID(), this);
        DataComponent dataComponent = DaggerDataComponent.builder()
                .dataModule(dataModule)
                .build();

        /**
         * Configure dependency injection for the presentation layer of the application
         */
        ApplicationModule applicationModule = new ApplicationModule(new Bus());
        mApplicationComponent = DaggerApplicationComponent.builder()
                .dataComponent(dataComponent)
                .applicationModule(applicationModule)
                .build();
    }

    /**
     * Same crash report configuration as in Session: change both if needed.
     */
    private void configureCrashReport() {
        // Subscribes to the support settings as a Single. An error reaches the empty onError, and
        // ACRA is then not initialized here.
        mApplicationComponent.getSupportSettings().makeSingle()
                .subscribe(new SingleObserver<SupportSettings>() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onSuccess(SupportSettings supportSettings) {
                        // Reporting is on only when settings exist and request crash reports; a
                        // null settings object gives false.
                        boolean isCrashReportActivated = (supportSettings != null && supportSettings.isReportCrash());

                        CoreConfigurationBuilder builder = new CoreConfigurationBuilder(app());
                        builder.setBuildConfigClass(BuildConfig.class)
                                .setReportFormat(StringFormat.KEY_VALUE_LIST);

                        // The mail sender plugin is enabled only when settings are present, and it
                        // addresses reports to the support email.
                        if( supportSettings != null ) {
                            MailSenderConfigurationBuilder mailFormBuilder = builder.getPluginConfigurationBuilder(
                                    MailSenderConfigurationBuilder.class)
                                    .setEnabled(true);

                            String mailTo = supportSettings.getEmail();

                            mApplicationComponent.tracesComponent().traceInfo("Support email: %s", mailTo);

                            mailFormBuilder.setMailTo(mailTo);
                        }

                        ACRA.init(app(), builder);
                        // Before init ACRA's reporter is a stub that drops this call.
                        ACRA.getErrorReporter().setEnabled(isCrashReportActivated);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Delegates to the content repository's configure step, which needs the component, so it must
     * run after injection.
     */
    private void configureDatabase() {
        this.mApplicationComponent.contentRepository().configure();
    }


    /**
     * Reads the stream as UTF-8 in chunks of up to 1024 chars until read returns -1, appending
     * each chunk. For example, a 2500-char resource is read as 1024, 1024 and 452. The reader, and
     * with it the stream, is closed even if reading fails.
     */
    private String streamToString(InputStream inputStream) throws IOException {

        char[] buffer = new char[1024];
        StringBuilder out = new StringBuilder();
        Reader in = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
        try {
            for (;;) {
                int rsz = in.read(buffer, 0, buffer.length);
                if (rsz < 0)
                    break;
                out.append(buffer, 0, rsz);
            }
        } finally {
            in.close();
        }
        return out.toString();

    }

}
