/*
 * Callback that receives an f80 context and a throwable, and may rethrow any throwable.
 */
package unnamed;

public interface ErrorHandler extends d80 {

	void onError(f80 context, Throwable exception) throws Throwable;
}
