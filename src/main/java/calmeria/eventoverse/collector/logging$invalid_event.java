/*
 * Logs the error map from validate at warn level. The logger for the logging namespace is looked
 * up through the current *logger-factory* on each call.
 */
package calmeria.eventoverse.collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * invalid-event: logs a warning through clojure.tools.logging that shows the errors, under the
 * logging namespace's logger.
 */
public final class logging$invalid_event extends AFunction {
   public static final Var loggerFactoryVar = RT.var("clojure.tools.logging", "*logger-factory*");
   public static final Var getLoggerVar = RT.var("clojure.tools.logging.impl", "get-logger");
   public static final Var enabledQVar = RT.var("clojure.tools.logging.impl", "enabled?");
   public static final Var logVar = RT.var("clojure.tools.logging", "log*");
   public static final Var strVar = RT.var("clojure.core", "str");
   public static final Keyword warnKeyword = RT.keyword(null, "warn");
   public static final Symbol loggingNsSymbol = Symbol.intern(null, "calmeria.eventoverse.collector.logging");

   public Object invoke(Object errors) {
      // Namespace.find gives the namespace object, so the logger is named after the namespace, as
      // the WARN line expected in CoreTest shows.
      Object logger = ((IFn)getLoggerVar.getRawRoot()).invoke(loggerFactoryVar.deref(), Namespace.find(loggingNsSymbol));
      // The message is only built when the logger takes warnings.
      if (RT.booleanCast(((IFn)enabledQVar.getRawRoot()).invoke(logger, warnKeyword))) {
         // The null argument fills the throwable slot, so no stack trace is logged. str renders
         // the map in its printed form, e.g. {:type #{"can't be blank"}}.
         return ((IFn)logVar.getRawRoot()).invoke(logger, warnKeyword, null, ((IFn)strVar.getRawRoot()).invoke("Invalid event: ", errors));
      }
      // When warnings are off, no message is built and the result is nil.
      return null;
   }
}
