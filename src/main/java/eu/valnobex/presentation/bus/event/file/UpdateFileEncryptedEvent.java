/*
 * Bus event carrying a FileEncryptedViewModel plus a type code taken from two bit flags, 1 and 2,
 * so receivers can branch on getType() to tell which update was posted; the view model is stored
 * as given.
 */
package eu.valnobex.presentation.bus.event.file;

import eu.valnobex.presentation.bus.event.AbstractEvent;
import eu.valnobex.presentation.ui.view.model.FileEncryptedViewModel;

public class UpdateFileEncryptedEvent extends AbstractEvent {

    public static final int UPDATE_FILE_INFORMATIONS = 1 << 0;
    public static final int UPDATE_RECIPIENT_LISTS = 1 << 1;

    private final FileEncryptedViewModel fileEncryptedViewModel;

    public UpdateFileEncryptedEvent(int type, FileEncryptedViewModel fileEncryptedViewModel) {
        super(type);
        this.fileEncryptedViewModel = fileEncryptedViewModel;
    }

    public FileEncryptedViewModel getFileEncryptedViewModel() {
        return fileEncryptedViewModel;
    }
}
