/*
 * Callback contract with a reset notification and events that carry an int code and an untyped
 * payload.
 */
package unnamed;

public interface ResultListener {
    void onReset();

    void onEvent(int code, Object payload);
}
