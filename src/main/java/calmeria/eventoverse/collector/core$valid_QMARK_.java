/*
 * Reduces validate's error map to a boolean. empty? is true for an empty map and for nil, so {}
 * and nil both count as valid.
 */
package calmeria.eventoverse.collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * valid?: true when validate finds no errors in the event.
 */
public final class core$valid_QMARK_ extends AFunction {
   public static final Var emptyQVar = RT.var("clojure.core", "empty?");
   public static final Var validateVar = RT.var("calmeria.eventoverse.collector.core", "validate");

   public Object invoke(Object m) {
      return ((IFn)emptyQVar.getRawRoot()).invoke(((IFn)validateVar.getRawRoot()).invoke(m));
   }
}
