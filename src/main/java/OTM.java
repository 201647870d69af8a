/**
 * Computes the square-root lot size from demand R over period T and the unit costs c1 and c2: the
 * count m0, the lot q0 = R/m0, the interval t0 = q0/r and the least cost K0. Its input and result
 * codes (515, 516, 518, 519 and 511 to 514, 517) are the same ones the sibling models use. Every
 * input spinner excludes 0 and has no upper limit, so none of the divisors can be zero when the
 * values come from those spinners.
 */
public class OTM extends Queue {
    double c1,c2,r,R,T,m0,q0,t0,K0;

    public OTM(){}

    public void calculate() throws WrongParameterException  {
        r=R/T;
        // Example: R = 100, T = 10, c1 = 2, c2 = 5 give r = 10, m0 = 100·√(5/40) ≈ 35.36, q0 ≈
        // 2.828, t0 ≈ 0.283 and K0 = √20000 ≈ 141.4.
        m0=R*Math.sqrt(c2/(2*r*c1));
        q0=R/m0;
        t0=q0/r;
        K0=Math.sqrt(2*R*T*c1*c2);
    }

    public int[] resultsCalculated() {
        // m0, q0, t0, K0, r
        return new int[]{ 511, 512, 513, 514, 517};
    }

    public int[] parametersNeeded() {
        // c1, c2, R, T
        return new int[]{ 515, 516, 518, 519};
    }

    public SpinnerQueueModel[] parametersModel() {
        return new SpinnerQueueModel[]{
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
            case 516:
                c2 = r;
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
