/**
 * Computes the two-server model from arrival rate Lambda and mean service time Ws per server. It
 * produces state probabilities, the chance of waiting, means, variances, a waiting percentile, and
 * time distributions at t. Inputs go in by code through setParameter, calculate checks the load
 * and fills every field, and result returns the fields by the codes in resultsCalculated.
 */
public class MM2 extends Queue {

  // Parámetros
  double Lambda, Mu, Ws;
  int n, r;
  double t;

  // Resultados
  double a, Ro, p0, pn, PN_ge_n, Lq, Cca, DNq, L, DN, Wq, Dq, PIqr;
  double W, Wq_ap, Eq, Wqt, Varq, Ew2, Wt, Dw;

  public MM2() {}

  public void calculate() throws WrongParameterException {
    // Throws code 504 when Lambda reaches 2*Mu; the load values below are built from Ws.
    if (Lambda >= 2 * Mu) {
      throw new WrongParameterException(504);
    }

    // Lambda = 1 and Ws = 1 give a = 1 and Ro = 0.5.
    a = Lambda * Ws;
    Ro = a / 2.0;
    double aux1 = 1 - Ro;
    double aux2 = 1 + Ro;

    double rr = Ro * Ro;
    double rrn = Math.pow(Ro, n);
    double r2 = 2 * rr;
    double Ws2 = Ws * Ws;

    // p0 = (1 - Ro)/(1 + Ro), which is 1/3 in the example. pn = 2*p0*Ro^n holds for n >= 1, the
    // lowest value the n spinner allows.
    p0 = aux1 / aux2;
    pn = 2 * p0 * rrn;
    PN_ge_n = 2 * rrn / aux2;
    // Chance of waiting, 2Ro^2/(1 + Ro), which is 1/3 in the example and equals PN_ge_n at n = 2.
    Cca = 2 * rr / aux2;

    // Wq = 0.25/0.75 = 1/3, so in the example W = 4/3, Lq = 1/3 and L = 4/3.
    W = (Wq = rr * Ws / (1 - rr)) + Ws;
    Lq = Lambda * Wq;
    L = Lq + a;

    // Eq is the mean wait of those who wait (1 in the example), so Wq = Cca*Eq. That wait is
    // exponential, so Varq is its square.
    Eq = Ws / (2 - Ro - Ro);
    Wqt = 1 - r2 / aux2 * Math.exp( -2 * Mu * t * aux1);
    DNq = -Lq * Lq + Lq * aux2 / aux1;
    DN = DNq + 2 * Ro * (aux2 + r2) / aux2;
    Dq = rr * (aux2 - rr) * Ws2 / (1 - rr) / (1 - rr);
    // Solves Cca*exp(-x/Eq) = 1 - r/100 for x, clamped at 0 when r is below the share of arrivals
    // that do not wait.
    PIqr = Math.max(0, Ws * Math.log( (200 * rr) / ( (100 - r) * aux2)) / (2 * aux1));
    Wq_ap = (t > 0) ? 1 - Math.exp( -2 * t * aux1 / Ws) : Double.NaN;
    Varq = Eq * Eq;

    // At a = 1, Ro = 0.5 makes Ro + 2Ro^2 - 1, aux1 - r2 and 2Ro - 1 all zero, so the limit
    // formulas in the else branch are used.
    if (a != 1) {
      Wt = 1 + aux1 * Math.exp( -t * Mu) / (Ro + r2 - 1)
          + r2 * Math.exp( -2 * Mu * t * aux1) / (aux1 - r2);
      Ew2 = rr * (1 - 4 * aux1 * aux1) * Ws2 / ( (Ro + Ro - 1) * aux1 *
          (1 - rr)) + Ws2 + Ws2;
    } else {
      Wt = 1 - (1 + Mu * t / 3.0) * Math.exp( -Mu * t);
      Ew2 = 10.0 / 3.0 * Ws2;
    }

    // With a = 1 and Ws = 1: Dw = 10/3 - 16/9 ≈ 1.56.
    Dw = Ew2 - W * W;
  }

  public int[] resultsCalculated() {
    int[] ret = {
      29, 20, 39, 42, 34, 22, 31, 56, 21, 55, 46, 24, 60, 38, 47, 27, 58, 45,
      23, 48, 59};
    return ret;
  }

  public int[] parametersNeeded() {
    int[] ret = {2, 1, 0, 100, 102, 101};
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
        new SpinnerQueueModel(new Integer(1), new Integer(1), null,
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
      case 102:
        r = (int) data;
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
      case 29:
        ret = a;
        break;
      case 20:
        ret = Ro;
        break;
      case 39:
        ret = p0;
        break;
      case 42:
        ret = pn;
        break;
      case 34:
        ret = PN_ge_n;
        break;
      case 24:
        ret = Wq;
        break;
      case 23:
        ret = W;
        break;
      case 31:
        ret = Cca;
        break;
      case 21:
        ret = L;
        break;
      case 55:
        ret = DN;
        break;
      case 46:
        ret = Wqt;
        break;
      case 22:
        ret = Lq;
        break;
      case 60:
        ret = Dq;
        break;
      case 38:
        ret = PIqr;
        break;
      case 47:
        ret = Wq_ap;
        break;
      case 56:
        ret = DNq;
        break;
      case 27:
        ret = Eq;
        break;
      case 58:
        ret = Varq;
        break;
      case 45:
        ret = Wt;
        break;
      case 48:
        ret = Ew2;
        break;
      case 59:
        ret = Dw;
        break;
      default:
        throw new ResultNotFoundException(type);
    }
    return ret;
  }
}
