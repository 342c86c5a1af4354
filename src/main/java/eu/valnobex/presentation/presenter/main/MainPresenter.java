/*
 * Lets the main screen clear the selected file list item by posting a
 * ClearFileListItemSelectedEvent on the shared Otto bus, so the subscribers registered on that bus
 * can react. The presenter holds no state besides the bus and the tracing component.
 */
package eu.valnobex.presentation.presenter.main;

import com.squareup.otto.Bus;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.bus.event.file.ClearFileListItemSelectedEvent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.presenter.Presenter;

import javax.inject.Inject;

@PerActivity
public class MainPresenter implements Presenter {
    private final Bus mBus;
    private final TracesComponent tracesComponent;


    @Inject
    MainPresenter(Bus bus, TracesComponent tracesComponent) {
        mBus = bus;
        this.tracesComponent = tracesComponent;
    }

    public void clearFileListItemSelected() {
        tracesComponent.traceIn();
        ClearFileListItemSelectedEvent eventToBusPost = new ClearFileListItemSelectedEvent(1);
        mBus.post(eventToBusPost);
        tracesComponent.traceOut();
    }


}
