/*
 * Sets up the calmeria.eventoverse.collector.core Clojure namespace at class initialization.
 * __init0 interns its vars, the keywords they use and their metadata maps. load, run by the static
 * block afterward, makes the namespace current, attaches the metadata and binds roots.
 * default-event-attributes is bound to a map holding :tags with an empty vector, event-validator
 * to the value returned by validateur's validation-set, and five vars to function instances.
 * Namespace and loader thread bindings are pushed around load and popped in a finally, and any
 * failure is rethrown unchanged.
 */
package calmeria.eventoverse.collector;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class core__init {
   public static Var inNs;
   public static AFn nsSymbol;
   public static Var defaultEventAttributesVar;
   public static Keyword fileKeyword;
   public static Keyword lineKeyword;
   public static Object defaultAttrsLine;
   public static Keyword docKeyword;
   public static Keyword constKeyword;
   public static AFn defaultAttrsMeta;
   /**
    * Serves both as the only key of default-event-attributes and as the last field checked by
    * event-validator.
    */
   public static Keyword tagsKeyword;
   public static Var mergeDefaultsVar;
   public static Object mergeLine;
   public static Keyword arglistsKeyword;
   public static Object mergeArglists;
   public static AFn mergeMeta;
   public static Var processWithoutValidationVar;
   public static Object processWithoutValidationLine;
   public static Object processWithoutValidationArglists;
   public static Keyword privateKeyword;
   public static AFn processWithoutValidationMeta;
   public static Var eventValidatorVar;
   public static Object validatorLine;
   public static AFn validatorMeta;
   /**
    * These are vars of the validateur.validation namespace. load reads their roots directly, so
    * that namespace must have bound them before load reaches event-validator.
    */
   public static Var validationSetVar;
   public static Var presenceOfVar;
   /**
    * Together with tagsKeyword, these four keywords name the fields that event-validator checks
    * for presence.
    */
   public static Keyword typeKeyword;
   public static Keyword applicationKeyword;
   public static Keyword environmentKeyword;
   public static Keyword emittedAtKeyword;
   public static Var validateVar;
   public static Object validateLine;
   public static Object validateArglists;
   public static AFn validateMeta;
   public static Var validQVar;
   public static Object validQLine;
   public static Object validQArglists;
   public static AFn validQMeta;
   public static Var processVar;
   public static Object processLine;
   public static Object processArglists;
   public static AFn processMeta;

   public static void load() {
      ((IFn)inNs.getRawRoot()).invoke(nsSymbol);
      new core$loading__4665__auto__().invoke();
      Var defaultAttributes = defaultEventAttributesVar;
      defaultAttributes.setMeta((IPersistentMap)defaultAttrsMeta);
      // Binds {:tags []}. tagsKeyword is already set here because __init0 runs first in the static
      // block.
      defaultAttributes.bindRoot(RT.map(new Object[]{tagsKeyword, PersistentVector.EMPTY}));
      Var mergeDefaults = mergeDefaultsVar;
      mergeDefaults.setMeta((IPersistentMap)mergeMeta);
      mergeDefaults.bindRoot(new core$merge_defaults());
      Var processWithoutValidation = processWithoutValidationVar;
      processWithoutValidation.setMeta((IPersistentMap)processWithoutValidationMeta);
      // merge-defaults carries a :doc string, while process-without-validation is marked :private.
      processWithoutValidation.bindRoot(new core$process_without_validation());
      Var eventValidator = eventValidatorVar;
      eventValidator.setMeta((IPersistentMap)validatorMeta);
      // Each presence-of call builds one check from a keyword, and validation-set combines the
      // five checks into the value bound as the root. This runs once, while the namespace loads,
      // so the set of checked fields is fixed at that point. Because getRawRoot is used, any
      // thread binding of either validateur var is ignored.
      eventValidator.bindRoot(((IFn)validationSetVar.getRawRoot()).invoke(((IFn)presenceOfVar.getRawRoot()).invoke(typeKeyword), ((IFn)presenceOfVar.getRawRoot()).invoke(applicationKeyword), ((IFn)presenceOfVar.getRawRoot()).invoke(environmentKeyword), ((IFn)presenceOfVar.getRawRoot()).invoke(emittedAtKeyword), ((IFn)presenceOfVar.getRawRoot()).invoke(tagsKeyword)));
      Var validate = validateVar;
      validate.setMeta((IPersistentMap)validateMeta);
      // Of validate, valid? and process, only validate carries a :doc string, and none is private.
      validate.bindRoot(new core$validate());
      Var validQ = validQVar;
      validQ.setMeta((IPersistentMap)validQMeta);
      validQ.bindRoot(new core$valid_QMARK_());
      Var process = processVar;
      process.setMeta((IPersistentMap)processMeta);
      process.bindRoot(new core$process());
   }

   public static void __init0() {
      // Unlike the amqp loader, this method has no try block, because none of these calls declares
      // a checked exception.
      inNs = (Var)RT.var("clojure.core", "in-ns");
      nsSymbol = Symbol.intern(null, "calmeria.eventoverse.collector.core");
      defaultEventAttributesVar = (Var)RT.var("calmeria.eventoverse.collector.core", "default-event-attributes");
      fileKeyword = (Keyword)RT.keyword(null, "file");
      lineKeyword = (Keyword)RT.keyword(null, "line");
      // Each field ending in Line holds the value placed under :line in its var's metadata map.
      defaultAttrsLine = 10;
      docKeyword = (Keyword)RT.keyword(null, "doc");
      constKeyword = (Keyword)RT.keyword(null, "const");
      // With four key and value pairs, this map carries :const true, a :doc string, :line and
      // :file.
      defaultAttrsMeta = (AFn)RT.map(new Object[]{constKeyword, Boolean.TRUE, docKeyword, "Default event attributes, except for the timestamp", lineKeyword, defaultAttrsLine, fileKeyword, "calmeria/eventoverse/collector/core.clj"});
      tagsKeyword = (Keyword)RT.keyword(null, "tags");
      mergeDefaultsVar = (Var)RT.var("calmeria.eventoverse.collector.core", "merge-defaults");
      mergeLine = 13;
      arglistsKeyword = (Keyword)RT.keyword(null, "arglists");
      mergeArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "event")})));
      mergeMeta = (AFn)RT.map(new Object[]{arglistsKeyword, mergeArglists, docKeyword, "Merges event attributes with default attributes", lineKeyword, mergeLine, fileKeyword, "calmeria/eventoverse/collector/core.clj"});
      processWithoutValidationVar = (Var)RT.var("calmeria.eventoverse.collector.core", "process-without-validation");
      processWithoutValidationLine = 18;
      processWithoutValidationArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "m")})));
      privateKeyword = (Keyword)RT.keyword(null, "private");
      processWithoutValidationMeta = (AFn)RT.map(new Object[]{arglistsKeyword, processWithoutValidationArglists, privateKeyword, Boolean.TRUE, lineKeyword, processWithoutValidationLine, fileKeyword, "calmeria/eventoverse/collector/core.clj"});
      eventValidatorVar = (Var)RT.var("calmeria.eventoverse.collector.core", "event-validator");
      validatorLine = 28;
      // event-validator's metadata holds only :line and :file, with no :doc, :const or :private.
      validatorMeta = (AFn)RT.map(new Object[]{lineKeyword, validatorLine, fileKeyword, "calmeria/eventoverse/collector/core.clj"});
      // RT.var interns validation-set in validateur.validation if it is absent, so this step
      // succeeds before that namespace loads. Only invoking its root later needs it bound.
      validationSetVar = (Var)RT.var("validateur.validation", "validation-set");
      presenceOfVar = (Var)RT.var("validateur.validation", "presence-of");
      typeKeyword = (Keyword)RT.keyword(null, "type");
      applicationKeyword = (Keyword)RT.keyword(null, "application");
      environmentKeyword = (Keyword)RT.keyword(null, "environment");
      // The keyword is spelled emitted_at with an underscore, so an event map must use exactly
      // that key to pass its presence check.
      emittedAtKeyword = (Keyword)RT.keyword(null, "emitted_at");
      validateVar = (Var)RT.var("calmeria.eventoverse.collector.core", "validate");
      validateLine = 36;
      validateArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "m")})));
      validateMeta = (AFn)RT.map(new Object[]{arglistsKeyword, validateArglists, docKeyword, "Returns validation errors for given event", lineKeyword, validateLine, fileKeyword, "calmeria/eventoverse/collector/core.clj"});
      validQVar = (Var)RT.var("calmeria.eventoverse.collector.core", "valid?");
      validQLine = 41;
      validQArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "m")})));
      validQMeta = (AFn)RT.map(new Object[]{arglistsKeyword, validQArglists, lineKeyword, validQLine, fileKeyword, "calmeria/eventoverse/collector/core.clj"});
      processVar = (Var)RT.var("calmeria.eventoverse.collector.core", "process");
      processLine = 45;
      processArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "m")})));
      processMeta = (AFn)RT.map(new Object[]{arglistsKeyword, processArglists, lineKeyword, processLine, fileKeyword, "calmeria/eventoverse/collector/core.clj"});
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because the generic cast is erased, the throwable is thrown as-is. The return type only
      // lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }

   static {
      try {
         __init0();
         // The bindings pushed here include the current namespace and this class's loader, and
         // they stay in place while load runs.
         clojure.lang.Compiler.pushNSandLoader(Class.forName("calmeria.eventoverse.collector.core__init").getClassLoader());

         try {
            load();
         } finally {
            // Runs whether or not load throws, so a failed load leaves no bindings on the thread.
            Var.popThreadBindings();
         }
      } catch (Throwable thrown) {
         // A non-Error throwable leaving the static block is wrapped by the JVM in
         // ExceptionInInitializerError.
         throw sneakyThrow(thrown);
      }

   }
}
