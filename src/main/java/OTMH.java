/**
 * Computes the lot q0, the level S0, the count m0 = R/q0, the cost K_q0S0 and the interval t_q0S0
 * from demand R over period T and the costs c1, c2 and c3. It shares two factors: A =
 * √(2·r·c1/c2), which is the plain square-root size, and B = √((c2+c3)/c3). B exceeds 1 for
 * positive c2 and c3, so q0 and t_q0S0 grow by B while S0 and the cost shrink by B.
 */
public class OTMH extends Queue {
    double c1,c2,c3,r,R,T,m0,q0,S0,t_q0S0,K_q0S0;

    public OTMH(){}

    public void calculate() throws WrongParameterException  {
        r=R/T;
        double A=Math.sqrt(2*r*c1/c2),B=Math.sqrt((c2+c3)/c3);
        // Example: R = 100, T = 10, c1 = 2, c2 = 5, c3 = 5 give r = 10, A ≈ 2.828 and B ≈ 1.414,
        // so q0 = 4, S0 = 2, m0 = 25, K_q0S0 = 141.4/1.414 = 100 and t_q0S0 = 0.4, which equals
        // q0/r.
        q0=A*B;
        S0=A/B;
        m0=R/q0;
        K_q0S0=Math.sqrt(2*R*T*c1*c2)/B;
        t_q0S0=Math.sqrt(2*c1/(r*c2))*B;
    }

    public int[] resultsCalculated() {
        // m0, q0, r, S0, K_q0S0, t_q0S0
        return new int[]{ 511, 512, 517, 533, 531, 532};
    }

    public int[] parametersNeeded() {
        // c1, c2, c3, R, T
        return new int[]{ 515, 516, 530, 518, 519};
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
            case 516:
                c2 = r;
                break;
            case 530:
                c3 = r;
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
            case 533:
                return S0;
            case 531:
                return K_q0S0;
            case 532:
                return t_q0S0;
            case 517:
                return r;
        }
        throw new ResultNotFoundException(n);
    }
}
