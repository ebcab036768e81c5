package calmeria.eventoverse.collector;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The logging namespace's loading function. It refers clojure.core and requires
 * clojure.tools.logging.
 */
public final class logging$loading__4665__auto__ extends AFunction {
   public static final Var referVar = RT.var("clojure.core", "refer");
   public static final Var requireVar = RT.var("clojure.core", "require");
   public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");
   public static final Symbol toolsLoggingSymbol = Symbol.intern(null, "clojure.tools.logging");

   public Object invoke() {
      // Namespaces are loaded through this class's loader while the binding stands.
      Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
      try {
         ((IFn)referVar.getRawRoot()).invoke(clojureCoreSymbol);
         return ((IFn)requireVar.getRawRoot()).invoke(toolsLoggingSymbol);
      } finally {
         Var.popThreadBindings();
      }
   }
}
