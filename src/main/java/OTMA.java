/**
 * Evaluates one cost form K(q, b) = r·c1/q + c1·w/2 + b·w·q/2 + b·r for two rates b1 and b2, with
 * r = R/T. q1 and q2 are the sizes that minimise K for b1 and for b2. kq1 is K at q1 with b1, and
 * kQ is K at the given size Q with b2. The inputs arrive by code through setParameter, and the
 * results are read by code through result after calculate has run.
 */
public class OTMA extends Queue {
    double c1,b1,b2,w,R,T,Q,q2,q1,kq1,kQ,r;

    public OTMA(){}

    public void calculate() throws WrongParameterException  {
        try {
            r=R/T;
            // Setting the derivative −r·c1/q² + b·w/2 to zero gives q = √(2·r·c1/(b·w)); e.g. r =
            // 10, c1 = 2, w = 1, b1 = 5 give q1 ≈ 2.828 and kq1 ≈ 7.07 + 1 + 7.07 + 50 ≈ 65.14.
            q2=Math.sqrt(2*r*c1/(b2*w));
            q1=Math.sqrt(2*r*c1/(b1*w));
            kq1=(r*c1)/q1+0.5*c1*w+0.5*b1*w*q1+b1*r;
            kQ=(r*c1)/Q+0.5*c1*w+0.5*b2*w*Q+b2*r;
        }
        catch (Throwable e) {
            throw new WrongParameterException(510);
        }
    }

    public int[] resultsCalculated() {
        // q1, q2, kq1, kQ, r
        return new int[]{525, 526, 527, 529, 517};
    }

    public int[] parametersNeeded() {
        // c1, Q, b1, b2, w, R, T
        return new int[]{ 515, 522, 523, 524, 521, 518, 519};
    }

    public SpinnerQueueModel[] parametersModel() {
        return new SpinnerQueueModel[]{
            new SpinnerQueueModel(new Double(1.0),new Double(0.0),null,new Double(0.1),false,true),
            new SpinnerQueueModel(new Double(1.0),new Double(0.0),null,new Double(0.1),false,true),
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
            case 523:
                b1 = r;
                break;
            case 524:
                b2 = r;
                break;
            case 521:
                w = r;
                break;
            case 522:
                Q = r;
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
            case 517:
                return r;
            case 525:
                return q1;
            case 527:
                return kq1;
            case 529:
                return kQ;
            case 526:
                return q2;
        }
        throw new ResultNotFoundException(n);
    }
}
