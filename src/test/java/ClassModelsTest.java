import org.junit.jupiter.api.Test;

/**
 * Models with per-class or per-phase input arrays. One exponential class (Es 1, Es2 2, Es3 6 at
 * Lambda 0.5) is M/M/1: Wq 1, W 2, variance of W 4.
 */
class ClassModelsTest {
  static final double[][] ONE = {{0.5}, {1}, {2}, {6}};
  static final double[][] TWO = {{0.2, 0.3}, {1, 1}, {2, 2}, {6, 6}};

  @Test void mg1NoPriority() throws Exception {
    // the comment's example: two equal classes are one
    new Run(new MG1_nopri(), TWO, 2).is(2, 0.5, 20, 0.5, 24, 1, 23, 2, 60, 3, 59, 4).has(208, 2, 2).has(209, 4, 4);
  }

  @Test void mg1AbsolutePriority() throws Exception {
    new Run(new MG1_abspri(), ONE, 1).is(24, 1, 23, 2, 22, 0.5, 21, 1, 59, 4, 60, 3).has(209, 4);
    // the comment's example: W_0 = 1 + 0.5/1.5, W_1 = (1 + 1/0.5)/0.75
    new Run(new MG1_abspri(), new double[][] {{0.25, 0.25}, {1, 1}, {2, 2}, {6, 6}}, 2)
        .has(208, 4.0 / 3, 8.0 / 3).has(211, 1.0 / 3, 5.0 / 3).is(24, 1);
  }

  @Test void mg1RelativePriority() throws Exception {
    new Run(new MG1_relpri(), ONE, 1).is(24, 1, 23, 2, 59, 4, 60, 3).has(209, 4);
    // the comment's example
    new Run(new MG1_relpri(), TWO, 2).has(211, 0.625, 1.25).has(208, 1.625, 2.25).is(24, 1);
  }

  @Test void mmcRelativePriority() throws Exception {
    // Mu, Ws, c, O: the comment's example with c = 1, then one class against M/M/2
    new Run(new MMc_relpri(), new double[][] {{0.2, 0.3}}, 1, 1, 1, 2).is(31, 0.5, 24, 1)
        .has(211, 0.625, 1.25);
    new Run(new MMc_relpri(), new double[][] {{1.2}}, 1, 1, 2, 1).has(211, 0.5625)
        .same(new Run(new MMc(), 1.2, 1, 1, 2, 1, 0, 0));
  }

  @Test void mhi1kk() throws Exception {
    // Alpha, K, F: two phases, from the (n, phase) chain
    new Run(new MHi1KK(), new double[][] {{2, 0.5}, {0.4, 0.6}}, 0.3, 4, 2).is(0, 1.4, 39, 0.153985, 21, 1.985679);
  }

  @Test void mhy1kk() throws Exception {
    // Alpha, K, F: two stages in series, from the (n, stage) chain
    new Run(new MHy1KK(), new double[][] {{2, 0.5}}, 0.3, 4, 2).is(0, 2.5, 39, 0.0250222, 21, 2.700030);
  }
}
