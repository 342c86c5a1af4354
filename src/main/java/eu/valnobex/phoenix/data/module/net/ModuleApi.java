package eu.valnobex.phoenix.data.module.net;

import io.reactivex.Observable;

import okio.ByteString;

/**
 * Downloads module files as raw bytes from absolute URLs.
 */
public interface ModuleApi {

    /**
     * Retrieve one single file
     *
     * @param driveDownloadUrl Url of file to download
     */
    Observable<ByteString> retrieveFile(String driveDownloadUrl);

}
