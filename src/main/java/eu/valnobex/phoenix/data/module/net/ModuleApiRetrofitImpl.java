/*
 * Downloads a file from an absolute URL as raw bytes, using Retrofit with RxJava 2, and traces
 * entry and exit. The constructor builds a private Retrofit service once. retrieveFile asks that
 * service for a streamed response body and turns failures of the HTTP call into NetworkException.
 * It then reads the whole body into a ByteString inside flatMap, mapping read failures to domain
 * exceptions. No request is sent until the returned Observable is subscribed.
 */
package eu.valnobex.phoenix.data.module.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import eu.valnobex.phoenix.data.exception.ModuleNetException;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.exception.InvalidFileException;
import eu.valnobex.phoenix.domain.exception.NetworkException;

import io.reactivex.Observable;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import okio.ByteString;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Implementation of {@link ModuleApi} using retrofit for network.
 */
@Singleton
public class ModuleApiRetrofitImpl implements ModuleApi {

    private static final String RETROFIT_BASE_URL = "https://api.vendor.example";

    private final ApiService mAPIService;

    private final TracesComponent mTracesComponent;

    @Inject
    ModuleApiRetrofitImpl(final TracesComponent tracesComponent) {
        mTracesComponent = tracesComponent;

        final Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();

        // Built once per instance. The RxJava 2 adapter makes service methods return Observable,
        // and the Gson converter uses the date pattern set just above.
        mAPIService = new Retrofit.Builder()
                .baseUrl(RETROFIT_BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(ApiService.class);
    }

    @Override
    public Observable<ByteString> retrieveFile(final String url) {
        // This trace and the traceOut at the end run when the chain is assembled, not during the
        // download; the traces inside flatMap mark the actual body read.
        mTracesComponent.traceIn("url: %s", url);

        final Observable<ResponseBody> retrieveFilesObservable = mAPIService.retrieveFile(url);

        // onErrorResumeNext sits before flatMap, so it wraps only failures of the HTTP call
        // itself, such as non-2xx responses or connection errors, into NetworkException. Errors
        // raised while reading the body are mapped separately below and are not wrapped again.
        final Observable<ByteString> retrievedFilesObservable = retrieveFilesObservable.onErrorResumeNext(throwable -> {
            mTracesComponent.traceError("Exception: %s", throwable);
            return Observable.error(new NetworkException(throwable));
        }).flatMap(responseBody -> {
            mTracesComponent.traceIn();
            Observable<ByteString> result;
            // Each response body yields exactly one ByteString or one error; bytes() loads the
            // whole streamed body into memory before it is wrapped.
            try {
                // Create a ByteString from the Stream
                final ByteString byteString = ByteString.of(responseBody.bytes());
                result = Observable.just(byteString);

            } catch (JsonParseException e) {
                mTracesComponent.traceError("Exception: %s", e);
                result = Observable.error(new InvalidFileException());

            } catch (HttpException e) {
                mTracesComponent.traceError("Exception: %s", e);
                result = Observable.error(new NetworkException(e));

            } catch (final IOException e) {
                mTracesComponent.traceError("Exception: %s", e);
                // An I/O failure while reading the body becomes a ModuleNetException carrying the
                // message and code 115, not a NetworkException.
                result = Observable.error(new ModuleNetException("read stream failed", 115));

            } catch (Exception e) {
                mTracesComponent.traceError("Exception: %s", e);
                // Any other exception is passed downstream unchanged.
                result = Observable.error(e);
            }

            mTracesComponent.traceOut();

            return result;
        });
        mTracesComponent.traceOut();
        return retrievedFilesObservable;
    }

    private interface ApiService {
        @Streaming
        @GET
        Observable<ResponseBody> retrieveFile(@Url String fileId);

    }
}
