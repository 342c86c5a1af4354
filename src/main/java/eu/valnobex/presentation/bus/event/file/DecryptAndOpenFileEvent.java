/*
 * Bus event that pairs a type code with a FileEncrypted, stored in a final field and returned
 * as-is by its getter; its one declared type constant is 1.
 */
package eu.valnobex.presentation.bus.event.file;

import eu.valnobex.phoenix.domain.model.FileEncrypted;
import eu.valnobex.presentation.bus.event.AbstractEvent;

public class DecryptAndOpenFileEvent extends AbstractEvent {

    public final static int DECRYPT_AND_OPEN_FILE = 1 << 0;

    private final FileEncrypted mFileEncrypted;

    public DecryptAndOpenFileEvent(int type, FileEncrypted fileEncrypted) {
        super(type);
        this.mFileEncrypted = fileEncrypted;
    }

    public FileEncrypted getFileEncrypted() {
        return mFileEncrypted;
    }
}
