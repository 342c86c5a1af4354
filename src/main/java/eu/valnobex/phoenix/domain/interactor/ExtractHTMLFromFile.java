/*
 * Turns a file path into the HTML text that the content repository extracts from that file,
 * delivered as a Single. makeSingle(String) wraps the path in RequestValues and goes through the
 * inherited makeSingle, and doMakeSingle defers the repository call until subscription.
 */
package eu.valnobex.phoenix.domain.interactor;

import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.ContentRepository;

import io.reactivex.Single;

import java.io.IOException;

import javax.inject.Inject;

/**
 * This Use Case takes a filePath and return extracted html
 */
@PerApplication
public class ExtractHTMLFromFile extends SingleUseCase<ExtractHTMLFromFile.RequestValues, String> {
  private final ContentRepository mContentRepository;

  @Inject
  public ExtractHTMLFromFile(
      ThreadExecutor executor,
      PostExecutionThread postExecutionThread,
      ContentRepository contentRepository) {
    super(executor, postExecutionThread);
    this.mContentRepository = contentRepository;
  }

  public Single<String> makeSingle(String filePath) {
    return makeSingle(new RequestValues(filePath));
  }

  @Override
  protected Single<String> doMakeSingle(RequestValues requestValues) {
    // Deferred so the file is read on each subscription rather than once when the Single is built;
    // an IOException is turned into an error signal instead of escaping the lambda.
    return Single.defer(() -> {
      try {
        return Single.just(
            mContentRepository.extractHtmlTextFromFile(requestValues.mFilePath));
      } catch (IOException e) {
        return Single.error(e);
      }
    });
  }

  static class RequestValues implements SingleUseCase.RequestValues {
    private final String mFilePath;

    RequestValues(String filePath) {
      this.mFilePath = filePath;
    }
  }
}
