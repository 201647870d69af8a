/**
 * Model M/M/c/K.
 *
 *
 */
public class MMcK extends
        Queue {
    double Lambda;
    double Mu;
    double Ws;
    int c;
    int K;

    int n;      // Number of people for the state probability pn

    // Results
    // Crude
    double a;   // Number of used channels

    double p0;  // Probability of an empty system
    double pK;  // Probability of K people in the system (blocking)
    double pn;  // Probability for n people in the system.

    // Delay variables in the queue
    double Lambdaa;     // Average actual entry rate
    double Ro;  // Occupation rate
    double Lq;  // Average number of people in the queue
    double L;   // Average number of people in the system
    double Wq;  // Waiting time in queue
    double W;   // Waiting time in system

    double qn;  // Probability that an entering client finds n people in the system.
    double Eq;  // Mean waiting time of the clients that have to wait

    /**
     * Mathematical model.
     * @throws WrongParameterException Throws an exception if the parameters are wrong (resulting system not stable).
     */
    @Override
    public void calculate() throws WrongParameterException    {

        int auxi, i;
        double expa,  expa2;

        // With a finite room, K must exceed c (502), and n may not exceed K (500).
        if(K<=c)
            throw new WrongParameterException(502);

        if(n>K)
            throw new WrongParameterException(500);

        // Useful results
        a=Lambda*Ws;
        double at=a/c;
        auxi = K-c;

        // Both loops build expa as the sum of a^i/i! and expa2 as the current term. The loop is
        // split at n so that a^n/n! can be captured in pn without storing every term.
        expa = 1.0+a;                           // Sum of a^i/i!
        expa2 = a;                              // a^i/i!
        for(i=2; i<=Math.min(n,c-1); i++) //Terms up to min(n,c-1), stopping at n to take pn
        {
            expa2*=a/i;
            expa+=expa2;
        }
        // For n==0 the 1 later becomes p0; for n>=c it is overwritten below.
        if (n>0 && n<c)
            pn=expa2;
        else
            pn=1;
        // Starting at max(n+1,2) resumes exactly where the first loop stopped and never repeats
        // the a^1 term already in expa.
        for(i=Math.max(n+1,2); i<c; i++) //Remaining terms up to c-1
        {
            expa2*=a/i;
            expa+=expa2;
        }

        // After this step expa2 is a^c/c!.
        if(c>1) // The c-th term (for c=1 it is already in expa)
        {
            expa2*=a/c;
            expa+=expa2;
        }
        if(n==c)
        {
            pn=expa2;
        }

        double exa2;                // Sum of (a/c)^j for j=1..K-c
        // exa2 ends as the sum of (a/c)^j for j=1..K-c, and exa2s as (a/c)^(K-c); K>c guarantees
        // at least one term.
        double exa2s = exa2 = a/c;  // (a/c)^j, used after for calculating p0 and pK
        if(n>c)
        {
            pn=expa2*Math.pow(exa2,n-c);
        }
        for(i=2; i<=K-c; i++)
        {
            exa2s*=a/c;
            exa2+=exa2s;
        }


        //Probability of no customers (State = 0)
        p0=1.0/(expa+expa2*exa2);

        //Multiplies by p0 to obtain Pn for this case
        pn*=p0;

        //Probability of K clients (Blocking)
        pK=expa2*exa2s*p0;

        // Used for Eq
        double Bk = (expa-expa2)*(p0/(1.0-pK));

        // The other results
        Lambdaa = Lambda*(1-pK);
        Ro=Lambdaa*Ws/c;
        // Closed form of the sum over queue lengths 1..K-c; at=1, i.e. a equal to c, divides zero
        // by zero and yields NaN.
        Lq = (expa2*at*p0)/(1.0-at)/(1.0-at)*(1.0+auxi*Math.pow(at,auxi+1)-(auxi+1)*Math.pow(at,auxi));
        // Little's law with the admitted rate, not Lambda.
        Wq = Lq/Lambdaa;
        W=Wq+Ws;
        L=W*Lambdaa;


        Eq = Wq/(1-Bk);

        // qn is conditioned on the client being admitted; at n==K nobody enters, hence NaN.
        if(n<K)
        {
            qn=pn/(1-pK);
        }
        else
        {
            qn=Double.NaN;
        }

    }

    /**
     * Obtain the list of output variables calculated by the algorithm
     * @return An int[] containing the keys (see constant keys) of the calculated output variables (results).
     */
    @Override
    public int[] resultsCalculated()
    {
        // a, p0, pK, pn, Lambdaa, Ro, Lq, L, Wq, W, qn, Eq
        return new int[]{29, 39, 41, 42, 26, 20, 22, 21, 24, 23, 44, 27};
    }

    /**
     * Obtain the list of parameters that are mandatory and have to be entered by the user in order to calculate the algorithm
     * @return An int[] containing the keys (see constant keys) of the parameters necessary to calculate the algorithm.
     */
    @Override
    public int[] parametersNeeded()
    {
        // Lambda, Mu, Ws, c, K, n
        return new int[]{2, 1, 0, 3, 4, 100};
    }

    /**
     * Obtain a list of the input parameters. It can be used to adjust a JSpinner in a program.
     * @return Returns an array of SpinnerQueueModel for each of the SpinnerQueueModel input parameters.
     */
    @Override
    public SpinnerQueueModel[] parametersModel()
    {
        // Entries follow the order of parametersNeeded: Lambda, Mu, Ws, c, K, n.
        return new SpinnerQueueModel[]
                {
                        new SpinnerQueueModel(1.0, 0.0, null, 0.1,false,true),
                        new SpinnerQueueModel(1.0, 0.0, null, 0.1,false,true),
                        new SpinnerQueueModel(1.0, 0.0, null, 0.1,false,true),
                        new SpinnerQueueModel(1, 1, null, 1),
                        new SpinnerQueueModel(2, 2, null, 1),
                        new SpinnerQueueModel(0, 0, null, 1),
                };
    }


    /**
     * Set a parameter that has not yet been set, or change it if it has already been set.
     * @param para Identifying key (see constant keys) of the parameter to be modified.
     * @param value Parameter value.
     */
    @Override
    public void setParameter(int para, double value)
    {
        // Unknown keys are ignored; the int cast truncates c, K and n.
        switch(para)
        {
            case 2: Lambda=value;break;
            case 1: Mu=value;break;
            case 0: Ws=value;break;
            case 3: c=(int)value;break;
            case 4: K=(int)value;break;
            case 100: n=(int)value;break;
        }
    }

    /**
     * Returns the value of a particular output result
     * @param result The identifying key of the desired output result (see constants keys)
     * @return Returns the value of the desired output result.
     * @throws ResultNotFoundException Throws an exception if the specified result is not recognised or calculated in this algorithm.
     */
    @Override
    public double result(int result) throws ResultNotFoundException
    {
        switch(result)
        {
            case 29: return a;
            case 39: return p0;
            case 41: return pK;
            case 42: return pn;
            case 26: return Lambdaa;
            case 20: return Ro;
            case 21: return L;
            case 22: return Lq;
            case 23: return W;
            case 24: return Wq;
            case 27: return Eq;
            case 44: return qn;
        }
        throw new ResultNotFoundException(result);
    }


}
