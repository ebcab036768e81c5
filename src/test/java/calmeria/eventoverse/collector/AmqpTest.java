package calmeria.eventoverse.collector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.RT;
import clojure.lang.Symbol;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

/** The round trip through the broker on localhost: publish to the events exchange, read *out*. */
class AmqpTest {
   @Test
   void connectConsumesEventsFromTheExchangeAndGoesOnAfterAnInvalidOne() throws Exception {
      RT.var("clojure.core", "require").invoke(Symbol.intern("calmeria.eventoverse.collector.amqp"));
      // The consumer's threads print to the root of *out*. A mark keeps events of other runs out.
      Object rootOut = RT.OUT.getRawRoot();
      StringWriter out = new StringWriter();
      RT.OUT.bindRoot(out);
      String mark = "shop-" + System.nanoTime();
      // The broker keeps the exchange and its binding from earlier runs: delete them, so that
      // connect has to declare and bind them again. The queue and its messages stay.
      try (Connection setup = new ConnectionFactory().newConnection(); Channel channel = setup.createChannel()) {
         channel.exchangeDelete("events");
      }
      Connection connection = (Connection)RT.var("calmeria.eventoverse.collector.amqp", "connect").invoke(CoreTest.edn("{:host \"localhost\"}"));
      try {
         String log = CoreTest.logged(() -> {
            try (Channel channel = connection.createChannel()) {
               for (String environment : new String[]{"production", "", "staging"}) {
                  String event = "{\"type\":\"signup\",\"application\":\"" + mark + "\",\"environment\":\"" + environment + "\"}";
                  channel.basicPublish("events", "", null, event.getBytes(StandardCharsets.UTF_8));
               }
               for (int tries = 0; tries < 100 && !out.toString().contains("staging"); tries++) Thread.sleep(100);
            } catch (Exception thrown) {
               throw new AssertionError(thrown);
            }
         });
         List<String> lines = Arrays.stream(out.toString().split("\n")).filter(line -> line.contains(mark)).collect(Collectors.toList());
         assertEquals(2, lines.size(), out.toString());
         assertTrue(lines.get(0).contains("\"environment\":\"production\"") && lines.get(0).contains("\"tags\":[]") && lines.get(0).contains("\"emitted_at\":\""), lines.get(0));
         assertTrue(lines.get(1).contains("\"environment\":\"staging\""), lines.get(1));
         assertTrue(log.contains("Invalid event: {:environment"), log);
      } finally {
         connection.close();
         RT.OUT.bindRoot(rootOut);
      }
   }
}
