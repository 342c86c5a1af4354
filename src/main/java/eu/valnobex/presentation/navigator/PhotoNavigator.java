/*
 * Builds a BaseNavigator for the photo screen, giving it that layout's coordinator and
 * fragment-container ids together with the injected error renderer, traces component and listener.
 */
package eu.valnobex.presentation.navigator;

import androidx.fragment.app.FragmentActivity;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import javax.inject.Inject;

/**
 * Navigator of the photo activity. It shows no fragment; it only renders errors over the photo
 * screen.
 */
@PerActivity
public class PhotoNavigator extends BaseNavigator {

    @Inject
    PhotoNavigator(FragmentActivity activity,
                   ErrorRendererComponent errorRendererComponent,
                   TracesComponent tracesComponent,
                   BaseNavigatorListener baseNavigatorListener) {
        // Argument order matters: the coordinator layout id comes first, then the fragment
        // container id, both from the photo activity's layout.
        super(activity,
                R.id.ph_activity_photo_coordinator_layout,
                R.id.ph_activity_photo_fragmentContainer,
                errorRendererComponent,
                tracesComponent,
                baseNavigatorListener);
    }
}
