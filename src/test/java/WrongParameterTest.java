import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/** Each check a model makes raises WrongParameterException with its code. */
class WrongParameterTest {
  static void fails(int code, Queue q, double... vals) {
    fails(code, q, new double[0][], vals);
  }

  static void fails(int code, Queue q, double[][] arrays, double... vals) {
    assertEquals(code, assertThrows(WrongParameterException.class, () -> new Run(q, arrays, vals)).code());
  }

  @Test void codes() {
    fails(500, new MM1K(), 0.5, 1, 1, 2, 3, 0);          // n > K
    fails(501, new MMcc(), 1, 1, 1, 1, 2, 0);            // n > c
    fails(502, new MMcK(), 1, 1, 1, 2, 2, 0);            // K <= c
    fails(503, new MM1(), 1, 1, 1, 0, 0, 0);             // Lambda = Mu
    fails(503, new MM1(), 0.5, 1, 3, 0, 0, 0);           // Lambda < Mu but Lambda*Ws > 1
    fails(503, new MD1(), 0.5, 1, 3, 1, 0);
    fails(503, new MEk1(), 0.5, 1, 3, 1, 1);
    fails(503, new MGamma1(), 0.5, 1, 3, 2, 1);
    fails(504, new MM2(), 2, 1, 1, 1, 0, 0);             // Lambda = 2 Mu
    fails(505, new MMc(), 3, 1, 1, 3, 1, 0, 0);          // Lambda = c Mu
    fails(508, new MG1_nopri(), new double[][] {{1}, {1}, {2}, {6}}, 1); // Ro = 1
    double[][] load11 = {{0.5, 0.6}, {1, 1}, {2, 2}, {6, 6}};
    fails(508, new MG1_abspri(), load11, 2);
    fails(508, new MG1_relpri(), load11, 2);
  }
}
