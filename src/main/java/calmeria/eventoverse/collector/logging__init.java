/*
 * Sets up the calmeria.eventoverse.collector.logging namespace at class initialization, in the
 * same order as the other loaders. __init0 fills the statics, and load makes the namespace current
 * and gives invalid-event its metadata and a function root. The static block surrounds load with
 * thread bindings that are pushed first and popped in a finally, and it rethrows any failure
 * unchanged.
 */
package calmeria.eventoverse.collector;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class logging__init {
   public static Var inNs;
   /**
    * This namespace symbol carries a :doc map, and load passes this symbol, metadata included, to
    * in-ns.
    */
   public static AFn nsSymbolWithMeta;
   public static Var invalidEventVar;
   public static Keyword fileKeyword;
   public static Keyword lineKeyword;
   public static Object invalidEventLine;
   public static Keyword arglistsKeyword;
   public static Object invalidEventArglists;
   public static AFn invalidEventMeta;

   public static void load() {
      ((IFn)inNs.getRawRoot()).invoke(nsSymbolWithMeta);
      new logging$loading__4665__auto__().invoke();
      Var invalidEvent = invalidEventVar;
      invalidEvent.setMeta((IPersistentMap)invalidEventMeta);
      // invalid-event takes a single errors argument and is public. Its metadata holds arglists,
      // :line and :file but no :doc.
      invalidEvent.bindRoot(new logging$invalid_event());
   }

   public static void __init0() {
      inNs = (Var)RT.var("clojure.core", "in-ns");
      nsSymbolWithMeta = (AFn)Symbol.intern(null, "calmeria.eventoverse.collector.logging").withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), "Functions for logging of Eventoverse's own activity."}));
      invalidEventVar = (Var)RT.var("calmeria.eventoverse.collector.logging", "invalid-event");
      fileKeyword = (Keyword)RT.keyword(null, "file");
      lineKeyword = (Keyword)RT.keyword(null, "line");
      invalidEventLine = 10;
      arglistsKeyword = (Keyword)RT.keyword(null, "arglists");
      invalidEventArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "errors")})));
      invalidEventMeta = (AFn)RT.map(new Object[]{arglistsKeyword, invalidEventArglists, lineKeyword, invalidEventLine, fileKeyword, "calmeria/eventoverse/collector/logging.clj"});
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      try {
         __init0();
         clojure.lang.Compiler.pushNSandLoader(Class.forName("calmeria.eventoverse.collector.logging__init").getClassLoader());

         try {
            load();
         } finally {
            // Pops the bindings pushed by pushNSandLoader even if load throws.
            Var.popThreadBindings();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }
}
