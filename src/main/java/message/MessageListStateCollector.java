package message;

/**
 * Entry point of the message list pages. It declares no members; the component object only
 * implements it.
 */
public interface MessageListStateCollector {
}
