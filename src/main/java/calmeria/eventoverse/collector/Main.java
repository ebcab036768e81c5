package calmeria.eventoverse.collector;

import clojure.lang.EdnReader;
import clojure.lang.IFn;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Symbol;

/**
 * Starts the collector: requires the amqp namespace, which loads amqp__init and through its
 * loading function core and logging, then calls connect with the options map read as EDN from
 * the first argument ({} without one). The open connection keeps the process running.
 */
public class Main {
   public static void main(String[] args) {
      ((IFn)RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern(null, "calmeria.eventoverse.collector.amqp"));
      Object options = EdnReader.readString(args.length > 0 ? args[0] : "{}", PersistentHashMap.EMPTY);
      ((IFn)RT.var("calmeria.eventoverse.collector.amqp", "connect").getRawRoot()).invoke(options);
   }
}
