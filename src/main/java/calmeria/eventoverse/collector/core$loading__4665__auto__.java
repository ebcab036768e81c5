package calmeria.eventoverse.collector;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The core namespace's loading function. It refers clojure.core and requires the namespaces that
 * core's functions use.
 */
public final class core$loading__4665__auto__ extends AFunction {
   public static final Var referVar = RT.var("clojure.core", "refer");
   public static final Var requireVar = RT.var("clojure.core", "require");
   public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");
   public static final Symbol validationSymbol = Symbol.intern(null, "validateur.validation");
   public static final Symbol loggingSymbol = Symbol.intern(null, "calmeria.eventoverse.collector.logging");
   public static final Symbol jsonSymbol = Symbol.intern(null, "clojure.data.json");

   public Object invoke() {
      // Namespaces are loaded through this class's loader while the binding stands.
      Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
      try {
         ((IFn)referVar.getRawRoot()).invoke(clojureCoreSymbol);
         // validateur.validation has to be loaded here, since core__init.load builds the event
         // validator from it right after this function returns.
         return ((IFn)requireVar.getRawRoot()).invoke(validationSymbol, loggingSymbol, jsonSymbol);
      } finally {
         Var.popThreadBindings();
      }
   }
}
