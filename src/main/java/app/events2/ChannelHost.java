/*
 * Holds a channel, a bounded scheduler buffer of capacity 17 and a pending list, and on
 * construction registers a dialog-show listener bound to this host with the given event source.
 */
package app.events2;

import channels.ChannelImpl;
import channels.ChannelProvider;

import registry.EventRegistry;

import sinks.ChannelSink;

import sources.EventSource;

import tracking.BoundedBuffer;

import java.util.ArrayList;

public final class ChannelHost {
    public final ArrayList pending;
    public volatile ChannelProvider channel;
    public volatile ChannelSink scheduler;

    public ChannelHost(EventSource source) {
        this.channel = new ChannelImpl();
        this.scheduler = new BoundedBuffer(17);
        this.pending = new ArrayList();
        // The fields are set first because the listener receives this host; source must be an
        // EventRegistry or the cast throws.
        ArtworkDialogShowListener listener = new ArtworkDialogShowListener(this);
        EventRegistry registry = (EventRegistry) source;
        registry.register(listener);
    }
}
