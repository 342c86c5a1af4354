/*
 * Converts the library's support settings, an email and a crash-report flag, into the domain
 * SupportSettings object, with entry and exit traced.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.SupportSettings;

/**
 * Mainly mapps {@link renberix.agent.api.valnobex.core.SupportSettings} to {@link SupportSettings}.
 */
public class SupportSettingsMapper {

    private final TracesComponent mTracesComponent;

    /**
     * Constructor.
     */
    public SupportSettingsMapper(TracesComponent traceComp) {
        mTracesComponent = traceComp;
    }

    /**
     * Transforms {@link renberix.agent.api.valnobex.core.SupportSettings} into {@link SupportSettings} value object.
     */
    public SupportSettings transform(renberix.agent.api.valnobex.core.SupportSettings supportSettingsEntity) {
        // traceIn and traceOut bracket the conversion without a finally block. If a getter or the
        // constructor throws, the exit trace is not written.
        mTracesComponent.traceIn();
        SupportSettings supportSettings = new SupportSettings(supportSettingsEntity.getEmail(), supportSettingsEntity.getReportCrash());
        mTracesComponent.traceOut();

        return supportSettings;
    }
}
