/*
 * Handles configuration housekeeping on Android: deleting the per-user data tree under the app's
 * data directory and reading string values from the default shared preferences. Deletion resolves
 * the data directory through the package manager and removes the Users folder depth-first.
 */
package eu.valnobex.phoenix.data.repository.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConfigurationClient {

    private final Context mContext;
    private final TracesComponent mTracesComponent;

    @Inject
    ConfigurationClient(final Context context, final TracesComponent tracesComponent){
        mContext = context;
        mTracesComponent = tracesComponent;
    }

    /**
     * Deletes children before their parent, since a directory can only be deleted once it is
     * empty. For Users/a/b.p12, b.p12 goes first, then a, then Users.
     */
    private void deleteRecursive(final File fileOrDirectory) {
        mTracesComponent.traceIn();
        if (fileOrDirectory.isDirectory())
            for (final File child : fileOrDirectory.listFiles())
                deleteRecursive(child);
        fileOrDirectory.delete();
        mTracesComponent.traceOut();
    }

    /**
     * Targets the Users folder inside the app's data directory. If the package lookup fails, the
     * error is only traced and nothing is deleted.
     */
    public void removeUserAccountFolder() {
        mTracesComponent.traceIn();
        final PackageManager packageManager = mContext.getPackageManager();
        try {
            final PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            final String path = packageInfo.applicationInfo.dataDir + "/Users";
            final File file = new File(path);
            deleteRecursive(file);
        } catch (final PackageManager.NameNotFoundException exception) {
            mTracesComponent.traceError("Exception: %s", exception);
        }
        mTracesComponent.traceOut();
    }

    /**
     * Emits the value stored under key, or an empty string when the key is absent. The preferences
     * are read at call time, not on subscription.
     */
    public Observable<String> retrieveWeightPhoto(final String key){
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);
        final String value = sharedPref.getString(key, "");
        return Observable.just(value);
    }
}
