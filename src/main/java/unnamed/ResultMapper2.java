/*
 * Converts an input into an image, a URL string or a JSON object. kind selects the conversion, and
 * template serves as a prefix, a format pattern, a key or a constant.
 */
package unnamed;

import java.util.function.Function;

public final class ResultMapper2 implements Function {
    public final String template;

    public final byte kind;

    public ResultMapper2(String template, byte kind) {
        this.kind = kind;
        this.template = template;
    }

    @Override
    public Object apply(Object arg) {
        switch (kind) {
            case 0:
                ImageSource urlProp = (ImageSource) arg;
                // Kinds 0 and 3 keep id, width and kind from the ImageSource and only rewrite the
                // path, by concatenation here and by String.format in kind 3.
                String url = ComposeSupport.concat(template, urlProp.path);
                return new Image(urlProp.id, urlProp.width, urlProp.kind, url);
            case 1:
                // Reads the object stored under the template key, then its "url" string, with an
                // empty default.
                return ((JsonData) arg).getObject(this.template).getString("url", "");
            case 2:
                JsonData that = (JsonData) arg;
                String path = ComposeSupport.concat(this.template, that.getString("path", null));
                // An image built from JSON gets id -1, a width read from "width" (or -1 when
                // absent), and kind 4.
                return new Image(-1, that.getInt(-1, "width"), 4, path);
            case 3:
                ImageSource urlProp1 = (ImageSource) arg;
                String url1 = String.format(this.template, urlProp1.path);
                return new Image(urlProp1.id, urlProp1.width, urlProp1.kind, url1);
            case 4:
                String that1 = (String) arg;
                // Ignores the argument and returns the template itself.
                return template;
            default:
                return ((JsonData) arg).getObject(this.template);
        }
    }
}
