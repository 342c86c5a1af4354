/*
 * Converts the library's user profile into the domain UserProfile by copying its display name and
 * email, with entry and exit traced.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.UserProfile;

/**
 * Mainly mapps {@link renberix.agent.api.valnobex.core.model.UserProfile} to {@link UserProfile}.
 */
public class UserProfileMapper {

    private final TracesComponent mTracesComponent;

    /**
     * Constructor.
     */
    public UserProfileMapper(TracesComponent traceComp) {
        mTracesComponent = traceComp;
    }

    /**
     * Transforms {@link renberix.agent.api.valnobex.core.model.UserProfile} into {@link UserProfile} value object.
     */
    public UserProfile transform(renberix.agent.api.valnobex.core.model.UserProfile userProfileEntity) {
        // Both values are read before the domain object is built. If a getter throws, traceOut is
        // skipped because no finally block is used.
        mTracesComponent.traceIn();
        String displayName = userProfileEntity.getDisplayName();
        String email = userProfileEntity.getEmail();

        UserProfile userProfile = new UserProfile(displayName, email);
        mTracesComponent.traceOut();

        return userProfile;
    }
}
