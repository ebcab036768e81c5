package calmeria.eventoverse.collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * validate: the errors that event-validator finds in the event, a map of each failing key to its
 * messages.
 */
public final class core$validate extends AFunction {
   public static final Var eventValidatorVar = RT.var("calmeria.eventoverse.collector.core", "event-validator");

   public Object invoke(Object m) {
      return ((IFn)eventValidatorVar.getRawRoot()).invoke(m);
   }
}
