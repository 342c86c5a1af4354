/*
 * Bus event carrying a SupportSettings object; unlike the other events it declares no type
 * constants, so callers supply the int type themselves.
 */
package eu.valnobex.presentation.bus.event.session;

import eu.valnobex.phoenix.domain.model.SupportSettings;
import eu.valnobex.presentation.bus.event.AbstractEvent;

public class UpdateSessionConfigurationEvent extends AbstractEvent {

    private final SupportSettings mSupportSettings;

    public UpdateSessionConfigurationEvent(int type, SupportSettings supportSettings) {
        super(type);
        this.mSupportSettings = supportSettings;
    }

    public SupportSettings getSupportSettings() {
        return mSupportSettings;
    }
}
