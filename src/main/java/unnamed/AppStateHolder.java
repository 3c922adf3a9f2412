/*
 * Keeps the application context and downloads update packages with it. downloadFile streams the
 * release into a .part file while hashing it. It then compares the SHA-256 with the release's
 * value and renames the file into place. sha256 and hex hash a finished file again, so an earlier
 * verified download is reused without a request. The bytes come through the shared client from
 * ComposeHelpers.getSharedInstance.
 */
package unnamed;

import android.content.Context;

import app.tv.kimix.data.model.AppRelease;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Holds the application context for app-wide work: the update downloader (AppUpdateManager
 * .downloader) and the Watch Next session (WatchNextRepository.watchSession).
 */
public final class AppStateHolder {
    public final Context host;

    public AppStateHolder(Context host) {
        this.host = host;
    }

    /**
     * Downloads the release's package into cache/updates under its own file name and returns the
     * file. onProgress gets the fraction done (0..1) when the size is known. A package whose
     * sha256 differs from the release's is deleted and the download fails.
     */
    public final File downloadFile(String url, long cutoff, AppRelease release, Function1<? super Float, Unit> onProgress) throws IOException {
        File dir = new File(this.host.getCacheDir(), "updates");
        dir.mkdirs();
        // The target name comes from release.fileName(), so a different release never reuses this
        // file.
        File target = new File(dir, release.fileName() + ".apk");
        // A finished download of the same release is used again.
        if (target.isFile() && release.sha256 != null && release.sha256.equalsIgnoreCase(sha256(target))) {
            onProgress.invoke(1.0f);
            return target;
        }
        // Writing into a separate .part file means the target name only ever holds a finished
        // download. A new FileOutputStream truncates any .part left from an interrupted run.
        File part = new File(dir, target.getName() + ".part");
        Request request = new Request.Builder().url(url).build();
        MessageDigest digest = newDigest();
        // try-with-resources closes the response on every path, including the non-2xx throw.
        try (Response response = ComposeHelpers.getSharedInstance().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Сервер обновлений ответил " + response.code());
            }
            ResponseBody body = response.body();
            // OkHttp reports -1 for an unknown Content-Length; total then stays non-positive and
            // no progress is sent.
            long total = release.size > 0L ? release.size : body.contentLength();
            long done = 0L;
            // Starting at -1 makes the first chunk report even when it rounds to 0%.
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[65536];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    digest.update(buffer, 0, read);
                    done += read;
                    // Progress is reported once per whole percent.
                    if (total > 0L) {
                        // For example, with total 2,000,000 and done 1,310,720, the result is
                        // 131,072,000 / 2,000,000 = 65, reported as 0.65. The min keeps a body
                        // longer than release.size at 100.
                        int percent = (int) Math.min(100L, done * 100L / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            onProgress.invoke(percent / 100.0f);
                        }
                    }
                }
            }
        }
        String actual = hex(digest.digest());
        // equalsIgnoreCase is used because hex() writes lowercase digits while the release value
        // may use uppercase.
        if (release.sha256 != null && !release.sha256.isEmpty() && !release.sha256.equalsIgnoreCase(actual)) {
            part.delete();
            throw new IOException("Файл обновления повреждён: контрольная сумма не совпала");
        }
        // An older file under the target name is removed before the rename, for example one that
        // failed the hash check at the top.
        target.delete();
        if (!part.renameTo(target)) {
            part.delete();
            throw new IOException("Не удалось сохранить файл обновления");
        }
        return target;
    }

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support SHA-256, so the checked exception is wrapped as
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    private static String sha256(File file) throws IOException {
        MessageDigest digest = newDigest();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[65536];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        return hex(digest.digest());
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte becomes two hex digits, high nibble first, and & 15 drops the sign
            // extension. For example, byte 0xA7 (-89) gives 10 → 'a' and 7 → '7', so "a7".
            builder.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return builder.toString();
    }
}
