/*
 * Bus event with no payload; its single type constant, 1, equals the default type code of
 * AbstractEvent.
 */
package eu.valnobex.presentation.bus.event.file;

import eu.valnobex.presentation.bus.event.AbstractEvent;

public class ClearFileListItemSelectedEvent extends AbstractEvent {

    public static final int CLEAR_FILE_LIST_ITEM_SELECTED_REQUEST= 1 << 0;

    public ClearFileListItemSelectedEvent(int type) {
        super(type);
    }
}
