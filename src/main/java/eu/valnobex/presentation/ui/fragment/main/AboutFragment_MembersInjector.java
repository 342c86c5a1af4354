/*
 * Sets the single injectable AboutPresenter field of an AboutFragment. The stored provider
 * supplies a value on each injectMembers call, and the static setter writes it straight into the
 * field. That setter can also be used without an injector instance.
 */
package eu.valnobex.presentation.ui.fragment.main;

import dagger.MembersInjector;

import eu.valnobex.presentation.presenter.main.AboutPresenter;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<AboutPresenter> mAboutPresenterProvider;

  public AboutFragment_MembersInjector(Provider<AboutPresenter> mAboutPresenterProvider) {
    this.mAboutPresenterProvider = mAboutPresenterProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<AboutPresenter> mAboutPresenterProvider) {
    return new AboutFragment_MembersInjector(mAboutPresenterProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    injectMAboutPresenter(instance, mAboutPresenterProvider.get());
  }

  public static void injectMAboutPresenter(AboutFragment instance,
      AboutPresenter mAboutPresenter) {
    instance.mAboutPresenter = mAboutPresenter;
  }
}
