/**
 *  Model M/M/c.
 *
 */
public class MMc extends Queue
{
    // Basic parameters
    double Lambda;
    double Mu;
    double Ws;

    int c;

    int n;      // Number of people. For pn and PN_ge_n

    int r;      // Percentage of clients for PIqr.
    double t; // Time. For Wqt, Wt, Wq_ap

    // Results
    // Crude
    double a;   // Average used channels

    double Ro;  // Occupation rate

    double p0;  // Probability of an empty system

    double pn;  // Probability of n clients in the system.

    double PN_ge_n;     // Probability of being n or more people in the system.

    double Lq;  // Average number of people in the queue

    // Delay variables in the queue
    double Cca; // Fraction of clients that have to wait
    double DNq; // Variance of the number of people in the queue
    double L;   // Average number of people in the system
    double DN;  // Variance of the number of people in the system
    double Wqt; // Probability of a client spending no more than t in the queue.
    double Wq;  // Waiting time in queue
    double Dq;  // Time spent in queue variance
    double PIqr;// Percentile r of the waiting time in queue
    double Wq_ap;      // Approximation of the waiting time in queue distribution at t
    double Eq;         // Mean waiting time of the clients that have to wait

    double Varq;// Waiting time variance of the clients that have to wait
    double Wt; // Probability of a client spending no more than t in the system
    double W;   // Time spent in system in general

    double Ew2; // Mean-square time
    double Dw;  // Time spent in system variance

    /**
     * Mathematical model.
     * @throws WrongParameterException Throws an exception if the parameters are wrong (resulting system not stable).
     */
    @Override
    public void calculate() throws WrongParameterException
    {
        // Fills every result from Lambda, Ws, c, n, r and t; Mu enters only the capacity check and
        // the time distributions. The worked numbers below use Lambda=2, Ws=1, c=3.
        int i;
        double amin;

        // Rejects an arrival rate at or above c*Mu with error 505; equality is rejected too.
        if(Lambda >= c*Mu)
        {
            throw new WrongParameterException(505);
        }

        // With the example, a=2 and Ro=2/3.
        a = Lambda * Ws;
        Ro = a/c;

        double ex;
        double expa;        // To store a^i/i!, and to construct each ex one
        amin = 1-Ro;              // 1-a/c
        double amin2 = amin*amin; // (1-a/c)^2
        double cc = c*c;          // c^2
        double cc2= cc*amin2;     // c^2*(1-a/c)^2
        double Wss= Ws*Ws;        // Ws^2


        // For c>=2 the loop leaves ex as the sum of a^i/i! for i=0..c-1 and expa as
        // a^(c-1)/(c-1)!; the example gives ex=1+2+2=5 and expa=2.
        ex = 1+a;//1+a+a^2/2+a^3/2*(1/3)+a^4/2*(1/3)*(1/4)+.... Used for calculating aux=a^c/c!
        expa = a;// a^i/i!, starting with i=1
        for(i=2; i<c; i++) // Calculate: 1+a+a^2/2+a^3/2*(1/3)+a^4/2*(1/3)*(1/4)+.... So after the nth iteration it contains the nth addend.
        {
            expa *= a/i;
            ex+=expa;
        }

        // aux is a^c/c!; the example gives 2*(2/3)=4/3.
        double aux = expa*(a/c);
        // Probability that an arrival has to wait; the example gives (4/3)/(5*(1/3)+4/3)=4/9.
        Cca = aux/(ex*amin+aux);

        // The example gives Eq=1/(3*(1/3))=1, so Wq=4/9.
        Eq = Ws/(c*amin);
        Wq = Cca*Eq;
        W=Wq+Ws;
        // Little's law on the queue; L then adds the a clients in service.
        Lq = Lambda*Wq;
        L=Lq+a;

        DNq = Ro*Cca*(1.0+Ro-Ro*Cca)/amin2;

        DN = DNq+a*(1.0+Cca);

        Dq = (2.0-Cca)*Cca*Wss/cc2;

        Varq = Eq*Eq;//La distribución es exponencial y, por tanto, su varianza = su media²

        // Equals 1/(ex+aux/(1-Ro)); the example gives 1/(5+4)=1/9.
        p0=amin*Cca/aux;
        // n==0 keeps pn equal to p0.
        pn = p0;
        if(n>0)
        {
            if(n<c)
            {
                // P(N>=n) is p0 times the sum of a^i/i! for i=n..c-1 plus aux/(1-Ro), which is the
                // whole tail from c up. For n=1 the example gives (2+2+4)/9=8/9, which is 1-p0.
                PN_ge_n=aux/amin;
                double aux2=a;
                for(i=2; i<=n; i++) //Calculate a^n/n! (since the first is considered a, i starts from 2)
                {
                    aux2*=a/i;
                }
                pn=aux2*p0; //The probability can be calculated

                PN_ge_n=PN_ge_n+aux2;
                for(i=n+1; i<c; i++) //Remaining terms a^i/i! up to c-1
                {
                    aux2*=a/i;
                    PN_ge_n=PN_ge_n+aux2;//Adds up to the above summatory to calculate PN_ge_n
                }
                PN_ge_n=PN_ge_n*p0;
            }
            else
            {
                // For n>=c, pn is p0*(a^c/c!)*(a/c)^(n-c); n=4 in the example gives
                // (1/9)(4/3)(2/3)=8/81.
                pn=aux*p0; //Multiply by p0
                //Calculate a^n/(c^(n-c)*c!), in 2 steps, to avoid overflow.
                double aux2=a/c;
                // P(N>=c) equals Cca and each further state scales by Ro; n=4 gives
                // (4/9)(2/3)=8/27.
                PN_ge_n=Cca*Math.pow(Ro,n-c);
                for(i=c+1; i<=n; i++)
                {
                    pn*=aux2;
                }
            }
        }

        // aux is reused and no longer holds a^c/c!, so anything needing that value must stay above
        // this line.
        aux=Math.exp(-c*Mu*t*amin);

        // At t=0 this is 1-Cca, the share of clients that do not wait.
        Wqt = 1-Cca*aux;

        // Inverts Wqt at probability r/100. The result is clamped at 0 when r/100<=1-Cca, and
        // r=100 divides by zero, giving infinity when Cca>0. For r=90 the example gives ln(4.44),
        // about 1.49.
        PIqr=Math.max(0.0,Ws/(c*amin)*Math.log((100.0*Cca)/(100-r)));

        // For t<=0 this approximation is reported as NaN.
        if(t>0)
        {
            Wq_ap = 1-Math.exp(-(c*t*amin/Ws));
        }
        else
        {
            Wq_ap = Double.NaN;
        }

        // The general branch divides by 1-c*(1-Ro), i.e. by a+1-c, which is zero when a equals
        // c-1. The comparison is exact, so values merely close to c-1 still take the general
        // branch.
        if(a!=c-1.0)
        {
            Wt=1+(Cca/(1-c*amin)-1)*Math.exp(-Mu*t)+Cca/(c*amin-1)*aux;
            Ew2=2*Cca*(1-cc2)*Wss/(cc2*(a+1-c))+2*Wss;
        }
        else
        {
            double mu= Mu*t;
            Wt=1-(1+Cca*mu)*Math.exp(-mu);
            Ew2=(2+4*Cca)*Wss;
        }

        Dw=Ew2-W*W;

    }

    /**
     * Obtain the list of output variables calculated by the algorithm
     * @return An int[] containing the keys (see constant keys) of the calculated output variables (results).
     */
    @Override
    public int[] resultsCalculated()
    {
        // a, Ro, p0, pn, PN_ge_n, Lq, Cca, DNq, L, DN, Wqt, Wq, Dq, PIqr, Wq_ap, Eq, Varq, Wt, W, Ew2, Dw
        return new int[]{29, 20, 39, 42, 34, 22, 31, 56, 21, 55, 46, 24, 60, 38, 47, 27, 58, 45, 23, 48, 59};
    }

    /**
     * Obtain the list of parameters that are mandatory and have to be entered by the user in order to calculate the algorithm
     * @return An int[] containing the keys (see constant keys) of the parameters necessary to calculate the algorithm.
     */
    @Override
    public int[] parametersNeeded()
    {
        // Lambda, Mu, Ws, c, n, r, t
        return new int[]{2, 1, 0, 3, 100, 102, 101};
    }

    /**
     * Obtain a list of the input parameters. It can be used to adjust a JSpinner in a program.
     * @return Returns an array of SpinnerQueueModel for each of the SpinnerQueueModel input parameters.
     */
    @Override
    public SpinnerQueueModel[] parametersModel()
    {
        // Entries follow the order of parametersNeeded: Lambda, Mu, Ws, c, n, r, t.
        return new SpinnerQueueModel[]
                {
                        new SpinnerQueueModel(1.0, 0.0, null, 0.1,false,true),
                        new SpinnerQueueModel(1.0, 0.0, null, 0.1,false,true),
                        new SpinnerQueueModel(1.0, 0.0, null, 0.1,false,true),
                        new SpinnerQueueModel(3, 3, null, 1),
                        new SpinnerQueueModel(1, 1, null, 1),
                        new SpinnerQueueModel(0, 0, null, 1),
                        new SpinnerQueueModel(0.0, 0.0, null, 0.1)
                };
    }


    /**
     * Set a parameter that has not yet been set, or change it if it has already been set.
     * @param parameter Identifying key (see constant keys) of the parameter to be modified.
     * @param value Parameter value.
     */
    @Override
    public void setParameter(int parameter, double value)
    {
        // Unknown keys are ignored; the int cast truncates c, n and r.
        switch(parameter)
        {
            case 0: Ws=value;break;
            case 1: Mu=value;break;
            case 2: Lambda=value;break;
            case 3: c=(int)value;break;

            case 100: n=(int)value;break;
            case 101: t=value;break;
            case 102: r=(int)value;break;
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
        // Every key listed in resultsCalculated needs a case here, otherwise
        // ResultNotFoundException is thrown.
        switch(result)
        {
            case 29: return a;
            case 20: return Ro;
            case 39: return p0;
            case 42: return pn;
            case 31: return Cca;
            case 56: return DNq;
            case 55: return DN;
            case 22: return Lq;
            case 21: return L;
            case 46: return Wqt;
            case 24: return Wq;
            case 60: return Dq;
            case 38: return PIqr;
            case 27: return Eq;
            case 58: return Varq;
            case 23: return W;
            case 48: return Ew2;
            case 59: return Dw;
            case 34: return PN_ge_n;
            case 45: return Wt;
            case 47: return Wq_ap;
        }
        throw new ResultNotFoundException(result);
    }


}
