/*
 * Builds a broker connection from an options map and wires the collector onto it in a fixed order.
 * The connection goes into amqp-connection first. Then open-channels sets the root of
 * collector-channel, and only after that is the channel deref'd for declare-entities and
 * start-consumer. Main and AmqpTest both reach this through the connect var with an EDN map.
 */
package calmeria.eventoverse.collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;

/**
 * connect: opens a connection to the broker from the options map (:host, :port, :username,
 * :password and :vhost, each left to the factory's default when absent), binds it as
 * amqp-connection, opens the channel, declares the exchange and queue and starts consuming with
 * event-handler. Returns the connection.
 */
public final class amqp$connect extends AFunction {
   public static final Var amqpConnectionVar = RT.var("calmeria.eventoverse.collector.amqp", "amqp-connection");
   public static final Var collectorChannelVar = RT.var("calmeria.eventoverse.collector.amqp", "collector-channel");
   public static final Var collectorQueueNameVar = RT.var("calmeria.eventoverse.collector.amqp", "collector-queue-name");
   public static final Var openChannelsVar = RT.var("calmeria.eventoverse.collector.amqp", "open-channels");
   public static final Var declareEntitiesVar = RT.var("calmeria.eventoverse.collector.amqp", "declare-entities");
   public static final Var startConsumerVar = RT.var("calmeria.eventoverse.collector.amqp", "start-consumer");
   public static final Var eventHandlerVar = RT.var("calmeria.eventoverse.collector.amqp", "event-handler");
   public static final Keyword hostKeyword = RT.keyword(null, "host");
   public static final Keyword portKeyword = RT.keyword(null, "port");
   public static final Keyword usernameKeyword = RT.keyword(null, "username");
   public static final Keyword passwordKeyword = RT.keyword(null, "password");
   public static final Keyword vhostKeyword = RT.keyword(null, "vhost");

   public Object invoke(Object options) {
      ConnectionFactory factory = new ConnectionFactory();
      // A key mapped to nil counts as absent, and a nil options map leaves every setting at its
      // default, because RT.get returns nil in both cases.
      Object host = RT.get(options, hostKeyword);
      // The host, username, password and vhost values must be strings; a keyword such as
      // :localhost fails the cast.
      if (host != null) factory.setHost((String)host);
      Object port = RT.get(options, portKeyword);
      // EDN reads 5672 as a Long, and intCast narrows it to int. A non-number, or a number outside
      // the int range, throws instead of being skipped.
      if (port != null) factory.setPort(RT.intCast(port));
      Object username = RT.get(options, usernameKeyword);
      if (username != null) factory.setUsername((String)username);
      Object password = RT.get(options, passwordKeyword);
      if (password != null) factory.setPassword((String)password);
      Object vhost = RT.get(options, vhostKeyword);
      if (vhost != null) factory.setVirtualHost((String)vhost);
      try {
         Connection connection = factory.newConnection();
         // This is bound before the channel is opened, so the root holds the connection even when
         // a later step throws.
         amqpConnectionVar.bindRoot(connection);
         ((IFn)openChannelsVar.getRawRoot()).invoke(connection);
         ((IFn)declareEntitiesVar.getRawRoot()).invoke(collectorChannelVar.deref());
         ((IFn)startConsumerVar.getRawRoot()).invoke(collectorChannelVar.deref(), collectorQueueNameVar.deref(), eventHandlerVar.getRawRoot());
         // The caller owns the connection. Closing it also closes its channels and ends
         // consumption, as AmqpTest does in its finally block.
         return connection;
      } catch (Exception thrown) {
         // The client's IOException and TimeoutException go up unchanged.
         throw Util.sneakyThrow(thrown);
      }
   }
}
