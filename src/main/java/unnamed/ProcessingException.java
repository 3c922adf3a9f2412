/*
 * Exception that carries a message and an optional cause, both handed straight to
 * ChainedException.
 */
package unnamed;

public class ProcessingException extends ChainedException {

    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
