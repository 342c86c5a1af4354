/*
 * Resolves, creates, copies, moves, hashes and deletes files under the app's storage roots, and
 * derives file names and extensions from path strings. Two flags pick the root: sandbox chooses
 * internal over external storage, and cache chooses the cache area over the files area. Writers
 * and lookups get their File from createFileSandbox or createFileExt, then stream bytes into it.
 * moveFile is copyFile followed by removeFile. The only shared state is the injected Context and
 * the lazily resolved TracesComponent, which most methods use to bracket their work with traceIn
 * and traceOut.
 */
package eu.valnobex.phoenix.data.module.cache;

import android.content.Context;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import dagger.Lazy;

import eu.valnobex.phoenix.data.exception.MemoryException;
import eu.valnobex.phoenix.data.exception.ModuleCacheException;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;

@SuppressWarnings({"squid:S3725", "squid:S1643", "squid:S2095"})
@Singleton
public class ModuleCacheImpl implements ModuleCache {
    private final Context context;
    // Dagger's Lazy defers building the tracing component until the first get() and returns that
    // same instance on every later call.
    private final Lazy<TracesComponent> tracesComponent;

    @Inject
    public ModuleCacheImpl(final Context context, final Lazy<TracesComponent> tracesComponent) {
        this.context = context;
        this.tracesComponent = tracesComponent;
    }

    @Override
    @Deprecated
    public File writeFile(final ByteString byteString, final String subFolders,
                          final String filename, final boolean isCache, final boolean isSandbox) throws Exception {

        tracesComponent.get().traceIn("subFolders: %s, fileName: %s, cache: %b, sandbox: %b", subFolders, filename, isCache, isSandbox);

        File file;

        if (isSandbox) {
            file = createFileSandbox(subFolders, filename, isCache);

        } else {
            file = createFileExt(subFolders, filename, isCache);
        }

        if (null == file) {
            throw new ModuleCacheException("file null", 109);
        }

        // Any failure while writing, even an Error, reaches the caller as a MemoryException.
        writeByteStringFile(file, byteString);

        tracesComponent.get().traceOut("file: %s", file);

        return file;
    }

    @Override
    public File copyFile(final String originalFilePath,
                         final String subFolders,
                         final String fileName,
                         final boolean isCache,
                         final boolean isSandbox) throws Exception {
        tracesComponent.get().traceIn("originalFilePath: %s, subFolders: %s, fileName: %s, cache: %b, sandbox: %b", originalFilePath, subFolders, fileName, isCache, isSandbox);

        File destination;
        // This overload opens the source stream and closes it after delegating. The InputStream
        // overload never closes the stream it is given, so its caller owns that stream.
        try (BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(originalFilePath))) {
            destination = copyFile(inputStream, subFolders, fileName, isCache, isSandbox);
        }
        tracesComponent.get().traceOut("destination: %s", destination);
        return destination;
    }

    @Override
    public File copyFile(InputStream inputStream, String subFolders, String fileName, boolean isCache, boolean isSandbox) throws IOException {
        File destination;

        if (isSandbox) {
            destination = createFileSandbox(subFolders, fileName, isCache);

        } else {
            destination = createFileExt(subFolders, fileName, isCache);
        }

        // FileOutputStream truncates an existing destination, so copying over a file replaces its
        // content.
        try (OutputStream destinationStream = new FileOutputStream(destination)) {
            byte[] buffer = new byte[1024];
            int bytesRead;
            // InputStream.read returns -1 at end of stream and otherwise at least one byte. A
            // 2500-byte source is copied as chunks of 1024, 1024 and 452.
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                destinationStream.write(buffer, 0, bytesRead);
            }
        }
        return destination;
    }

    // Deletes only the regular files directly inside the folder; subdirectories and their contents
    // stay. The first file that fails to delete aborts the loop with code 112.
    @Override
    public void deleteFileListDirectory(final String subfolder, final boolean cache, final boolean sandbox) throws Exception {

        tracesComponent.get().traceIn("subFolders: %s, cache: %b, sandbox: %b", subfolder, cache, sandbox);

        List<File> fileList = getDirectoryListFiles(subfolder, cache, sandbox);

        for (File file : fileList) {
            removeFile(file);
        }

        tracesComponent.get().traceOut();
    }

    List<File> getDirectoryListFiles(final String subFolders, final boolean cache, final boolean sandbox) {

        tracesComponent.get().traceIn("subFolders: %s, cache: %b, sandbox: %b", subFolders, cache, sandbox);

        File discSubFolder;

        if (sandbox) {
            // Internal roots become cacheDir/subFolders or filesDir/subFolders.
            discSubFolder = new File(cache ? context.getApplicationContext().getCacheDir() : context.getApplicationContext().getFilesDir(), subFolders);
        } else if (!sandbox) {
            // In the external cache case subFolders is ignored and the root of the external cache
            // is listed. In the files case subFolders is passed as the type argument of
            // getExternalFilesDir.
            discSubFolder = cache ? context.getApplicationContext().getExternalCacheDir() : context.getApplicationContext().getExternalFilesDir(subFolders);
        } else {
            discSubFolder = null;
        }

        List<File> result = new ArrayList<>();

        // The external directories can be null when that storage is unavailable; the result is
        // then an empty list.
        if (null != discSubFolder) {
            File[] listFiles = discSubFolder.listFiles();
            // listFiles() returns null when the folder does not exist
            if (null != listFiles) {
                for (File listFile : listFiles) {
                    // Directories are skipped and not descended into.
                    if (!listFile.isDirectory()) {
                        result.add(listFile);
                    }
                }
            }
        }

        tracesComponent.get().traceOut("result: %s", result);
        return result;
    }

    @Override
    public void removeFile(File file) throws ModuleCacheException {

        tracesComponent.get().traceIn("File: %s", file);

        // A file that does not exist is treated as already removed. File.delete also fails on a
        // non-empty directory, which is why deleteDirectoryAndChildren empties directories first.
        if (file.exists() && !file.delete()) {
            throw new ModuleCacheException("delete failed", 112);
        }

        tracesComponent.get().traceOut();
    }

    @Override
    public int getFileSize(File file) {

        long size = file.length();

        // Integer division truncates: 1500 bytes gives 1 and 1023 bytes gives 0.
        long sizeKb = (size / 1024L);

        // A size above Integer.MAX_VALUE kilobytes makes parseInt throw NumberFormatException.
        return Integer.parseInt(String.valueOf(sizeKb));
    }

    @Deprecated
    private void writeByteStringFile(File file, ByteString byteString) throws Exception {

        tracesComponent.get().traceIn("file: %s", file);

        // Okio.sink opens the file for writing and truncates any existing content.
        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            sink.write(byteString);
        } catch (Throwable throwable) {
            throw new MemoryException(throwable);
        }

        tracesComponent.get().traceOut();
    }

    @SuppressWarnings("squid:S1176")
    File createFileSandbox(final String subFolders, final String fileName, boolean cache) {

        tracesComponent.get().traceIn();

        File subdirectory;
        if (cache) {
            subdirectory = context.getApplicationContext().getCacheDir();
        } else {
            subdirectory = context.getApplicationContext().getFilesDir();
        }

        File sandboxSubFolder = new File(subdirectory, subFolders);
        // mkdirs also returns false when the folder already exists, so this trace alone does not
        // mean the path is unusable.
        if (!sandboxSubFolder.mkdirs()) {
            tracesComponent.get().traceError("Unable to create directories.");
        }

        // For subFolders "docs" and fileName "a.pdf" the result is filesDir/docs/a.pdf. An empty
        // subFolders gives filesDir/a.pdf.
        File file = subFolders.length() > 0
                ? new File(subdirectory, subFolders + File.separator + fileName)
                : new File(subdirectory, fileName);

        tracesComponent.get().traceOut();

        return file;
    }

    // Unlike the sandbox variant this creates no directories itself. With isCache set, subFolders
    // is ignored and the file sits directly in the external cache root.
    @SuppressWarnings("squid:S2676")
    File createFileExt(String subFolders, String fileName, boolean isCache) {

        File folderExt = isCache ?
                context.getApplicationContext().getExternalCacheDir() :
                context.getApplicationContext().getExternalFilesDir(subFolders);

        return new File(folderExt, fileName);
    }

    // Resolving a sandbox path calls mkdirs, so even this existence check can create the
    // subfolder.
    @Override
    public boolean fileExist(final String subFolders, final String filename, final boolean cache, final boolean sandbox) {

        tracesComponent.get().traceIn("subFolders: %s, filename: %s, cache: %b, sandbox: %b", subFolders, filename, cache, sandbox);

        boolean result;

        File file;

        if (sandbox) {
            file = createFileSandbox(subFolders, filename, cache);
        } else {
            file = createFileExt(subFolders, filename, cache);
        }

        result = file.exists();

        tracesComponent.get().traceOut("result: %b", result);

        return result;
    }

    // The target is the parent of the cache directory, internal or external. Every top-level entry
    // in it is deleted recursively except "lib".
    @Override
    public void deleteAllDirectoryTree(boolean isSandBox) throws Exception {

        tracesComponent.get().traceIn("Sandbox: %b", isSandBox);

        File directory = null;

        if (isSandBox) {
            directory = new File(context.getCacheDir().getParent());
        } else if (!isSandBox) {
            File cacheDir = context.getExternalCacheDir();
            if (cacheDir != null)
                directory = new File(cacheDir.getParent());
        }

        if (directory != null && directory.exists()) {
            String[] children = directory.list();
            for (String directoryName : children) {
                // The entry named "lib" and everything under it is left in place.
                if (!directoryName.equals("lib")) {
                    deleteDirectoryAndChildren(new File(directory, directoryName));
                }
            }
        }

        tracesComponent.get().traceOut();
    }

    // Returns the resolved File without writing anything. The sandbox branch still creates the
    // parent folders.
    @Override
    public File createFile(final String subFolders, final String fileName, final boolean cache, final boolean sandbox) {

        File file;

        if (sandbox) {
            file = createFileSandbox(subFolders, fileName, cache);
        } else {
            file = createFileExt(subFolders, fileName, cache);
        }

        return file;
    }

    @Override
    public File moveFile(File fromFile, String fileName, String subFolders, boolean cache, boolean sandbox) throws Exception {

        tracesComponent.get().traceIn("file: %s, fileName: %s, targetFolder: %s, cache: %b, sandbox: %b", fromFile, fileName, subFolders, cache, sandbox);

        // If the copy throws, the source is untouched. If the later delete fails, both copies
        // exist and removeFile throws.
        File file = copyFile(fromFile.getAbsolutePath(), subFolders, fileName, cache, sandbox);

        removeFile(fromFile);

        tracesComponent.get().traceOut("result: %s", file);

        return file;
    }

    @Override
    public String getMd5FromFile(File file) throws Exception {

        tracesComponent.get().traceIn("file: %s", file);

        byte[] buffer = new byte[1024];
        MessageDigest digest;

        try (InputStream inputStream = new FileInputStream(file)) {
            // MD5 gives a 16-byte digest, fed from the file in 1024-byte chunks.
            digest = MessageDigest.getInstance("MD5");
            int read;
            do {
                read = inputStream.read(buffer);
                if (read > 0) {
                    digest.update(buffer, 0, read);
                }
            } while (read != -1);
        } catch (final NoSuchAlgorithmException exception) {
            // A missing MD5 provider reaches the caller as an IllegalArgumentException.
            throw new IllegalArgumentException(exception);
        }

        byte[] md5sum = digest.digest();
        // The digest is returned as Base64 text, not hex.
        String result = new String(Base64.encode(md5sum, md5sum.length));

        tracesComponent.get().traceOut("result: %s", result);
        return result;
    }

    @Override
    public String getExtensionFromUriPath(final String uriPath) {
        tracesComponent.get().traceIn("uriPath: %s", uriPath);

        // For "files/report.pdf" MimeTypeMap yields "pdf", and the method returns ".pdf".
        String extensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uriPath);

        if (extensionFromUrl == null || extensionFromUrl.length() == 0) {
            // This early return skips traceOut.
            return "";
        } else {
            tracesComponent.get().traceOut("result: %s", extensionFromUrl);
            return "." + extensionFromUrl;
        }
    }

    // Builds the path string only; nothing is created on disk. It returns null when the external
    // directory is unavailable. With isCache set, fromFolder is ignored.
    @Override
    public String createFilePath(String fromFolder, String filename, boolean isCache) {
        tracesComponent.get().traceIn("subfolder: %s, fileName: %s, cache: %b", fromFolder, filename, isCache);

        File parentDir = isCache ?
                context.getApplicationContext().getExternalCacheDir() :
                context.getApplicationContext().getExternalFilesDir(fromFolder);

        String filePath = null;
        if (parentDir != null) {
            filePath = parentDir.getAbsolutePath() + File.separator + filename;
        }

        tracesComponent.get().traceOut("result: %s", filePath);

        return filePath;
    }

    @Override
    public String extractFilename(String value) {
        tracesComponent.get().traceIn("path: %s:", value);

        String result = null;
        // split drops trailing empty strings, so "a/b/" gives "b". A value of "/" gives an empty
        // array, which leads to the timestamp fallback.
        String[] values = value.split("/");
        if (values.length != 0) {
            result = values[values.length - 1];

            if (null != result && !result.isEmpty()) {
                result = result.replaceAll("\\/", "").replace("\\", "").replace("\n", "");
                // Anything from the first "?" on is cut off, so "dir/photo.jpg?v=2" gives
                // "photo.jpg".
                int index = result.indexOf("?");
                if (index != -1) {
                    result = result.substring(0, index);
                }
            }
        }
        // Only a null result, when no segment remains, gets the current time in milliseconds as
        // its name. An empty input such as "" splits to one empty segment and returns "".
        if (null == result) {
            result = String.valueOf(System.currentTimeMillis());
        }

        tracesComponent.get().traceOut("result: %s", result);

        return result;
    }

    @Override
    public String getFileExtensionFromFileName(String originalName) {

        tracesComponent.get().traceIn("filename: %s", originalName);

        String extension = "";

        if (null != originalName) {
            // The extension starts at the last dot. "a.txt" gives ".txt", and a null name or a
            // name without a dot gives "".
            int i = originalName.lastIndexOf(".");
            if (i != -1) {
                extension = originalName.substring(i);
                // A ".sdsx" suffix keeps the extension before it: "doc.pdf.sdsx" gives
                // ".pdf.sdsx", while "doc.sdsx" stays ".sdsx".
                if (".sdsx".equals(extension)) {
                    int j = originalName.substring(0, i).lastIndexOf(".");
                    if (j != -1) {
                        extension = originalName.substring(j);
                    }
                }
            }
        }

        tracesComponent.get().traceOut("result: %s", extension);

        return extension;
    }

    String convertStreamToString(InputStream is) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            // readLine strips "\r\n" and "\n", so every line ends in "\n" in the result, including
            // the last one.
            sb.append(line).append("\n");
        }
        // Closing the reader also closes the given InputStream.
        reader.close();
        return sb.toString();
    }

    // Depth-first: children are removed before their parent, so each directory is empty when
    // removeFile deletes it. The first failed delete aborts the walk with code 112.
    private void deleteDirectoryAndChildren(File dir) throws Exception {

        tracesComponent.get().traceIn("dir: %s", dir);

        if (null != dir && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                deleteDirectoryAndChildren(new File(dir, child));
            }
        }

        removeFile(dir);

        tracesComponent.get().traceOut();
    }
}
