import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Single-server models with general service, GI/M/1 and the finite-source shortcuts. */
class ServiceModelsTest {
  @Test void md1() throws Exception {
    // Lambda, Mu, Ws, n, t: the comment's example; pn from the embedded chain
    new Run(new MD1(), 0.5, 1, 1, 3, 0).is(20, 0.5, 25, 1, 24, 0.5, 22, 0.25, 23, 1.5, 21, 0.75,
        49, 5.0 / 6, 40, 0.5 * (Math.exp(0.5) - 1), 42, 0.0377881, 56, 0.395833, 55, 0.895833);
    // n = 14: (n-1)! no longer fits an int
    assertEquals(3.811653e-8, new Run(new MD1(), 0.5, 1, 1, 14, 0).q.result(42), 1e-12);
  }

  @Test void mek1() throws Exception {
    // Lambda, Mu, Ws, k, n: k = 1 is M/M/1, E[s^4] = 4!; k = 2 from the phase chain
    new Run(new MEk1(), 0.5, 1, 1, 1, 4).is(50, 2, 51, 6, 52, 24).same(new Run(new MM1(), 0.5, 1, 1, 0, 0, 0));
    new Run(new MEk1(), 0.5, 1, 1, 2, 4).is(52, 7.5, 21, 0.875, 55, 1.390625, 22, 0.375, 56, 0.765625);
  }

  @Test void mgamma1() throws Exception {
    // Lambda, Mu, Ws, Beta, n: Beta = k is Erlang-k
    new Run(new MGamma1(), 0.5, 1, 1, 2, 4).is(53, 0.5).same(new Run(new MEk1(), 0.5, 1, 1, 2, 4));
  }

  @Test void mh21() throws Exception {
    // Lambda, Mu1, Mu2, Ws, q1, q2, n, t: equal phases are M/M/1
    new Run(new MH21(), 0.5, 1, 1, 1, 0.5, 0.5, 2, 1).is(42, 0.125, 34, 0.25, 46, 1 - 0.5 * Math.exp(-0.5),
        45, 1 - Math.exp(-0.5)).same(new Run(new MM1(), 0.5, 1, 1, 2, 1, 0));
    // the comment's example; pn, P[N>=n], Wq[t], W[t] from the (n, phase) chain
    new Run(new MH21(), 0.5, 2, 0.5, 1.25, 0.5, 0.5, 2, 1).is(50, 4.25, 53, 1.72, 42, 0.128698,
        34, 0.423077, 46, 0.516158, 45, 0.294605);
  }

  @Test void gim1() throws Exception {
    // PI0, Ro, Mu, Ws, n, t, r: the comment's example
    new Run(new GIM1(), 0.5, 0.5, 1, 1, 2, 2, 90).is(42, 0.125, 28, 2, 21, 1, 55, 2, 22, 0.5, 23, 2,
        45, 1 - Math.exp(-1), 38, 2 * Math.log(5));
  }

  @Test void finiteSourceShortcuts() throws Exception {
    // Mu, Alpha, c, K: the comment's example, and Ro below its cap of 1
    new Run(new DDcKK(), 1, 1, 1, 4).is(20, 1, 2, 1, 23, 3, 21, 3, 24, 2, 22, 2);
    new Run(new DDcKK(), 1, 1, 1, 1).is(20, 0.5, 2, 0.5, 23, 1, 24, 0);
    // Mu, Alpha, p0, K: the comment's example
    new Run(new MG1KK(), 1, 1, 0.5, 4).is(2, 0.5, 23, 7, 21, 3.5, 24, 6, 22, 3);
  }

  @Test void mg1ProcessorSharing() throws Exception {
    // Lambda, Mu, Ws, n, t: the comment's example
    new Run(new MG1_proc(), 0.5, 1, 1, 2, 1).is(42, 0.125, 21, 1, 23, 2, 61, 2, 62, 1, 24, 1);
  }
}
