/*
 * Wraps one MessagingEvent in a final field.
 */
package messaging;

public final class EventHolder {
    public final MessagingEvent event;

    public EventHolder(MessagingEvent event) {
        this.event = event;
    }
}
