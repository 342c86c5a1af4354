/*
 * Bus event with no payload, whose only declared type constant, REFRESH_FILE_LIST_REQUEST, equals
 * 1.
 */
package eu.valnobex.presentation.bus.event.file;

import eu.valnobex.presentation.bus.event.AbstractEvent;

public class RefreshFileListEvent extends AbstractEvent {

    public static final int REFRESH_FILE_LIST_REQUEST = 1 << 0;

    public RefreshFileListEvent(int type) {
        super(type);
    }
}
