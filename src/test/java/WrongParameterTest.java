import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/** Each check a model makes raises WrongParameterException with its code. */
class WrongParameterTest {
  static void fails(int code, Queue q, double... vals) {
    assertEquals(code, assertThrows(WrongParameterException.class, () -> new Run(q, vals)).code());
  }

  @Test void codes() {
    fails(500, new MM1K(), 0.5, 1, 1, 2, 3, 0);          // n > K
    fails(501, new MMcc(), 1, 1, 1, 1, 2, 0);            // n > c
    fails(502, new MMcK(), 1, 1, 1, 2, 2, 0);            // K <= c
    fails(503, new MM1(), 1, 1, 1, 0, 0, 0);             // Lambda = Mu
    fails(504, new MM2(), 2, 1, 1, 1, 0, 0);             // Lambda = 2 Mu
    fails(505, new MMc(), 3, 1, 1, 3, 1, 0, 0);          // Lambda = c Mu
    assertEquals(508, assertThrows(WrongParameterException.class,
        () -> new Run(new MG1_nopri(), new double[][] {{1}, {1}, {2}, {6}}, 1)).code()); // Ro = 1
  }
}
