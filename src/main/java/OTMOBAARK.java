/**
 * Computes the square-root lot size with the unit cost c2 replaced by b·w, then adds two terms
 * linear in the inputs to the cost, b·R and c1·w·T/2. The lot q0, the count m0 = R/q0 and the
 * interval t0 = q0/r follow the same steps as OTM and use its result codes. Inputs are set by
 * code, and calculate must run before result is read.
 */
public class OTMOBAARK extends Queue {
    double c1,b,w,r,R,T,m0,q0,t0,K0;

    public OTMOBAARK(){}

    public void calculate() throws WrongParameterException  {
        double c2=b*w;
        r=R/T;
        q0=Math.sqrt(2*r*c1/c2);
        m0=R/q0;
        t0=q0/r;
        // Example: R = 100, T = 10, c1 = 2, b = 5, w = 1 give c2 = 5, r = 10, q0 ≈ 2.828, m0 ≈
        // 35.36, t0 ≈ 0.283 and K0 ≈ 141.4 + 500 + 10 = 651.4.
        K0=Math.sqrt(2*R*T*c1*c2)+b*R+T*0.5*c1*w;
    }

    public int[] resultsCalculated() {
        // m0, q0, t0, K0, r
        return new int[]{ 511, 512, 513, 514, 517};
    }

    public int[] parametersNeeded() {
        // c1, b, w, R, T
        return new int[]{ 515, 520, 521, 518, 519};
    }

    public SpinnerQueueModel[] parametersModel() {
        return new SpinnerQueueModel[]{
            new SpinnerQueueModel(new Double(1.0),new Double(0.0),null,new Double(0.1),false,true),
            new SpinnerQueueModel(new Double(1.0),new Double(0.0),null,new Double(0.1),false,true),
            new SpinnerQueueModel(new Double(1.0),new Double(0.0),null,new Double(0.1),false,true),
            new SpinnerQueueModel(new Double(1.0),new Double(0.0),null,new Double(0.1),false,true),
            new SpinnerQueueModel(new Double(1.0),new Double(0.0),null,new Double(0.1),false,true)
        };
    }

    public void setParameter(int n, double r) {
        switch (n) {
            case 515:
                c1 = r;
                break;
            case 520:
                b = r;
                break;
            case 521:
                w = r;
                break;
            case 518:
                R = r;
                break;
            case 519:
                T = r;
                break;
        }
    }

    public double result(int n) throws ResultNotFoundException {
        switch (n) {
            case 511:
                return m0;
            case 512:
                return q0;
            case 513:
                return t0;
            case 514:
                return K0;
            case 517:
                return r;
        }
        throw new ResultNotFoundException(n);
    }
}
