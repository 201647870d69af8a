/**
 * Computes the same result set as a single-server model with a population of K and a rate Alpha,
 * but service is F exponential stages in series, where stage j has rate Mu_i[j]. The scalar inputs
 * and the Mu_i array are set through the two setParameter overloads before calculate runs, and
 * Mu_i needs at least F entries. calculate fills the fields that result returns by the codes in
 * resultsCalculated.
 */
public class MHy1KK extends Queue {

  // Parámetros
  double Alpha;
  int K;
  int F;
  double[] Mu_i;

  // Resultados
  double EO, Ws, p0, Ro, Lambda, W, L, Wq, Lq;

  public MHy1KK() {}

  public void calculate() {

	    EO = 1 / Alpha;
	    Ws = 0.0;
	    for (int i = 0; i < F; i++)
	      Ws += 1 / Mu_i[i];

	    int i, j;
	    double aux1, aux2, aux3;

	    // p0 holds the i = 0 term, aux1 holds the running binomial C(K-1, i), and aux3 holds the
	    // running product of (1 - transform)/transform.
	    p0 = aux1 = aux3 = 1.0;
	    for (i = 1; i < K; i++) {
	      aux1 *= (K - i) / (double) i;
	      aux2 = 1;
	      for (j = 0; j < F; j++)
	        aux2 *= Mu_i[j] / (Mu_i[j] + i * Alpha);
	      aux3 *= (1 - aux2) / aux2;
	      p0 += aux1 * aux3;
	    }
	    // Dividing by EO multiplies by Alpha; with K = 1 the sum is 1 and p0 = 1/(1 + Ws*Alpha).
	    p0 = 1 / (1 + K * Ws * p0 / EO);

	    Ro = 1 - p0;
	    Lambda = Ro / Ws;
	    W = K * Ws / Ro - EO;
	    L = Lambda * W;
	    Wq = W - Ws;
	    Lq = Lambda * Wq;
  }

  public int[] resultsCalculated() {
    int[] ret = {33, 0, 39, 20, 2, 23, 21, 24, 22};
    return ret;
  }

  public int[] parametersNeeded() {
    int[] ret = {5, 4, 200};
    return ret;
  }

  public SpinnerQueueModel[] parametersModel() {
    SpinnerQueueModel[] ret = {
        new SpinnerQueueModel(new Double(1), new Double(0), null, new Double(.1),
                              false, true),
        new SpinnerQueueModel(new Integer(1), new Integer(1), null,
                              new Integer(1)),
        new SpinnerQueueModel(new Integer(2), new Integer(1), null,
                              new Integer(1))};
    return ret;
  }

  public int[] extraParametersNeeded() {
    int[] ret = {202};
    return ret;
  }

  public void setParameter(int type, double data) {
    switch (type) {
      case 5:
        Alpha = data;
        break;
      case 4:
        K = (int) data;
        break;
      case 200:
        F = (int) data;
        break;
      default:
        break;
    }
  }

  public void setParameter(int type, double[] data) {
    switch (type) {
      case 202:
        Mu_i = data;
        break;
      default:
        break;
    }
  }

  public double result(int type) throws ResultNotFoundException {
    double ret = 0;
    switch (type) {
      case 33:
        ret = EO;
        break;
      case 0:
        ret = Ws;
        break;
      case 39:
        ret = p0;
        break;
      case 20:
        ret = Ro;
        break;
      case 2:
        ret = Lambda;
        break;
      case 23:
        ret = W;
        break;
      case 21:
        ret = L;
        break;
      case 24:
        ret = Wq;
        break;
      case 22:
        ret = Lq;
        break;
      default:
        throw new ResultNotFoundException(type);
    }
    return ret;
  }
}
