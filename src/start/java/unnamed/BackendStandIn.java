package unnamed;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.List;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.rules.ExternalResource;

/**
 * The backend stand-in (stubs/backend/server.py) on a free loopback port, for one test class: use it
 * as a @ClassRule. The server prints "listening on http://<host>:<port>" first.
 */
public final class BackendStandIn extends ExternalResource {
    private static final Pattern LISTENING = Pattern.compile("listening on (http://\\S+):(\\d+)");
    private Process process;
    private final String[] options;

    /** [options]: the server's own, e.g. "--history" (users start with their catalogue history). */
    public BackendStandIn(String... options) {
        this.options = options;
    }
    /** The base URL, e.g. for AppPrefs' "base_url". */
    public String url;

    /** Cards in one page of the card lists (the stand-in's --page-size). */
    public BackendStandIn(int pageSize) {
        this("--page-size", Integer.toString(pageSize));
    }

    @Override
    public void before() throws IOException {
        List<String> command = new ArrayList<>(List.of("python3", "stubs/backend/server.py", "--port", "0"));
        command.addAll(List.of(options));
        // The environment's KIMIX_PAGE_SIZE (the start command) sets the page size when no option does.
        String pageSize = System.getenv("KIMIX_PAGE_SIZE");
        if (pageSize != null && !command.contains("--page-size")) {
            command.addAll(List.of("--page-size", pageSize));
        }
        process = new ProcessBuilder(command)
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String first = out.readLine();
        Matcher m = first == null ? null : LISTENING.matcher(first);
        if (m == null || !m.find()) {
            process.destroyForcibly();
            throw new IOException("the stand-in did not start: " + first);
        }
        url = m.group(1) + ":" + Integer.parseInt(m.group(2));
    }

    @Override
    public void after() {
        // Its own children too (the ffmpeg run that makes the test video may still be going).
        process.descendants().forEach(ProcessHandle::destroy);
        process.destroy();
        try {
            if (!process.waitFor(5, TimeUnit.SECONDS)) {
                process.destroyForcibly();
            }
        } catch (InterruptedException e) {
            process.destroyForcibly();
            Thread.currentThread().interrupt();
        }
    }

    /** POSTs a JSON body to one of the stand-in's own /stub/... calls and returns the answer. */
    public String post(String path, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream body = connection.getOutputStream()) {
            body.write(json.getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != 200) {
            throw new IOException(path + " answered " + connection.getResponseCode());
        }
        try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            StringBuilder text = new StringBuilder();
            for (String line; (line = in.readLine()) != null; ) {
                text.append(line);
            }
            return text.toString();
        }
    }

    /** GETs one of the stand-in's own /stub/... calls (e.g. /stub/crashes) and returns the answer. */
    public String get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + path).openConnection();
        if (connection.getResponseCode() != 200) {
            throw new IOException(path + " answered " + connection.getResponseCode());
        }
        try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            StringBuilder text = new StringBuilder();
            for (String line; (line = in.readLine()) != null; ) {
                text.append(line);
            }
            return text.toString();
        }
    }
}
