/*
 * Declares an interface with no methods, holding only an empty nested Listener interface.
 */
package notifier;

public interface Notifier {

    interface Listener {
    }
}
