/**
 * Computes single-server measures for service that is exponential at rate Mu1 with probability q1
 * and at rate Mu2 with probability q2, given arrival rate Lambda and a separately entered mean Ws.
 * calculate first finds two roots, w and rho, which drive the state probabilities and the
 * response-time distribution. It then finds two roots z1 and z2 for the queueing-time distribution
 * at time t, and finally the service, queueing and response moments and the count variances. The
 * local p is reused for four different quantities, so statement order matters.
 */
public class MH21 extends Queue {
    double Lambda;
    double Mu1;
    double Mu2;
    double Ws;
    double q1;
    double q2;
    int n;
    double t;
    
    double Ro;
    double pn;
    double p0;
    double PN_ge_n;
    double Wqt;
    double Cs2;
    double Wq;
    double Eq;
    double Eq2;
    double Dq;
    double Wt;
    double W;
    double Ew2;
    double Es2;
    double Dw;
    double Cw2;
    double Lq;
    double DNq;
    double L;
    double DN;
    
    public MH21(){
    }
    
    public void calculate() throws WrongParameterException {
        Ro = Lambda * Ws;
        if(Ro >= 1.0) throw new WrongParameterException(503);
        double p1 = Lambda / Mu1;
        double p2 = Lambda / Mu2;
        double pi1 = 1 - Ro;
        double mi = Mu1 * Mu2;
        double p1p2 = 2 * p1 * p2;
        double u = p1 + p2 + p1 * p2;
        // w and rho are the larger and smaller roots of p1*p2*x^2 - u*x + (1 + p1 + p2 - Ro) = 0;
        // a negative discriminant makes both NaN.
        double w = ( u + Math.sqrt ( u * u - 2 * p1p2 * ( 1 + p1 + p2 - Ro ))
					) / p1p2;
        double rho = ( u - Math.sqrt ( u * u - 2 * p1p2 * ( 1 + p1 + p2 -
			Ro ))) / p1p2;
        double c1 = ( w - 1 ) * ( 1 - Ro * rho ) / ( w - rho );
        double c2 = ( rho - 1 ) * ( 1 - Ro * w ) / ( rho - w );
        p0 = pi1;
        // The state probability is a mix of two geometric terms in 1/w and 1/rho, weighted by c1
        // and c2.
        pn = c1 * Math.pow ( w , -n ) + c2 * Math.pow ( rho , -n );
        // Summing c*x^-k for k >= n gives c*x^(1-n)/(x-1), so this tail form needs w and rho above
        // 1.
        PN_ge_n = c1 * Math.pow ( w , 1 - n ) / ( w - 1 ) + c2 * Math.pow
			( rho , 1 - n ) / ( rho - 1 );
        double nu = Mu1 + Mu2 - Lambda;
        // z1 and z2 are the roots of z^2 + nu*z + Mu1*Mu2*(1 - Ro) = 0.
        double p = Math.sqrt ( nu * nu - 4 * ( mi * pi1 )) / 2;
        double z1 = - nu / 2 + p;
        double z2 = - nu / 2 - p;
        double w1 = Lambda * pi1;
        double w2 = Ro * pi1 * mi;
        // p now holds -z1*(z1 - z2), the denominator of the first term, replacing the square-root
        // half-width used for z1 and z2.
        p = -z1 * ( z1 - z2 );
        Wqt = 1 - ( w1 * z1 + w2 ) / p * Math.exp ( z1 * t ) - ( w2 + w1
			* z2 ) / ( z2 * ( z1 - z2 ) )
			* Math.exp ( z2 * t );
        // This uses the mixed second moment 2(q1/Mu1^2 + q2/Mu2^2); e.g. q1 = q2 = 0.5, Mu1 1, Mu2
        // 2 and Ws 0.75 give (1.25 - 0.5625)/0.5625, about 1.22.
        Cs2 = 2 * ( q1 / ( Mu1 * Mu1 ) + q2 / ( Mu2 * Mu2 )) - Ws * Ws;
        Cs2 /= Ws * Ws;
        Eq = ( Ws / pi1 ) * (( 1 + Cs2 ) / 2 );
        Wq = Ro * Eq;
        // p now holds the third service moment 6(q1/Mu1^3 + q2/Mu2^3).
        p = 6 * q1 / Math.pow ( Mu1 , 3 ) + 6 * q2 / Math.pow ( Mu2 , 3
			);
        Eq2 = 2 * Wq * Wq + Lambda * p / ( 3 * pi1 );
        Dq = Eq2 - Wq * Wq;
        // w1 and w2 are reused as the weights of the two exponential terms of the response-time
        // distribution, which decay at Lambda(w-1) and Lambda(rho-1).
        w1 = c1 * w / ( w - 1 );
        w2 = c2 * rho / ( rho - 1 );
        double e1 = Lambda * ( w - 1 );
        double e2 = Lambda * ( rho - 1 );
        Wt = 1 - w1 * Math.exp ( -e1 * t ) - w2 * Math.exp ( -e2 * t
			);
        W = Wq + Ws;
        Es2 = 2 * q1 / Mu1 / Mu1 + 2 * q2 / Mu2 / Mu2;
        Ew2 = Eq2 + Es2 / pi1;
        Dw = Ew2 - W * W;
        Cw2 = Ew2 / W / W - 1;
        Lq = Lambda * Wq;
        // p is reused once more, now as Lambda^3 times the third moment over 3(1 - Ro), and both
        // count variances share it.
        p = Lambda * Lambda * Lambda * p / ( 3 * pi1 );
        // w1 becomes Lambda^2*Es2/(2(1 - Ro)), a term shared by both count variances.
        w1 = Lambda * Lambda * Es2 / ( 2 * pi1 );
        DNq = p + w1 * w1 + w1;
        DN = p + w1 * w1 + w1 * ( 3 - 2 * Ro ) + Ro * pi1;
        L = Lq + Ro;
    }
    
    public int[] resultsCalculated(){
        return new int[]{20,
        42,
                39,
                34,
                46,
                53,
                24,
                27,
                49,
                60,
                45,
                23,
                48,
                50,
                59,
                54,
                22,
                56,
                21,
                55};
    }
    
    public int[] parametersNeeded(){
        return new int[]{2,
        8,
                9,
                0,
                90,
                91,
                100,
                101};
    }
    public SpinnerQueueModel[] parametersModel() {
        return new SpinnerQueueModel[]{
                new SpinnerQueueModel(new Double(1.0), new Double(0.0), null, new Double(0.1), false, true),
                new SpinnerQueueModel(new Double(1.0), new Double(0.0), null, new Double(0.1), false, true),
                new SpinnerQueueModel(new Double(1.0), new Double(0.0), null, new Double(0.1), false, true),
                new SpinnerQueueModel(new Double(1.0), new Double(0.0), null, new Double(0.1), false, true),
                new SpinnerQueueModel(new Double(0.5), new Double(0.0), new Double(1.0), new Double(0.1)),
                new SpinnerQueueModel(new Double(0.5), new Double(0.0), new Double(1.0), new Double(0.1)),
                new SpinnerQueueModel(new Integer(0), new Integer(0), null, new Integer(1)),
                new SpinnerQueueModel(new Double(0.0), new Double(0.0), null, new Double(0.1))
        };
    }
    public void setParameter(int param, double value){
        switch(param) {
            case 0: Ws = value; break;
            case 8: Mu1 = value; break;
            case 9: Mu2 = value; break;
            case 2: Lambda = value; break;
            case 90: q1 = value; break;
            case 91: q2 = value; break;
            case 100: n = (int) value; break;
            case 101: t = value; break;
        }
    }
    public double result(int result) throws ResultNotFoundException{
        switch(result) {
            case 20: return Ro;
            case 42: return pn;
            case 39: return p0;
            case 34: return PN_ge_n;
            case 46: return Wqt;
            case 53: return Cs2;
            case 27: return Eq;
            case 24: return Wq;
            case 60: return Dq;
            case 49: return Eq2;
            case 21: return L;
            case 22: return Lq;
            case 45: return Wt;
            case 23: return W;
            case 50: return Es2;
            case 48: return Ew2;
            case 59: return Dw;
            case 55: return DN;
            case 56: return DNq;
            case 54: return Cw2;
            default: throw new ResultNotFoundException(result);
        }
    }
}
