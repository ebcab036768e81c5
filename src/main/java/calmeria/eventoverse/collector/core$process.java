/*
 * Routes one event. Defaults and the timestamp are merged in first, so validation sees the
 * filled-in map. A valid event then goes to process-without-validation, and an invalid one goes to
 * the logger.
 */
package calmeria.eventoverse.collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * process: merges the defaults into the event, hands a valid result on and logs the errors of
 * an invalid one.
 */
public final class core$process extends AFunction {
   public static final Var mergeDefaultsVar = RT.var("calmeria.eventoverse.collector.core", "merge-defaults");
   public static final Var validQVar = RT.var("calmeria.eventoverse.collector.core", "valid?");
   public static final Var processWithoutValidationVar = RT.var("calmeria.eventoverse.collector.core", "process-without-validation");
   public static final Var validateVar = RT.var("calmeria.eventoverse.collector.core", "validate");
   public static final Var invalidEventVar = RT.var("calmeria.eventoverse.collector.logging", "invalid-event");

   public Object invoke(Object m) {
      Object event = ((IFn)mergeDefaultsVar.getRawRoot()).invoke(m);
      if (RT.booleanCast(((IFn)validQVar.getRawRoot()).invoke(event))) {
         return ((IFn)processWithoutValidationVar.getRawRoot()).invoke(event);
      }
      // validate runs a second time here, because valid? keeps only whether the errors were empty.
      // The logger's return value becomes the result, and it is nil when warnings are off.
      return ((IFn)invalidEventVar.getRawRoot()).invoke(((IFn)validateVar.getRawRoot()).invoke(event));
   }
}
