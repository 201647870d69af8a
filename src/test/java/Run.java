import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Drives a Queue through the calls gui makes: the per-class arrays (in extraParametersNeeded
 * order), setParameter for each code of parametersNeeded, calculate, result and results.
 */
class Run {
  final Queue q;

  Run(Queue q, double... vals) throws Exception {
    this(q, new double[0][], vals);
  }

  Run(Queue q, double[][] arrays, double... vals) throws Exception {
    this.q = q;
    int[] codes = q.parametersNeeded();
    assertEquals(codes.length, vals.length);
    assertEquals(codes.length, q.parametersModel().length);
    for (int i = 0; i < arrays.length; i++) q.setParameter(q.extraParametersNeeded()[i], arrays[i]);
    for (int i = 0; i < codes.length; i++) q.setParameter(codes[i], vals[i]);
    q.calculate();
    for (int code : q.resultsCalculated()) q.result(code);
    for (int code : q.extraResultsCalculated()) q.results(code);
  }

  /** Checks results in pairs: code, value, code, value ... */
  Run is(double... pairs) throws Exception {
    for (int i = 0; i < pairs.length; i += 2)
      assertEquals(pairs[i + 1], q.result((int) pairs[i]), 1e-6, "code " + (int) pairs[i]);
    return this;
  }

  Run has(int code, double... values) throws Exception {
    assertArrayEquals(values, q.results(code), 1e-6, "code " + code);
    return this;
  }

  /** Every result code this model shares with the other equals the other's value. */
  Run same(Run other) throws Exception {
    for (int code : q.resultsCalculated())
      for (int o : other.q.resultsCalculated())
        if (code == o) assertEquals(other.q.result(code), q.result(code), 1e-9, "code " + code);
    return this;
  }
}
