import org.junit.jupiter.api.Test;

/** Birth-death models; expected values come from the comments or the chain solved directly. */
class MarkovModelsTest {
  @Test void mm1() throws Exception {
    // Lambda, Mu, Ws, n, t, r: the comment's example, with n = 2, t = 1, r = 90
    new Run(new MM1(), 0.5, 1, 1, 2, 1, 90).is(20, 0.5, 21, 1, 22, 0.5, 23, 2, 24, 1,
        42, 0.125, 34, 0.25, 45, 1 - Math.exp(-0.5), 46, 1 - 0.5 * Math.exp(-0.5), 37, 2 * Math.log(10));
  }

  @Test void mm1k() throws Exception {
    // Lambda, Mu, Ws, K, n, t
    new Run(new MM1K(), 0.5, 1, 1, 4, 2, 1).is(39, 16.0 / 31, 41, 1.0 / 31, 42, 4.0 / 31,
        21, 26.0 / 31, 23, 26.0 / 15, 27, 11.0 / 7, 45, 0.419568, 46, 0.742484);
    new Run(new MM1K(), 0.5, 1, 1, 2, 1, 1).is(39, 4.0 / 7, 41, 1.0 / 7, 45, 0.509494, 46, 0.877374);
    // Lambda == Mu: every state is equally likely
    new Run(new MM1K(), 1, 1, 1, 4, 2, 0).is(39, 0.2, 41, 0.2, 42, 0.2, 21, 2, 45, 0, 46, 0.25);
  }

  @Test void mm1kk() throws Exception {
    // Mu, Alpha, K, n, t; the comment's example first: K = 2, ro = 1 give p0 = 0.2; Wq[0] = q0
    new Run(new MM1KK(), 1, 1, 2, 0, 0).is(42, 0.2, 32, 0.2, 43, 0.5, 46, 0.5, 45, 0);
    new Run(new MM1KK(), 1, 0.5, 2, 1, 1).is(42, 0.4, 20, 0.6, 2, 0.6, 43, 2.0 / 3, 44, 1.0 / 3,
        46, 0.877374, 45, 0.509494);
    new Run(new MM1KK(), 1, 0.5, 3, 1, 1).is(42, 6.0 / 19, 21, 27.0 / 19, 23, 1.8, 46, 0.705696, 45, 0.374605);
  }

  @Test void mm2() throws Exception {
    // Lambda, Mu, Ws, n, r, t: the comment's example (a = 1), then the general branch
    new Run(new MM2(), 1, 1, 1, 1, 0, 1).is(29, 1, 20, 0.5, 39, 1.0 / 3, 31, 1.0 / 3, 24, 1.0 / 3,
        23, 4.0 / 3, 21, 4.0 / 3, 45, 1 - (4.0 / 3) * Math.exp(-1));
    new Run(new MM2(), 1.2, 1, 1, 2, 90, 1).is(45, 0.448859)
        .same(new Run(new MMc(), 1.2, 1, 1, 2, 2, 90, 1));
  }

  @Test void mmc() throws Exception {
    // Lambda, Mu, Ws, c, n, r, t: the comment's example, n = 4 then n = 1
    new Run(new MMc(), 2, 1, 1, 3, 4, 90, 1).is(29, 2, 20, 2.0 / 3, 31, 4.0 / 9, 27, 1, 24, 4.0 / 9,
        39, 1.0 / 9, 42, 8.0 / 81, 34, 8.0 / 27, 38, Math.log(40.0 / 9), 45, 1 - (13.0 / 9) * Math.exp(-1));
    new Run(new MMc(), 2, 1, 1, 3, 1, 0, 0).is(42, 2.0 / 9, 34, 8.0 / 9, 46, 5.0 / 9);
    // a != c - 1: the chain gives W[t = 1] = 0.268181
    new Run(new MMc(), 4.5, 1, 1, 5, 2, 0, 1).is(45, 0.268181);
  }

  @Test void mmck() throws Exception {
    // Lambda, Mu, Ws, c, K, n
    new Run(new MMcK(), 2, 1, 1, 3, 6, 5).is(39, 0.121805, 41, 0.0481203, 42, 0.0721805,
        26, 1.903759, 21, 2.300752, 22, 0.396992, 24, 0.208531, 44, 0.0758294, 27, 0.578947);
    new Run(new MMcK(), 1.7, 1, 1, 1, 5, 2).is(41, 0.429561, 21, 3.830747)
        .same(new Run(new MM1K(), 1.7, 1, 1, 5, 2, 0));
  }

  @Test void mmckk() throws Exception {
    // Mu, Alpha, c, K, n, t: the spinners' defaults, then a longer chain
    new Run(new MMcKK(), 1, 1, 2, 3, 0, 0).is(39, 2.0 / 17, 22, 3.0 / 17, 46, 0.75, 27, 0.5, 45, 0);
    new Run(new MMcKK(), 1, 0.3, 2, 6, 4, 2).is(39, 0.183478, 42, 0.0668776, 2, 1.302785,
        21, 1.657385, 22, 0.354600, 23, 1.272186, 24, 0.272186, 44, 0.0308006, 46, 0.977083, 27, 0.743186);
  }

  @Test void lossAndInfiniteServers() throws Exception {
    // Lambda, Mu, Ws, c, n (, t): the comment's example
    new Run(new MMcc(), 2, 1, 1, 2, 1, 1).is(42, 0.4, 30, 0.4, 26, 1.2, 21, 1.2, 20, 0.6, 45, 1 - Math.exp(-1))
        .same(new Run(new MGcc(), 2, 1, 1, 2, 1));
    // Lambda, Mu, Ws, n: Poisson a = 2, n = 3
    new Run(new MGinf(), 2, 1, 1, 3).is(42, 4.0 / 3 * Math.exp(-2), 21, 2, 24, 0)
        .same(new Run(new MMinf(), 2, 1, 1, 3));
  }
}
