package calmeria.eventoverse.collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Util;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;

/**
 * start-consumer: consumes the queue on the channel with automatic acknowledgement. Each delivery
 * calls f with its envelope, its properties and the body bytes. Returns the consumer tag.
 */
public final class amqp$start_consumer extends AFunction {
   public Object invoke(Object ch, Object queue, Object f) {
      Channel channel = (Channel)ch;
      IFn handler = (IFn)f;
      DefaultConsumer consumer = new DefaultConsumer(channel) {
         @Override
         public void handleDelivery(String consumerTag, Envelope envelope, AMQP.BasicProperties properties, byte[] body) {
            handler.invoke(envelope, properties, body);
         }
      };
      try {
         return channel.basicConsume((String)queue, true, consumer);
      } catch (Exception thrown) {
         throw Util.sneakyThrow(thrown);
      }
   }
}
