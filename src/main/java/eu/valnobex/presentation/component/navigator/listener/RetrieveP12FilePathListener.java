/*
 * Callback that receives a retrieved P12 file path. Implementations may throw IOException while
 * handling it.
 */
package eu.valnobex.presentation.component.navigator.listener;

import eu.valnobex.presentation.di.PerActivity;

import java.io.IOException;

@PerActivity
public interface RetrieveP12FilePathListener {
    void retrieveP12PathFinish(String filePath) throws IOException;
}
