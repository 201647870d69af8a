/**
 * Computes a single-server model with service rate Mu and a population of K at rate Alpha. It
 * produces the empty-system probability BKz, the probability of state n, throughput, means, what
 * an arrival sees, and the waiting and response distributions at t. Inputs are set by code through
 * setParameter before calculate runs, and result reads the filled fields by the codes in
 * resultsCalculated.
 */
public class MM1KK extends Queue {

  // Parámetros
  double Mu, Alpha;
  int K, n;
  double t;

  // Resultados
  double EO, Ws, BKz, pn;
  double Ro, Lambda, W, L, Wq, q0, qn, Wt, Wqt, Eq;

  public MM1KK() {}

  public void calculate() throws WrongParameterException {
    if (n > K) {
      throw new WrongParameterException(500);
    }

    EO = 1 / Alpha;
    double ro = EO / (Ws = 1 / Mu);
    double roo, sro, faux;

    // BKz starts with the i = 0 and i = 1 terms of the sum of K!/(K-i)! * ro^-i; faux carries
    // K!/(K-i)!, roo carries ro^-i, and j is the next factor.
    BKz = 1.0 + K / ro;
    sro = 1 / ro;
    roo = sro;
    faux = K;
    int j = K - 1;

    // The sum is split at n so that faux holds K!/(K-n)! when this loop ends. The second loop
    // starts at max(2, n + 1) so no term is added twice.
    for (int i = 2; i <= n; i++) {
      roo *= sro;
      faux *= j;
      BKz += faux * roo;
      j--;
    }

    if (n > 0) {
      pn = faux;
    }

    for (int i = Math.max(2, n + 1); i <= K; i++) {
      roo *= sro;
      faux *= j;
      BKz += faux * roo;
      j--;
    }

    // With K = 2 and ro = 1 the sum is 1 + 2 + 2 = 5, so BKz = 0.2, p1 = p2 = 0.4 and L = 1.2.
    BKz = 1 / BKz;

    if (n == 0) {
      pn = BKz;
    } else {
      pn *= Math.pow(ro, -n) * BKz;
    }
    Ro = 1 - BKz;
    Lambda = Ro / Ws;
    W = K * Ws / Ro - EO;
    L = Lambda * W;
    Wq = W - Ws;
    // Arrival-seen probabilities weight state i by K - i, so qn is NaN for n = K, where that
    // weight is zero.
    q0 = K * BKz / (K - L);
    qn = (n < K) ? (K - n) * pn / (K - L) : Double.NaN;
    Eq = Wq / (1 - q0);

    double d1, d2;

    // xx and yy sum d1^i/i! and ro^i/i! for i = 0..K-2, with d1 = ro + Mu*t. The i = K-1 terms are
    // added after the loop, to zz and to Wt only.
    d1 = ro + t * Mu;
    d2 = 1;
    roo = 1;
    double xx = 1;
    double yy = 1;
    for (int i = 1; i <= K - 2; i++) {
      roo *= ro / i;
      d2 *= d1 / i;
      yy += roo;
      xx += d2;
    }
    roo *= ro / (K - 1);
    d2 *= d1 / (K - 1);

    double zz = (yy + roo) * Math.exp( -ro);
    // With K = 2, ro = 1 and t = 0: Wqt = 1 - 1/2 = 0.5, which matches q0, and Wt = 0.
    Wqt = 1 - xx * Math.exp( -d1) / zz;
    Wt = 1 - (xx + d2) * Math.exp( -d1) / zz;
  }

  public int[] resultsCalculated() {
    int[] ret = {33, 0, 32, 42, 20, 2, 23, 21, 24, 43, 44, 45, 46, 27};
    return ret;
  }

  public int[] parametersNeeded() {
    int[] ret = {1, 5, 4, 100, 101};
    return ret;
  }

  public SpinnerQueueModel[] parametersModel() {
    SpinnerQueueModel[] ret = {
        new SpinnerQueueModel(new Double(1), new Double(0), null, new Double(.1),
                              false, true),
        new SpinnerQueueModel(new Double(1), new Double(0), null, new Double(.1),
                              false, true),
        new SpinnerQueueModel(new Integer(2), new Integer(2), null,
                              new Integer(1)),
        new SpinnerQueueModel(new Integer(0), new Integer(0), null,
                              new Integer(1)),
        new SpinnerQueueModel(new Double(0), new Double(0), null,
                              new Double(.1))};
    return ret;
  }

  public void setParameter(int type, double data) {
    switch (type) {
      case 1:
        Mu = data;
        break;
      case 5:
        Alpha = data;
        break;
      case 4:
        K = (int) data;
        break;
      case 100:
        n = (int) data;
        break;
      case 101:
        t = data;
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
      case 32:
        ret = BKz;
        break;
      case 42:
        ret = pn;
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
      case 43:
        ret = q0;
        break;
      case 44:
        ret = qn;
        break;
      case 45:
        ret = Wt;
        break;
      case 46:
        ret = Wqt;
        break;
      case 27:
        ret = Eq;
        break;
      default:
        throw new ResultNotFoundException(type);
    }
    return ret;
  }
}
