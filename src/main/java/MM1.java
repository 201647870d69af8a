/**
 * Computes single-server results from arrival rate Lambda and mean service time Ws, plus point
 * values at a state n, a time t and a percentile r. setParameter stores the six inputs by code,
 * and calculate checks the load and then fills every result field. result returns those fields by
 * the codes listed in resultsCalculated.
 */
public class MM1 extends Queue {

  // Parámetros
  double Lambda, Mu, Ws;
  int n;
  double t;
  int r;

  // Resultados
  double Ro, pn, PN_ge_n, L, DN, Lq, DNq, ENq, VarNq, Wt, Pw_gt_t, W, Dw, PIwr;
  double Wq, Dq, Wqt, Pq_gt_t, PIqr;

  public MM1() {}

  public void calculate() throws WrongParameterException {
    // Throws code 503 when Lambda reaches Mu or Lambda*Ws reaches 1; the formulas below use only
    // Ws.
    if (Lambda >= Mu || Lambda * Ws >= 1) {
      throw new WrongParameterException(503);
    }

    Ro = Lambda * Ws;
    double aux1 = 1 - Ro;
    double rr = Ro * Ro;
    double aux2 = aux1 * aux1;

    // Lambda = 0.5 and Ws = 1 give Ro = 0.5, W = 2, Wq = 1, L = 1, Lq = 0.5 and ENq = 2.
    W = Ws / aux1;
    Wq = W - Ws;
    L = Lambda * W;
    Lq = Lambda * Wq;
    ENq = 1.0 / aux1;

    // P(N >= n) = Ro^n and pn = (1 - Ro)*Ro^n; n = 0 gives 1 and 1 - Ro.
    PN_ge_n = Math.pow(Ro, n);
    pn = aux1 * PN_ge_n;

    // Response time is exponential with mean W, and the waiting tail carries an extra factor Ro,
    // the share of arrivals that wait at all. At t = 0 this gives Wt = 0 and Wqt = 1 - Ro.
    Pw_gt_t = Math.exp( -t / W);
    Wt = 1 - Pw_gt_t;
    Pq_gt_t = Ro * Pw_gt_t;
    Wqt = 1 - Pq_gt_t;

    // Solves exp(-x/W) = 1 - r/100 for x; r = 90 with W = 2 gives 2*ln 10 ≈ 4.61, and r = 0 gives
    // 0.
    PIwr = W * Math.log(100.0 / (100.0 - r));
    // Clamped at 0 because when r/100 is at most 1 - Ro the percentile falls among arrivals that
    // do not wait, and the log is then not positive.
    PIqr = Math.max(W * Math.log(100.0 * Ro / (100.0 - r)), 0);

    // DN and VarNq share Ro/(1-Ro)^2; in the example this gives DN = 2, DNq = 1.25 and Dq = 3.
    VarNq = DN = Ro / aux2;
    DNq = DN * Ro * (1 + Ro - rr);
    Dw = W * W;
    Dq = DN * (2 - Ro) * Ws * Ws;
  }

  public int[] resultsCalculated() {
    int[] ret = {
      20, 42, 34, 21, 55, 22, 56, 28, 57, 45, 35, 23, 59, 37, 24, 60, 46, 36,
      38};
    return ret;
  }

  /**
   * Six codes, in the same order as the six spinner models from parametersModel; the integer
   * models line up with n and r.
   */
  public int[] parametersNeeded() {
    int[] ret = {2, 1, 0, 100, 101, 102};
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
        new SpinnerQueueModel(new Integer(0), new Integer(0), null,
                              new Integer(1)),
        new SpinnerQueueModel(new Double(0), new Double(0), null, new Double(1)),
        new SpinnerQueueModel(new Integer(0), new Integer(0), null,
                              new Integer(1))};
    return ret;
  }

  public void setParameter(int type, double data) {
    switch (type) {
      case 0:
        Ws = data;
        break;
      case 1:
        Mu = data;
        break;
      case 2:
        Lambda = data;
        break;
      case 100:
        n = (int) data;
        break;
      case 101:
        t = data;
        break;
      case 102:
        r = (int) data;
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
      case 21:
        ret = L;
        break;
      case 22:
        ret = Lq;
        break;
      case 23:
        ret = W;
        break;
      case 24:
        ret = Wq;
        break;
      case 28:
        ret = ENq;
        break;
      case 34:
        ret = PN_ge_n;
        break;
      case 35:
        ret = Pw_gt_t;
        break;
      case 36:
        ret = Pq_gt_t;
        break;
      case 37:
        ret = PIwr;
        break;
      case 38:
        ret = PIqr;
        break;
      case 42:
        ret = pn;
        break;
      case 45:
        ret = Wt;
        break;
      case 46:
        ret = Wqt;
        break;
      case 55:
        ret = DN;
        break;
      case 56:
        ret = DNq;
        break;
      case 57:
        ret = VarNq;
        break;
      case 59:
        ret = Dw;
        break;
      case 60:
        ret = Dq;
        break;
      default:
        throw new ResultNotFoundException(type);
    }
    return ret;
  }
}
