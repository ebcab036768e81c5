/*
 * Sets up the calmeria.eventoverse.collector.amqp Clojure namespace when the class is initialized.
 * __init0 interns each var and builds its metadata map. load then makes the namespace current,
 * attaches that metadata and binds root values. The static block fixes this order: the static
 * fields are filled before load reads them, and thread bindings for the namespace and class loader
 * are pushed around load and popped even if it fails. Two vars receive metadata only, tagged with
 * RabbitMQ client types; the exchange and queue names are bound as strings, and five vars are
 * bound to function instances.
 */
package calmeria.eventoverse.collector;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class amqp__init {
   /**
    * Holds clojure.core/in-ns. load invokes its root with nsSymbol to make that namespace current,
    * creating it if absent, before the loading function runs.
    */
   public static Var inNs;
   public static AFn nsSymbol;
   public static Var amqpConnectionVar;
   public static Keyword fileKeyword;
   public static Keyword lineKeyword;
   /**
    * Each field ending in Line holds the value placed under :line in the matching var's metadata,
    * and each field ending in Meta holds the finished map handed to setMeta.
    */
   public static Object connectionLine;
   public static Keyword tagKeyword;
   /**
    * Resolved with Class.forName in __init0, so the RabbitMQ client must be on the classpath. The
    * Class object itself becomes the :tag of amqp-connection.
    */
   public static Object connectionClass;
   public static AFn connectionMeta;
   public static Var collectorChannelVar;
   public static Object channelLine;
   public static Object channelClass;
   public static AFn channelMeta;
   public static Var eventsExchangeNameVar;
   public static Object exchangeLine;
   public static Keyword constKeyword;
   public static AFn exchangeNameMeta;
   public static Var collectorQueueNameVar;
   public static Object queueLine;
   public static AFn queueNameMeta;
   public static Var openChannelsVar;
   public static Object openChannelsLine;
   public static Keyword arglistsKeyword;
   public static Object openChannelsArglists;
   public static Keyword privateKeyword;
   public static AFn openChannelsMeta;
   public static Var declareEntitiesVar;
   public static Object declareLine;
   public static Object declareArglists;
   public static AFn declareMeta;
   public static Var startConsumerVar;
   public static Object startConsumerLine;
   public static Object startConsumerArglists;
   public static AFn startConsumerMeta;
   public static Var eventHandlerVar;
   public static Object eventHandlerLine;
   public static Object eventHandlerArglists;
   public static Keyword docKeyword;
   public static AFn eventHandlerMeta;
   public static Var connectVar;
   public static Object connectLine;
   public static Object connectArglists;
   public static AFn connectMeta;

   public static void load() {
      ((IFn)inNs.getRawRoot()).invoke(nsSymbol);
      // Invoked after the namespace is current and before any var below receives metadata or a
      // root.
      new amqp$loading__4665__auto__().invoke();
      Var connection = amqpConnectionVar;
      // amqp-connection and collector-channel get metadata here but no root value; neither is
      // bound anywhere in this method.
      connection.setMeta((IPersistentMap)connectionMeta);
      Var channel = collectorChannelVar;
      channel.setMeta((IPersistentMap)channelMeta);
      Var exchangeName = eventsExchangeNameVar;
      exchangeName.setMeta((IPersistentMap)exchangeNameMeta);
      // Because its metadata marks it :const, Clojure code that refers to this var can embed the
      // string directly, so changing the root later may not reach those references.
      exchangeName.bindRoot("events");
      Var queueName = collectorQueueNameVar;
      queueName.setMeta((IPersistentMap)queueNameMeta);
      queueName.bindRoot("events.collector");
      Var openChannels = openChannelsVar;
      openChannels.setMeta((IPersistentMap)openChannelsMeta);
      // Each function var gets its metadata first and then a fresh function object as its root.
      // open-channels, declare-entities and start-consumer carry :private true.
      openChannels.bindRoot(new amqp$open_channels());
      Var declareEntities = declareEntitiesVar;
      declareEntities.setMeta((IPersistentMap)declareMeta);
      declareEntities.bindRoot(new amqp$declare_entities());
      Var startConsumer = startConsumerVar;
      startConsumer.setMeta((IPersistentMap)startConsumerMeta);
      startConsumer.bindRoot(new amqp$start_consumer());
      Var eventHandler = eventHandlerVar;
      eventHandler.setMeta((IPersistentMap)eventHandlerMeta);
      // Unlike the three private helpers, event-handler and connect are public, and only
      // event-handler carries a :doc string.
      eventHandler.bindRoot(new amqp$event_handler());
      Var connect = connectVar;
      connect.setMeta((IPersistentMap)connectMeta);
      connect.bindRoot(new amqp$connect());
   }

   public static void __init0() {
      try {
         // RT.var interns each var by namespace and name, creating it when absent, so these
         // lookups work before any of the namespace's definitions have been bound.
         inNs = (Var)RT.var("clojure.core", "in-ns");
         nsSymbol = Symbol.intern(null, "calmeria.eventoverse.collector.amqp");
         amqpConnectionVar = (Var)RT.var("calmeria.eventoverse.collector.amqp", "amqp-connection");
         fileKeyword = (Keyword)RT.keyword(null, "file");
         lineKeyword = (Keyword)RT.keyword(null, "line");
         connectionLine = 17;
         tagKeyword = (Keyword)RT.keyword(null, "tag");
         // Class.forName throws the checked ClassNotFoundException when the class is missing. The
         // catch below rethrows it undeclared.
         connectionClass = Class.forName("com.rabbitmq.client.Connection");
         // RT.map reads the array as alternating key and value pairs, so this map holds three
         // entries: :line, :file and :tag.
         connectionMeta = (AFn)RT.map(new Object[]{lineKeyword, connectionLine, fileKeyword, "calmeria/eventoverse/collector/amqp.clj", tagKeyword, connectionClass});
         collectorChannelVar = (Var)RT.var("calmeria.eventoverse.collector.amqp", "collector-channel");
         channelLine = 18;
         channelClass = Class.forName("com.rabbitmq.client.Channel");
         channelMeta = (AFn)RT.map(new Object[]{lineKeyword, channelLine, fileKeyword, "calmeria/eventoverse/collector/amqp.clj", tagKeyword, channelClass});
         eventsExchangeNameVar = (Var)RT.var("calmeria.eventoverse.collector.amqp", "events-exchange-name");
         exchangeLine = 20;
         constKeyword = (Keyword)RT.keyword(null, "const");
         // :const true marks both name vars. Unlike the connection and channel maps, these two
         // carry no :tag.
         exchangeNameMeta = (AFn)RT.map(new Object[]{constKeyword, Boolean.TRUE, lineKeyword, exchangeLine, fileKeyword, "calmeria/eventoverse/collector/amqp.clj"});
         collectorQueueNameVar = (Var)RT.var("calmeria.eventoverse.collector.amqp", "collector-queue-name");
         queueLine = 21;
         queueNameMeta = (AFn)RT.map(new Object[]{constKeyword, Boolean.TRUE, lineKeyword, queueLine, fileKeyword, "calmeria/eventoverse/collector/amqp.clj"});
         openChannelsVar = (Var)RT.var("calmeria.eventoverse.collector.amqp", "open-channels");
         openChannelsLine = 24;
         arglistsKeyword = (Keyword)RT.keyword(null, "arglists");
         // An arglists value is a list of parameter vectors, one per arity. Each function here has
         // a single arity, for example ([connection]).
         openChannelsArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "connection")})));
         privateKeyword = (Keyword)RT.keyword(null, "private");
         openChannelsMeta = (AFn)RT.map(new Object[]{arglistsKeyword, openChannelsArglists, privateKeyword, Boolean.TRUE, lineKeyword, openChannelsLine, fileKeyword, "calmeria/eventoverse/collector/amqp.clj"});
         declareEntitiesVar = (Var)RT.var("calmeria.eventoverse.collector.amqp", "declare-entities");
         declareLine = 29;
         declareArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "ch")})));
         declareMeta = (AFn)RT.map(new Object[]{arglistsKeyword, declareArglists, privateKeyword, Boolean.TRUE, lineKeyword, declareLine, fileKeyword, "calmeria/eventoverse/collector/amqp.clj"});
         startConsumerVar = (Var)RT.var("calmeria.eventoverse.collector.amqp", "start-consumer");
         startConsumerLine = 35;
         startConsumerArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "ch"), Symbol.intern(null, "queue"), Symbol.intern(null, "f")})));
         startConsumerMeta = (AFn)RT.map(new Object[]{arglistsKeyword, startConsumerArglists, privateKeyword, Boolean.TRUE, lineKeyword, startConsumerLine, fileKeyword, "calmeria/eventoverse/collector/amqp.clj"});
         eventHandlerVar = (Var)RT.var("calmeria.eventoverse.collector.amqp", "event-handler");
         eventHandlerLine = 44;
         // The tags on message-properties and payload are type hints for AMQP$BasicProperties and
         // a byte array.
         eventHandlerArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "delivery"), Symbol.intern(null, "message-properties").withMeta(RT.map(new Object[]{tagKeyword, Symbol.intern(null, "AMQP$BasicProperties")})), Symbol.intern(null, "payload").withMeta(RT.map(new Object[]{tagKeyword, Symbol.intern(null, "bytes")}))})));
         docKeyword = (Keyword)RT.keyword(null, "doc");
         eventHandlerMeta = (AFn)RT.map(new Object[]{arglistsKeyword, eventHandlerArglists, docKeyword, "Handles messages that represent events", lineKeyword, eventHandlerLine, fileKeyword, "calmeria/eventoverse/collector/amqp.clj"});
         connectVar = (Var)RT.var("calmeria.eventoverse.collector.amqp", "connect");
         connectLine = 50;
         connectArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "options")})));
         connectMeta = (AFn)RT.map(new Object[]{arglistsKeyword, connectArglists, lineKeyword, connectLine, fileKeyword, "calmeria/eventoverse/collector/amqp.clj"});
      } catch (Throwable thrown) {
         // Rethrowing the same object keeps its type and stack trace instead of wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased and unchecked, so the throwable leaves as-is. The RuntimeException
      // return type only lets callers write throw sneakyThrow(...), which makes that path end.
      throw (T) thrown;
   }

   static {
      try {
         // Must precede load, which reads the static fields that __init0 fills.
         __init0();
         // pushNSandLoader pushes thread bindings that include the current namespace and this
         // class's loader. The finally below pops them.
         clojure.lang.Compiler.pushNSandLoader(Class.forName("calmeria.eventoverse.collector.amqp__init").getClassLoader());

         try {
            load();
         } finally {
            // Pops the frame pushed above even when load throws, so a failed load leaves no
            // bindings on the thread.
            Var.popThreadBindings();
         }
      } catch (Throwable thrown) {
         // A failure in __init0 or load leaves the static initializer here. The JVM wraps any
         // non-Error throwable in ExceptionInInitializerError, and the class cannot be used
         // afterward.
         throw sneakyThrow(thrown);
      }

   }
}
