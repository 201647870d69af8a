import org.junit.jupiter.api.Test;

class MarkovModelsTest {
  @Test void mm1() throws Exception {
    // Lambda, Mu, Ws, n, t, r: the comment's example, with n = 2, t = 1, r = 90
    new Run(new MM1(), 0.5, 1, 1, 2, 1, 90).is(20, 0.5, 21, 1, 22, 0.5, 23, 2, 24, 1,
        42, 0.125, 34, 0.25, 45, 1 - Math.exp(-0.5), 46, 1 - 0.5 * Math.exp(-0.5), 37, 2 * Math.log(10));
  }
}
