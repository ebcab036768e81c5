/*
 * Calls the core and logging functions directly through their vars after one require. The tests
 * check merged defaults, validation errors, what process prints and what it logs. printed binds
 * *out* on the calling thread, and logged swaps System.err, where the warning lands. Nesting the
 * two, as the invalid-event test does, keeps printed text apart from log text. AmqpTest reuses edn
 * and logged.
 */
package calmeria.eventoverse.collector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.EdnReader;
import clojure.lang.IFn;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.time.Instant;
import java.util.Map;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The core and logging namespaces, loaded by require as the collector loads them. */
class CoreTest {
   @BeforeAll
   static void load() {
      // Requiring core also loads logging through core's loading function, so the logging vars are
      // bound too.
      RT.var("clojure.core", "require").invoke(Symbol.intern("calmeria.eventoverse.collector.core"));
   }

   static Object call(String ns, String name, Object argument) {
      // Looks up the var by namespace suffix and name, and invokes its root with one argument,
      // ignoring any thread binding.
      return ((IFn)RT.var("calmeria.eventoverse.collector." + ns, name).getRawRoot()).invoke(argument);
   }

   static Object edn(String text) {
      return EdnReader.readString(text, PersistentHashMap.EMPTY);
   }

   /** Runs the call with *out* bound to a string and returns what it printed. */
   static String printed(Runnable call) {
      StringWriter out = new StringWriter();
      // A thread binding only reaches code running on this thread. AmqpTest binds the root
      // instead, because the consumer prints from its own threads.
      Var.pushThreadBindings(RT.map(RT.OUT, out));
      try {
         call.run();
      } finally {
         Var.popThreadBindings();
      }
      return out.toString();
   }

   /** Runs the call with System.err caught, where the log goes, and returns what was logged. */
   static String logged(Runnable call) {
      PrintStream err = System.err;
      ByteArrayOutputStream caught = new ByteArrayOutputStream();
      // Autoflush puts each log line in the buffer before the call returns. The original stream is
      // restored even if the call throws.
      System.setErr(new PrintStream(caught, true));
      try {
         call.run();
      } finally {
         System.setErr(err);
      }
      return caught.toString();
   }

   @Test
   void mergeDefaultsFillsTagsAndTimestampButKeepsTheEventsOwn() {
      Map<?, ?> filled = (Map<?, ?>)call("core", "merge-defaults", edn("{:type \"signup\"}"));
      assertEquals(edn("[]"), filled.get(RT.keyword(null, "tags")));
      // Instant.parse throws if emitted_at is not an ISO-8601 instant, which fails the test.
      Instant.parse((String)filled.get(RT.keyword(null, "emitted_at")));
      assertEquals("signup", filled.get(RT.keyword(null, "type")));
      Object own = edn("{:tags [\"a\"] :emitted_at \"2026-01-01T00:00:00Z\"}");
      // An event with its own :tags and :emitted_at comes back unchanged, because the event is
      // merged last.
      assertEquals(own, call("core", "merge-defaults", own));
   }

   @Test
   void validateNamesMissingAndBlankKeysButTakesEmptyTags() {
      Object event = edn("{:type \"signup\" :application \"shop\" :environment \"production\" :emitted_at \"now\" :tags []}");
      assertEquals(PersistentHashMap.EMPTY, call("core", "validate", event));
      assertEquals(true, call("core", "valid?", event));
      Object broken = edn("{:type \"signup\" :application \" \" :emitted_at nil :tags []}");
      // A blank string, nil and a missing key all give "can't be blank", while the empty :tags
      // vector passes.
      assertEquals(edn("{:application #{\"can't be blank\"} :environment #{\"can't be blank\"} :emitted_at #{\"can't be blank\"}}"),
            call("core", "validate", broken));
      assertEquals(false, call("core", "valid?", broken));
   }

   @Test
   void processPrintsAValidEventAsOneJsonLine() {
      String out = printed(() -> call("core", "process", edn("{:type \"signup\" :application \"shop\" :environment \"production\"}")));
      // There is exactly one newline, at the very end, so the JSON fits on one line.
      assertTrue(out.endsWith("\n") && out.indexOf('\n') == out.length() - 1, out);
      Map<?, ?> event = (Map<?, ?>)RT.var("clojure.data.json", "read-str").invoke(out);
      // read-str is called here without key-fn, so the keys come back as strings.
      assertEquals(edn("[]"), event.get("tags"));
      Instant.parse((String)event.get("emitted_at"));
      assertEquals("production", event.get("environment"));
   }

   @Test
   void processLogsAnInvalidEventAndPrintsNothing() {
      String[] out = new String[1];
      String log = logged(() -> out[0] = printed(() -> call("core", "process", edn("{:type \"signup\" :application \"\" :environment \"production\"}"))));
      assertEquals("", out[0]);
      // Only :application fails, so the logged errors name it and not :type.
      assertTrue(log.contains("WARN") && log.contains(":application") && !log.contains(":type"), log);
   }

   @Test
   void invalidEventLogsAWarningShowingTheErrors() {
      String log = logged(() -> call("logging", "invalid-event", edn("{:type #{\"can't be blank\"}}")));
      assertTrue(log.contains("WARN calmeria.eventoverse.collector.logging - Invalid event: {:type #{\"can't be blank\"}}"), log);
   }
}
