package calmeria.eventoverse.collector;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.rabbitmq.client.Channel;

/**
 * declare-entities: declares the events exchange as a durable fanout exchange and the collector
 * queue as a durable, non-exclusive queue, and binds the queue to the exchange.
 */
public final class amqp$declare_entities extends AFunction {
   public static final Var eventsExchangeNameVar = RT.var("calmeria.eventoverse.collector.amqp", "events-exchange-name");
   public static final Var collectorQueueNameVar = RT.var("calmeria.eventoverse.collector.amqp", "collector-queue-name");

   public Object invoke(Object ch) {
      Channel channel = (Channel)ch;
      String exchange = (String)eventsExchangeNameVar.getRawRoot();
      String queue = (String)collectorQueueNameVar.getRawRoot();
      try {
         channel.exchangeDeclare(exchange, "fanout", true);
         // Durable, not exclusive, not deleted automatically, no arguments.
         channel.queueDeclare(queue, true, false, false, null);
         // A fanout exchange ignores the routing key.
         return channel.queueBind(queue, exchange, "");
      } catch (Exception thrown) {
         throw Util.sneakyThrow(thrown);
      }
   }
}
