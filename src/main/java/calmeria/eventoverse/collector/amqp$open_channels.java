package calmeria.eventoverse.collector;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;

/**
 * open-channels: creates the collector's channel on the connection and binds the root of
 * collector-channel to it.
 */
public final class amqp$open_channels extends AFunction {
   public static final Var collectorChannelVar = RT.var("calmeria.eventoverse.collector.amqp", "collector-channel");

   public Object invoke(Object connection) {
      try {
         Channel channel = ((Connection)connection).createChannel();
         collectorChannelVar.bindRoot(channel);
         return channel;
      } catch (Exception thrown) {
         throw Util.sneakyThrow(thrown);
      }
   }
}
