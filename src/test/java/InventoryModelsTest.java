import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Inventory models; the comments' worked examples. */
class InventoryModelsTest {
  @Test void otm() throws Exception {
    // c1, c2, R, T
    new Run(new OTM(), 2, 4, 100, 1).is(511, 10, 512, 10, 513, 0.1, 514, 40, 517, 100);
  }

  @Test void otma() throws Exception {
    // c1, Q, b1, b2, w, R, T: k(Q) is kq1's cost at Q and b2
    new Run(new OTMA(), 2, 20, 4, 3.5, 1, 100, 1).is(517, 100, 525, 10, 526, Math.sqrt(400 / 3.5),
        527, 441, 529, 10 + 1 + 35 + 350);
  }

  @Test void otmh() throws Exception {
    // c1, c2, c3, R, T
    double b = Math.sqrt(2);
    new Run(new OTMH(), 2, 4, 4, 100, 1).is(512, 10 * b, 533, 10 / b, 511, 10 / b, 531, 40 / b, 532, 0.1 * b);
  }

  @Test void otmobaark() throws Exception {
    // c1, b, w, R, T: as OTM with c2 = b*w, and m0*t0 = T
    new Run(new OTMOBAARK(), 2, 4, 1, 100, 1).is(512, 10, 511, 10, 513, 0.1, 514, 441);
    double q0 = Math.sqrt(50);
    new Run(new OTMOBAARK(), 2, 4, 1, 100, 2).is(517, 50, 512, q0, 511, 100 / q0, 513, q0 / 50);
  }

  @Test void vumenrs() throws Exception {
    // R, T, n, e
    new Run(new VUMENRS(), 100, 2, 2, 0.01).is(517, 50, 534, 100 * Math.sqrt(Math.log(100) / 4));
    // e's spinner starts and stays below 1, where M0 would be 0 or NaN
    SpinnerQueueModel e = new VUMENRS().parametersModel()[3];
    e.setValue(new Double(1.0));
    assertTrue(((Double) e.getValue()) < 1);
  }
}
