/*
 * Pairs a ChannelSource with a channel created at construction; close does not close that channel
 * but sends Unit into it, which signals whatever receives from it.
 */
package unnamed;

public final class ClosableChannelHolder implements CloseHandle {

     public final ChannelSource source;

     public final Channel channel;

     public ClosableChannelHolder(ChannelSource channelSource) {
          this.source = channelSource;
          this.channel = CollectionUtils2.createChannel(0, 7, null);
     }

     @Override
     public final void close() {
          this.channel.send(Unit.INSTANCE);
     }
}
