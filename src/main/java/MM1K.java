/**
 * Computes a single-server model with room for K, from Lambda, Mu, Ws, K, a state n and a time t.
 * It produces state probabilities, the admitted arrival rate, means, and the response and waiting
 * distributions at t. Inputs go in by code through setParameter, calculate fills every result
 * field, and result reads them back by the codes in resultsCalculated.
 */
public class MM1K extends Queue {

  // Parámetros
  double Lambda, Mu, Ws;
  int K, n;
  double t;

  // Resultados
  double a, p0, pK, pn, Lambdaa, L, Lq, qn, Wt, W, Wq, Wqt, Eq, Ro;

  public MM1K() {}

  public void calculate() throws WrongParameterException {
    // Throws code 500 when n exceeds K, the largest state pn and qn can refer to.
    if (n > K) {
      throw new WrongParameterException(500);
    }

    a = Lambda * Ws;
    double aux1 = 1 - a;
    double aux2 = Math.pow(a, K);

    // Equal rates are handled separately: every state gets probability 1/(K+1), so p0, pK and pn
    // coincide and L = K/2.
    if (Lambda == Mu) {
      p0 = pK = pn = 1.0 / (1.0 + K);
      L = K / 2.0;
    } else {
      // pK is scratch here. It first holds a^(K+1), then the normalizer 1 - a^(K+1), and only
      // after p0 is known its real value p0*a^K, so these lines must keep their order.
      pK = aux2 * a;
      // With K = 2 and a = 0.5: L = 0.5*0.5/(0.875*0.5) ≈ 0.571, p0 ≈ 0.571, pK ≈ 0.143 and Lq ≈
      // 0.143.
      L = a * (1 - (K + 1) * aux2 + K * pK);
      pK = 1 - pK;
      L /= pK * aux1;
      p0 = aux1 / pK;
      pn = p0 * Math.pow(a, n);
      pK = p0 * aux2;
    }
    Lambdaa = (1.0 - pK) * Lambda;
    // Subtracts 1 - p0, the mean number in service.
    Lq = L - 1.0 + p0;

    W = L / Lambdaa;
    Wq = W - Ws;

    Ro = (1.0 - pK) * a;
    // This is the mean wait of those who wait, since p0/(1 - pK) is the chance that an admitted
    // arrival finds the system empty.
    Eq = Wq / (1.0 - p0 / (1.0 - pK));
    // Only admitted arrivals are counted and none of them sees K, so n = K yields NaN.
    qn = (n < K) ? pn / (1.0 - pK) : Double.NaN;

    // t == 0 gives W[0] = 0 and Wq[0] = the chance that an arrival finds the system empty.
    if (t == 0.0) {
      Wqt = p0 / (1.0 - pK);
      Wt = 0;
    } else {
      // aux1 rescales state weights to those seen by admitted arrivals. An arrival that meets i
      // ahead needs i + 1 exponential phases of rate Mu to leave and i phases to start, and each
      // such tail is exp(-Mu t) times a Poisson sum.
      aux1 = 1 / (1.0 - pK);
      double mutT = Mu * t;
      aux2 = Math.exp( -mutT);
      // con Lambda == Mu se toma a = 1
      double aa = (Lambda != Mu) ? a : 1.0;
      double aux3 = aux1 * p0;
      Wt = aux3 * aux2;
      Wqt = (aux3 *= aa) * aux2;
      double aux4 = p0 * aa;
      // Pass i adds the response term of state i and the waiting term of state i + 1, one state
      // ahead. d2 sums (Mu t)^j/j! for j = 0..i and aux4 is p0*aa^i; K = 2 skips this loop.
      for (int i = 1; i <= K - 2; i++) {
        double aux5 = aux1 * aux4;
        double d1 = 1;
        double d2 = 1;
        for (int j = 1; j <= i; j++) {
          d1 *= mutT / j;
          d2 += d1;
        }
        Wt += aux5 * aux2 * d2;
        aux3 = aux5 * aa;
        Wqt += aux3 * aux2 * d2;
        aux4 *= aa;
      }
      // Final Wt term, with the sum up to K-1. It reuses aux3, the weight of state K-1.
      double d1 = 1;
      double d2 = 1;
      for (int j = 1; j <= K - 1; j++) {
        d1 *= mutT / j;
        d2 += d1;
      }
      Wt += aux3 * aux2 * d2;
      // Converts the summed tails into distribution values at t.
      Wt = 1.0 - Wt;
      Wqt = 1.0 - Wqt;
    }
  }

  public int[] resultsCalculated() {
    int[] ret = {29, 39, 41, 42, 26, 21, 22, 44, 45, 23, 24, 46, 27, 20};
    return ret;
  }

  public int[] parametersNeeded() {
    int[] ret = {2, 1, 0, 4, 100, 101};
    return ret;
  }

  public SpinnerQueueModel[] parametersModel() {
    SpinnerQueueModel[] ret = {
        new SpinnerQueueModel(new Double(1), new Double(0), null, new Double(.1),
                              false, true),
        new SpinnerQueueModel(new Double(1), new Double(0), null, new Double(.1),
                              false, true),
        new SpinnerQueueModel(new Double(1), new Double(0), null, new Double(.1),
                              false, true),
        new SpinnerQueueModel(new Integer(2), new Integer(2), null,
                              new Integer(1)),
        new SpinnerQueueModel(new Integer(0), new Integer(0), null,
                              new Integer(1)),
        new SpinnerQueueModel(new Double(0), new Double(0), null, new Double(.1))};
    return ret;
  }

  public void setParameter(int type, double data) {
    switch (type) {
      case 2:
        Lambda = data;
        break;
      case 1:
        Mu = data;
        break;
      case 0:
        Ws = data;
        break;
      case 4:
        K = (int)data;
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
      case 20:
        ret = Ro;
        break;
      case 39:
        ret = p0;
        break;
      case 41:
        ret = pK;
        break;
      case 26:
        ret = Lambdaa;
        break;
      case 29:
        ret = a;
        break;
      case 21:
        ret = L;
        break;
      case 22:
        ret = Lq;
        break;
      case 44:
        ret = qn;
        break;
      case 45:
        ret = Wt;
        break;
      case 23:
        ret = W;
        break;
      case 24:
        ret = Wq;
        break;
      case 46:
        ret = Wqt;
        break;
      case 27:
        ret = Eq;
        break;
      case 42:
        ret = pn;
        break;
      default:
        throw new ResultNotFoundException(type);
    }
    return ret;
  }
}
