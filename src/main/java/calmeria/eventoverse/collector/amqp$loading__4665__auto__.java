package calmeria.eventoverse.collector;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The amqp namespace's loading function. It refers clojure.core and requires the core namespace
 * and clojure.data.json, which the event handler uses.
 */
public final class amqp$loading__4665__auto__ extends AFunction {
   public static final Var referVar = RT.var("clojure.core", "refer");
   public static final Var requireVar = RT.var("clojure.core", "require");
   public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");
   public static final Symbol coreSymbol = Symbol.intern(null, "calmeria.eventoverse.collector.core");
   public static final Symbol jsonSymbol = Symbol.intern(null, "clojure.data.json");

   public Object invoke() {
      // Namespaces are loaded through this class's loader while the binding stands.
      Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
      try {
         ((IFn)referVar.getRawRoot()).invoke(clojureCoreSymbol);
         return ((IFn)requireVar.getRawRoot()).invoke(coreSymbol, jsonSymbol);
      } finally {
         Var.popThreadBindings();
      }
   }
}
