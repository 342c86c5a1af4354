/*
 * Creates a nested account folder under dataDir/Users and a sibling Settings.json, calls
 * removeUserAccountFolder, and checks that Users is gone while the sibling remains.
 */
package eu.valnobex.phoenix.data.repository.client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import java.io.File;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Reset authentication rests on this: the native account folder dataDir/Users goes whole. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigurationClientTest {

    @Test
    public void removeUserAccountFolderDeletesTheUsersTree() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        // Every TracesComponent call goes to a handler that does nothing and returns null.
        final TracesComponent traces = (TracesComponent) Proxy.newProxyInstance(
                TracesComponent.class.getClassLoader(), new Class<?>[]{TracesComponent.class}, (proxy, method, args) -> null);
        final File users = new File(context.getApplicationInfo().dataDir, "Users");
        // Two levels below Users plus a file inside, so only a recursive delete can remove the
        // whole tree.
        final File account = new File(users, "someone/keys");
        // Asserting each setup call makes sure the tree exists before its removal is tested.
        assertTrue(account.mkdirs());
        assertTrue(new File(account, "key.p12").createNewFile());
        final File other = new File(context.getApplicationInfo().dataDir, "Settings.json");
        assertTrue(other.createNewFile());

        new ConfigurationClient(context, traces).removeUserAccountFolder();

        assertFalse(users.exists());
        assertTrue(other.exists());
    }
}
