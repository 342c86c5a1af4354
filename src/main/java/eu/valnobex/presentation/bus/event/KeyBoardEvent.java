/*
 * Bus event for keyboard changes, typed by bit flags 1 (open) and 2 (close).
 */
package eu.valnobex.presentation.bus.event;

public class KeyBoardEvent extends AbstractEvent {

    public static final int KEYBOARD_OPEN = 1 << 0;
    public static final int KEYBOARD_CLOSE = 1 << 1;

    public KeyBoardEvent(int type) {
        super(type);
    }
}
