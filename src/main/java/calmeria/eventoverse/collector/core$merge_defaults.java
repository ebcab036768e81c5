package calmeria.eventoverse.collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.Instant;

/**
 * merge-defaults: the default attributes, then :emitted_at set to the current time as an
 * ISO-8601 string, then the event's own attributes over both.
 */
public final class core$merge_defaults extends AFunction {
   public static final Var mergeVar = RT.var("clojure.core", "merge");
   public static final Var defaultEventAttributesVar = RT.var("calmeria.eventoverse.collector.core", "default-event-attributes");
   public static final Keyword emittedAtKeyword = RT.keyword(null, "emitted_at");

   public Object invoke(Object event) {
      Object timestamp = RT.map(new Object[]{emittedAtKeyword, Instant.now().toString()});
      return ((IFn)mergeVar.getRawRoot()).invoke(defaultEventAttributesVar.getRawRoot(), timestamp, event);
   }
}
