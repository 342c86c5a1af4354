/*
 * Maps the native migration-needed answer onto the IsMigrationNeededResult domain enum, with one
 * branch per handled native value, and traces on entry and on exit with the chosen result.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.IsMigrationNeededResult;

import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.valnobex.core.usecase.connection.migration.pkim.IIsMigrationNeeded;

@Singleton
public class IsMigrationNeededResultConverter {

    private final TracesComponent mTracesComponent;

    @Inject
    IsMigrationNeededResultConverter(TracesComponent tracesComponent) {
        mTracesComponent = tracesComponent;
    }

    public IsMigrationNeededResult fromNative(IIsMigrationNeeded.Result nativeResult) {
        mTracesComponent.traceIn();

        // Stays null when the native value matches none of the five branches, a null input
        // included. That null is both traced and returned, so callers must handle it.
        IsMigrationNeededResult result = null;

        if (nativeResult == IIsMigrationNeeded.Result.No) {
            result = IsMigrationNeededResult.NO;
        } else if (nativeResult == IIsMigrationNeeded.Result.IdentityManagement) {
            result = IsMigrationNeededResult.IDENTITY_MANAGEMENT;
        } else if (nativeResult == IIsMigrationNeeded.Result.P12) {
            result = IsMigrationNeededResult.P12;
        } else if (nativeResult == IIsMigrationNeeded.Result.SDSEnterprise) {
            result = IsMigrationNeededResult.SDS_ENTERPRISE;
        } else if (nativeResult == IIsMigrationNeeded.Result.ConnectionToSdmcRequired) {
            result = IsMigrationNeededResult.CONNECTION_TO_SDMC_REQUIRED;
        }

        // The result fills the %s placeholder, so the exit trace records which value was chosen,
        // for example P12.
        mTracesComponent.traceOut("result: %s", result);
        return result;
    }
}
