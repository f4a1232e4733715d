/*
 * ClassCastException subclass that carries only a message.
 */
package app.util;

public final class TypeCastException extends ClassCastException {
    public TypeCastException(String message) {
        super(message);
    }
}
