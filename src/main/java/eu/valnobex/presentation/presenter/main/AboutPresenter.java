/*
 * Fetches the About content URL through the QueryAboutContentURL interactor and hands it to an
 * AboutView, tracing entry, exit and any failure. setAboutView must be called before the URL
 * arrives, because onSuccess uses the stored view directly.
 */
package eu.valnobex.presentation.presenter.main;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.QueryAboutContentURL;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.presenter.Presenter;
import eu.valnobex.presentation.ui.view.viewinterface.main.AboutView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@PerActivity
public class AboutPresenter implements Presenter
{
  private final TracesComponent mTracesComponent;
  private final QueryAboutContentURL mQueryAboutContentURL;

  /**
   * The only mutable state, set through setAboutView and read only when the URL query succeeds.
   */
  private AboutView mAboutView;

  @Inject
  AboutPresenter (TracesComponent tracesComponent, QueryAboutContentURL queryAboutContentURL)
  {
    mTracesComponent = tracesComponent;
    mQueryAboutContentURL = queryAboutContentURL;
  }

  public void setAboutView (AboutView aboutView) {
    mAboutView = aboutView;
  }

  public void start ()
  {
    mTracesComponent.traceIn ();

    // Errors are only traced and the view is never told, so it keeps whatever it showed before.
    // traceOut runs as soon as subscribe returns, which may be before the URL has arrived.
    mQueryAboutContentURL.makeSingle ()
      .subscribe (new SingleObserver<String> ()
      {
        @Override
        public void onSubscribe (Disposable d) {}

        @Override
        public void onSuccess (String s)
        {
          mAboutView.showContentFromURL (s);
        }

        @Override
        public void onError (Throwable e)
        {
          mTracesComponent.traceError ("Exception: %s", e);
        }
      });

    mTracesComponent.traceOut ();
  }
}
