/*
 * Converts domain coworker records into view models for display. It takes a one-character initial
 * from the display name and maps the certificate-specific status through the injected
 * CertificateStatusMapper. Plain coworkers get a fixed false as the last constructor argument.
 * Selected coworkers take that flag from the caller, true by default, and also carry the
 * modify-permission flag. Each public transform and the initials helper wrap their work between
 * traceIn and traceOut calls on the shared tracing component.
 */
package eu.valnobex.presentation.ui.view.model.mapper;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.Coworker;
import eu.valnobex.phoenix.domain.model.SelectedCoworker;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.ui.view.model.CoworkerViewModel;
import eu.valnobex.presentation.ui.view.model.SelectedCoworkerViewModel;
import eu.valnobex.presentation.utils.CertificateStatusMapper;

import javax.inject.Inject;

/**
 * Used to transform a POJO {@link Coworker} class into a {@link CoworkerViewModel}.
 */
@PerActivity
public class CoworkerViewModelMapper {

    private final TracesComponent mTracesComponent;
    private final CertificateStatusMapper mCertificateStatusMapper;

    @Inject
    CoworkerViewModelMapper(TracesComponent tracesComponent,
                            CertificateStatusMapper certificateStatusMapper) {

        this.mTracesComponent = tracesComponent;
        this.mCertificateStatusMapper = certificateStatusMapper;
    }

    /**
     * Transforms the given coworker into the corresponding view model.
     */
    public CoworkerViewModel transform(Coworker coworker) {
        mTracesComponent.traceIn();
        String initials = generateInitials(coworker.getDisplayName());
        // The certificate state is copied as is, and only the specific status goes through the
        // status mapper.
        CoworkerViewModel viewModelCoworker = new CoworkerViewModel(
                initials,
                coworker.getDisplayName(),
                coworker.getEmail(),
                coworker.getCertificateState(),
                mCertificateStatusMapper.transform(coworker.getCertificateSpecificStatus()),
                false
        );
        mTracesComponent.traceOut();
        return viewModelCoworker;
    }

    /**
     * Transforms the given selectedCoworker into the corresponding view model.
     */
    public SelectedCoworkerViewModel transform(SelectedCoworker selectedCoworker) {
        // Calls the two-argument overload with shouldBeSelected set to true, so callers that omit
        // the flag get a view model marked as selected.
        return transform(selectedCoworker, true);
    }

    /**
     * Transforms the given selectedCoworker into the corresponding view model.
     */
    public SelectedCoworkerViewModel transform(SelectedCoworker selectedCoworker,
                                               boolean shouldBeSelected) {
        // Builds the view model the same way as the Coworker overload, except that the selection
        // flag comes from the caller and the modify permission is added as the last argument.
        mTracesComponent.traceIn();
        String initials = generateInitials(selectedCoworker.getDisplayName());
        SelectedCoworkerViewModel viewModelSelectedCoworker = new SelectedCoworkerViewModel(
                initials,
                selectedCoworker.getDisplayName(),
                selectedCoworker.getEmail(),
                selectedCoworker.getCertificateState(),
                mCertificateStatusMapper.transform(selectedCoworker.getCertificateSpecificStatus()),
                shouldBeSelected,
                selectedCoworker.hasModifyPermission()
        );
        mTracesComponent.traceOut();
        return viewModelSelectedCoworker;
    }

    /**
     * Generates first letter initials from the given string.
     */
    private String generateInitials(String DisplayableName) {
        mTracesComponent.traceIn();
        String displayedInitials = "";
        // Keeps only the first char of the whole name, not one per word, so "Jo Smith" gives "J".
        // An empty name gives an empty string. A null name throws NullPointerException here, after
        // traceIn has already been called.
        if (DisplayableName.length() > 0) {
            displayedInitials = DisplayableName.substring(0, 1);
        }
        mTracesComponent.traceOut();
        return displayedInitials;
    }
}
