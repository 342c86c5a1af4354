/*
 * Adds a file-open request, described by OpenFileAttributes, to the base navigator callbacks.
 */
package eu.valnobex.presentation.navigator.listener;

import eu.valnobex.phoenix.domain.model.OpenFileAttributes;

public interface FileOpenerListener extends BaseNavigatorListener {

	void requestOpenFile(OpenFileAttributes openFileAttributes);
}
