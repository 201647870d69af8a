/**
 * Models one server shared by O priority classes, where the class index sets the order. calculate
 * totals the arrival rates, mixes the service moments by arrival share and rejects a total load of
 * 1 or more. It then walks the classes in index order, tracking the cumulative load up to the
 * previous class and up to the current one. Each class's queueing mean and response variance come
 * from those two remaining loads, so waits grow with index. The per-class results are
 * share-weighted into overall means, second moments and variances, and setParameter id 201 must
 * run before calculate to size the seven output arrays.
 */
public class MG1_relpri extends Queue{
    int O;
    double[] Lambda_i;
    double[] Es_i;
    double[] Es2_i;
    double[] Es3_i;
    double Lambda;
    double Ws;
    double Es2;
    double Es3;
    double Wq;
    double W;
    double Lq;
    double L;
    double Dw;
    double Eq2;
    double Dq;
    double[] Wq_i;
    double[] Lq_i;
    double[] W_i;
    double[] L_i;
    double[] Dw_i;
    double[] Dq_i;
    double[] Eq2_i;
    
    public MG1_relpri(){
    }
    
    public void calculate() throws WrongParameterException {
        Lambda = 0.0;
        for(int i = 0 ; i < O ; i++)
            Lambda += Lambda_i[i];
        Es3 = Es2 = Ws = 0.0;
        for(int i = 0 ; i < O ; i++) {
            double share = Lambda_i[i] / Lambda;
            Ws += share * Es_i[i];
            Es2 += share * Es2_i[i];
            Es3 += share * Es3_i[i];
        }
        // Lambda * Ws is the cumulative load of all classes, so it must stay below 1 too.
        if(Lambda * Ws >= 1.0)
            throw new WrongParameterException(508);
        // Lambda*Es2 equals the sum of Lambda_i*Es2_i over all classes and is the numerator shared
        // by every class's wait.
        double lambdaEs2 = Lambda * Es2;
        double cumulativeLoad = 0.0;
        double prevCumulativeLoad = 0.0;
        Eq2 = Dw = Wq = 0.0;
        for(int i = 0 ; i < O ; i++) {
            double share = Lambda_i[i] / Lambda;
            double serviceVariance = Es2_i[i] - Es_i[i]*Es_i[i];
            cumulativeLoad += Lambda_i[i] * Es_i[i];
            double remainingLoad = 1.0 - cumulativeLoad;
            double prevRemainingLoad = 1.0 - prevCumulativeLoad;
            // For example, take two classes with rates 0.2 and 0.3, Es_i 1 and Es2_i 2: lambdaEs2
            // is 1, so class 0 gets 1/(2*1*0.8) = 0.625 and class 1 gets 1/(2*0.8*0.5) = 1.25.
            Wq_i[i] = lambdaEs2 / (2.0 * prevRemainingLoad * remainingLoad);
            double prevRemainingLoadSq = prevRemainingLoad * prevRemainingLoad;
            Dw_i[i] = serviceVariance + Lambda * Es3 / (3.0 * prevRemainingLoadSq * remainingLoad);
            // This sums Lambda*Es2 over the lower-index classes only and is rebuilt for each i, so
            // the work grows with O squared.
            double prefixLambdaEs2 = 0.0;
            for(int i1 = 0 ; i1 < i ; i1++)
                prefixLambdaEs2 += Lambda_i[i1] * Es2_i[i1];
            Dw_i[i] += lambdaEs2 * (2.0 * (prefixLambdaEs2 + Lambda_i[i] * Es2_i[i]) - lambdaEs2) / (4.0 * prevRemainingLoadSq * remainingLoad * remainingLoad);
            // The factor (1.0 - prevCumulativeLoad) equals prevRemainingLoad, which makes this
            // denominator the cube of the previous remaining load times the current one.
            Dw_i[i] += lambdaEs2 * prefixLambdaEs2 / (2.0 * prevRemainingLoadSq * (1.0 - prevCumulativeLoad) * remainingLoad);
            Lq_i[i] = Lambda_i[i] * Wq_i[i];
            Wq += share * Wq_i[i];
            W_i[i] = Wq_i[i] + Es_i[i];
            L_i[i] = Lambda_i[i] * W_i[i];
            // Dw accumulates the share-weighted second moment here and only becomes a variance
            // after the loop subtracts W squared.
            Dw += share * (Dw_i[i] + W_i[i] * W_i[i]);
            // Removing the service variance leaves this class's queueing-time variance.
            Dq_i[i] = Dw_i[i] - serviceVariance;
            Eq2_i[i] = Dq_i[i] + Wq_i[i] * Wq_i[i];
            Eq2 += share * Eq2_i[i];
            // This must be the last step, so that the next class sees this class's load as its
            // previous cumulative load.
            prevCumulativeLoad = cumulativeLoad;
        }
        W = Wq + Ws;
        Dw -= W*W;
        Lq = Lambda * Wq;
        L = Lambda * W;
        Dq = Eq2 - Wq*Wq;
    }
    
    public int[] resultsCalculated(){
        return new int[]{2,
                0,
                50,
                51,
                24,
                23,
                22,
                21,
                59,
                49,
                60};
    }
    public int[] extraResultsCalculated(){
        return new int[]{211,
                212,
                208,
                213,
                209,
                214,
                215};
    }
    public int[] parametersNeeded(){return new int[]{201}; }
    public SpinnerQueueModel[] parametersModel() {
        return new SpinnerQueueModel[]{
                new SpinnerQueueModel(new Integer(2), new Integer(1), null, new Integer(1))
        };
    }
    public int[] extraParametersNeeded(){
        return new int[]{204,
                205,
                206,
                207
        };
    }
    public void setParameter(int param, double value){
        switch(param) {
            case 201: O = (int) value;
                Wq_i = new double[O]; Lq_i = new double[O];
                W_i = new double[O]; L_i = new double[O]; Dw_i = new double[O];
                Dq_i = new double[O]; Eq2_i = new double[O];
                break;
        }
    }
    public void setParameter(int param, double value[]){
        switch(param) {
            case 204: Lambda_i = value; break;
            case 205: Es_i = value; break;
            case 206: Es2_i = value; break;
            case 207: Es3_i = value; break;
        }
    }
    public double result(int result) throws ResultNotFoundException {
        switch(result) {
            case 0: return Ws;
            case 2: return Lambda;
            case 24: return Wq;
            case 23: return W;
            case 22: return Lq;
            case 21: return L;
            case 50: return Es2;
            case 51: return Es3;
            case 59: return Dw;
            case 49: return Eq2;
            case 60: return Dq;
            default: throw new ResultNotFoundException(result);
        }
    }
    public double[] results(int result) throws ResultNotFoundException {
        switch(result) {
            case 211: return Wq_i;
            case 212: return Lq_i;
            case 208: return W_i;
            case 213: return L_i;
            case 209: return Dw_i;
            case 214: return Dq_i;
            case 215: return Eq2_i;
            default: throw new ResultNotFoundException(result);
        }
    }
}
