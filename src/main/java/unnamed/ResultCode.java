/*
 * Four outcome constants with no fields or behaviour of their own.
 */
package unnamed;

public enum ResultCode {
    SUCCESSFUL, REREGISTER, CANCELLED, ALREADY_SELECTED;

    ResultCode() {
    }
}
