/*
 * Contract for opening a file from its attributes and reporting an unsupported-intent error.
 */
package eu.valnobex.presentation.navigator;

import eu.valnobex.phoenix.domain.model.OpenFileAttributes;

public interface FileOpenerNavigator {

    void openFile(OpenFileAttributes attributes, int action) ;

    void handleErrorIntentNotSupported(Throwable error);
}
