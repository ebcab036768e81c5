package calmeria.eventoverse.collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.charset.StandardCharsets;

/**
 * event-handler: handles messages that represent events. The payload is read as UTF-8 JSON into
 * a map with keyword keys and passed to core/process.
 */
public final class amqp$event_handler extends AFunction {
   public static final Var readStrVar = RT.var("clojure.data.json", "read-str");
   public static final Var keywordVar = RT.var("clojure.core", "keyword");
   public static final Var processVar = RT.var("calmeria.eventoverse.collector.core", "process");
   public static final Keyword keyFnKeyword = RT.keyword(null, "key-fn");

   public Object invoke(Object delivery, Object messageProperties, Object payload) {
      String json = new String((byte[])payload, StandardCharsets.UTF_8);
      Object event = ((IFn)readStrVar.getRawRoot()).invoke(json, keyFnKeyword, keywordVar.getRawRoot());
      return ((IFn)processVar.getRawRoot()).invoke(event);
   }
}
