/**
 * Computes steady-state measures of a single-server model with a population of K and a rate Alpha,
 * where service mixes F exponential phases: phase l is picked with probability p_i[l] and has rate
 * Mu_i[l]. Alpha, K and F come in through setParameter(int, double), and the two arrays through
 * setParameter(int, double[]). calculate reads all of these inputs, and both arrays need at least
 * F entries. It then fills the result fields, which result returns by the codes listed in
 * resultsCalculated.
 */
public class MHi1KK extends Queue {

  // Parámetros
  double Alpha;
  int K;
  int F;
  double[] Mu_i;
  double[] p_i;

  // Resultados
  double EO, Ws, p0, Ro, Lambda, W, L, Wq, Lq;

  public MHi1KK() {}

  public void calculate() throws WrongParameterException {
    double transform, ee, paux;

    EO = 1.0 / Alpha;
    Ws = 0;
    // Mean service time is each phase mean weighted by its probability; p_i = {0.5, 0.5} and Mu_i
    // = {1, 2} give 0.5 + 0.25 = 0.75.
    for (int i = 0; i < F; i++)
      Ws += p_i[i] / Mu_i[i];
    ee = paux = 1;

    // This is the i = 0 term; with K = 1 the loop is skipped and the sum stays 1.
    p0 = 1;
    // Builds the unnormalized sum over i = 1..K-1. paux is C(K-1, i) and transform is the service
    // transform at i*Alpha. For K = 3, paux goes 2, then 1.
    for (int i = 1; i < K; i++) {
      paux *= (K - i) / (double) i;
      transform = 0;
      for (int l = 0; l < F; l++)
        transform += p_i[l] * Mu_i[l] / (Mu_i[l] + i * Alpha);
      ee *= (1 - transform) / transform;
      p0 += paux * ee;
    }
    // Dividing by EO is the same as multiplying by Alpha, so p0 = 1/(1 + K*Ws*Alpha*sum).
    p0 = 1 / (1 + K * Ws * p0 / EO);

    Ro = 1 - p0;
    Lambda = Ro / Ws;
    // Follows from K = Lambda*(W + EO), solved for W with Lambda = Ro/Ws.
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
    int[] ret = {202, 203};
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
      case 203:
        p_i = data;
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
