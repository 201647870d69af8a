/**
 * Computes single-server measures from Lambda, Mu, Ws, a state n and a time t: the utilisation
 * Lambda/Mu, a geometric probability of n customers, the mean count, and means that scale Ws or t
 * by 1/(1 - Ro). Ro comes from Mu while the times use Ws, so the two are set independently.
 */
public class MG1_proc extends Queue{
    double Lambda;
    double Mu;
    double Ws;
    int n;
    double t;
    double Ro;
    double pn;
    double L;
    double Ewst;
    double W;
    double Eqst;
    double Wq;
    
    public MG1_proc(){
    }
    
    public void calculate() throws WrongParameterException {
        if(Lambda >= Mu)
            throw new WrongParameterException(503);
        Ro = Lambda / Mu;
        // This is a geometric state probability; e.g. Ro 0.5 and n 2 give 0.5 * 0.25 = 0.125.
        pn = (1.0 - Ro) * Math.pow(Ro,n);
        L = Ro / (1.0 - Ro);
        Ewst = t / (1.0 - Ro);
        W = Ws / (1.0 - Ro);
        Eqst = Ro * Ewst;
        // L * Ws equals Ws*Ro/(1-Ro), which is W - Ws for the same Ws; e.g. Ro 0.5 and Ws 1 give W
        // 2 and Wq 1.
        Wq = L * Ws;
    }
    
    public int[] resultsCalculated(){
        return new int[]{20,
                42,
                21,
                61,
                23,
                62,
                24};
    }
    public int[] parametersNeeded(){
        return new int[]{2,
        1,
                0,
                100,
                101};
    }
    public SpinnerQueueModel[] parametersModel() {
        return new SpinnerQueueModel[]{
                new SpinnerQueueModel(new Double(1.0), new Double(0.0), null, new Double(0.1), false, true),
                new SpinnerQueueModel(new Double(1.0), new Double(0.0), null, new Double(0.1), false, true),
                new SpinnerQueueModel(new Double(1.0), new Double(0.0), null, new Double(0.1), false, true),
                new SpinnerQueueModel(new Integer(0), new Integer(0), null, new Integer(1)),
                new SpinnerQueueModel(new Double(0.0), new Double(0.0), null, new Double(0.1))
        };
    }
    public void setParameter(int param, double value){
        switch(param) {
            case 0: Ws = value; break;
            case 1: Mu = value; break;
            case 2: Lambda = value; break;
            // The double is truncated toward zero, so 2.9 becomes state 2; unknown ids fall
            // through and change nothing.
            case 100: n = (int) value; break;
            case 101: t = value; break;
        }
    }
    public double result(int result) throws ResultNotFoundException{
        switch(result) {
            case 20: return Ro;
            case 42: return pn;
            case 21: return L;
            case 24: return Wq;
            case 23: return W;
            case 61: return Ewst;
            case 62: return Eqst;
            default: throw new ResultNotFoundException(result);
        }
    }
}
