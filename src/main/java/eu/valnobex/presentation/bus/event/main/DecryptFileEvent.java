/*
 * Bus event holding a FileEncrypted next to its type code; DECRYPT_FILE_REQUEST is written as a
 * plain 1, the same value as the 1 << 0 constants of the other events.
 */
package eu.valnobex.presentation.bus.event.main;

import eu.valnobex.phoenix.domain.model.FileEncrypted;
import eu.valnobex.presentation.bus.event.AbstractEvent;

public class DecryptFileEvent extends AbstractEvent {

    public static final int DECRYPT_FILE_REQUEST = 1;

    private final FileEncrypted mFileEncrypted;

    public DecryptFileEvent(int type, FileEncrypted fileEncrypted) {
        super(type);
        this.mFileEncrypted = fileEncrypted;
    }

    public FileEncrypted getFileEncrypted() {
        return mFileEncrypted;
    }
}
