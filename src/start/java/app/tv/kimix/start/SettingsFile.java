package app.tv.kimix.start;

import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps the app's settings between runs of the start command: one line per pref, "type TAB key TAB value" (types
 * b, i, l, f, s). The login (auth_token, pending_logout_token) is not kept, nor the server address, which the start
 * command sets each run.
 */
final class SettingsFile {
    private static final List<String> NOT_KEPT = List.of("auth_token", "pending_logout_token", "base_url", "base_url_migrated");

    private SettingsFile() {
    }

    static void save(File file, SharedPreferences prefs) throws IOException {
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            Object v = e.getValue();
            String type = v instanceof Boolean ? "b" : v instanceof Integer ? "i" : v instanceof Long ? "l" : v instanceof Float ? "f" : v instanceof String ? "s" : null;
            if (type == null || NOT_KEPT.contains(e.getKey()) || String.valueOf(v).contains("\n")) {
                continue;
            }
            lines.add(type + "\t" + e.getKey() + "\t" + v);
        }
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
    }

    static void restore(File file, SharedPreferences prefs) throws IOException {
        if (!file.isFile()) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            String[] p = line.split("\t", 3);
            if (p.length < 3) {
                continue;
            }
            switch (p[0]) {
                case "b": editor.putBoolean(p[1], Boolean.parseBoolean(p[2])); break;
                case "i": editor.putInt(p[1], Integer.parseInt(p[2])); break;
                case "l": editor.putLong(p[1], Long.parseLong(p[2])); break;
                case "f": editor.putFloat(p[1], Float.parseFloat(p[2])); break;
                default: editor.putString(p[1], p[2]); break;
            }
        }
        editor.commit();
    }
}
