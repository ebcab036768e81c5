package calmeria.eventoverse.collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * process-without-validation: hands the event on by writing it as one line of JSON to *out*, and
 * returns it.
 */
public final class core$process_without_validation extends AFunction {
   public static final Var printlnVar = RT.var("clojure.core", "println");
   public static final Var writeStrVar = RT.var("clojure.data.json", "write-str");

   public Object invoke(Object m) {
      ((IFn)printlnVar.getRawRoot()).invoke(((IFn)writeStrVar.getRawRoot()).invoke(m));
      return m;
   }
}
