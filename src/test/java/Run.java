import static org.junit.jupiter.api.Assertions.assertEquals;

/** Drives a Queue through the calls gui makes: setParameter for each code, calculate, result. */
class Run {
  final Queue q;

  /** vals follow parametersNeeded; every code of resultsCalculated must then answer. */
  Run(Queue q, double... vals) throws Exception {
    this.q = q;
    int[] codes = q.parametersNeeded();
    assertEquals(codes.length, vals.length);
    assertEquals(codes.length, q.parametersModel().length);
    for (int i = 0; i < codes.length; i++) q.setParameter(codes[i], vals[i]);
    q.calculate();
    for (int code : q.resultsCalculated()) q.result(code);
  }

  /** Checks result code against value, in pairs: code, value, code, value ... */
  Run is(double... pairs) throws Exception {
    for (int i = 0; i < pairs.length; i += 2)
      assertEquals(pairs[i + 1], q.result((int) pairs[i]), 1e-6, "code " + (int) pairs[i]);
    return this;
  }
}
