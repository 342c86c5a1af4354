/*
 * Base bus event holding an int type code, which defaults to 1 when no type is given.
 */
package eu.valnobex.presentation.bus.event;

public class AbstractEvent {

    private final int mType;

    protected AbstractEvent() {
        this.mType = 1;
    }

    protected AbstractEvent(int type) {
        this.mType = type;
    }

    public int getType() {
        return mType;
    }

}
