package unnamed;

/**
 * Both constructors pass straight to BaseException; only the second keeps a cause.
 */
public class ChainedException extends BaseException {
    public ChainedException(String message) {
        super(message);
    }

    public ChainedException(String message, Throwable cause) {
        super(message, cause);
    }
}
