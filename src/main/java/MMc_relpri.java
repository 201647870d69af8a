/**
 * Modelo de tráfico M/M/c.
 * Relative priority of O classes (without preemption)
 * Without constrained waiting room.
 *
 */
public class MMc_relpri extends Queue
{
    // Basic parameters
    double[] Lambda_i;   // Arrival rates
    double Lambda;
    double Mu;           // Service rate
    double Ws;

    int 	c;              // Number of channels
    int O;          	    // Number of classes

    // Results
    // Overall
    double Ro;	// Occupation rate
    double a;    	// Media of used channels
    double Cca;  	// Probability of a client waiting

    double Wq;		// Waiting time in queue
    double W;   // Time spent in the system in general
    double Lq;	// Average number of people in the queue
    double L;   // Average number of people in the system

    // Per class
    double [] Wq_i;	// Waiting time in queue
    double []W_i;   // Time spent in the system
    double []Lq_i;	// Average number of people in the queue
    double []L_i ;  // Average number of people in the system




    /**
     * Mathematical model.
     * @throws WrongParameterException Throws an exception if the parameters are wrong (leading to a system that is not stable)
     */
    @Override
    public void calculate() throws WrongParameterException 	{
        // Class 0 has the highest priority, since each class's wait depends only on the rates of
        // lower indices. O must be at least 1 and set before this call so the result arrays exist;
        // Lambda_i needs at least O entries.
        int i;
        double h1,h2;

        //Composite arrival rate
        Lambda = 0;
        for (i=0; i<O; i++)
        {
            Lambda += Lambda_i[i];
        }

        a = Lambda * Ws;
        Ro = a/c;

        // Stability is judged on the load summed over all classes; equality is rejected too (505).
        if(Ro>=1)
        {
            throw new WrongParameterException(505);
        }

        double ex;
        double expa;        // To store a^i/i!, and to construct each ex one
        h1 = 1-Ro;              // 1-a/c

        // For c=1 the sum over i=0..c-1 is just 1, and expa=a is already a^c/c!. For c>=2 the step
        // below turns the last term into a^c/c!.
        ex = 1+(c>1?a:0);//1+a+a^2/2+a^3/2*(1/3)+a^4/2*(1/3)*(1/4)+.... Used for calculating aux=a^c/c!
        expa = a;// a^i/i!, starting with i=1
        for(i=2; i<c; i++) // Calculate: 1+a+a^2/2+a^3/2*(1/3)+a^4/2*(1/3)*(1/4)+.... So after the nth iteration it contains the nth addend.
        {
            expa *= a/i;
            ex+=expa;
        }

        if(c>1) {expa *= a/c; }

        double aux = expa;
        // c=1 gives Cca=a/((1-a)+a)=a. For c=2 and a=1: ex=2, aux=0.5, Cca=0.5/(2*0.5+0.5)=1/3.
        Cca = aux/(ex*h1+aux);

        // Mean waiting time weighted by the arrival rate of each class
        h2                  = Ws/c;
        Wq_i[0]             = h2*Cca / (1-h2*Lambda_i[0]);
        W_i[0]              = Wq_i[0] + Ws;
        Lq_i[0]             = Lambda_i[0]*Wq_i[0];
        L_i[0]              = Lambda_i[0]*W_i[0];
        // Wq is the rate-weighted mean of the class waits; if every rate is zero, Lambda is 0 and
        // this is NaN. For c=1, Ws=1 and rates 0.2, 0.3: Cca=0.5, class waits 0.625 and 1.25,
        // Wq=1.0.
        Wq = Lambda_i[0]*Wq_i[0]/Lambda;
        for (int i1=1; i1<O; i1++)
        {
            // The sum of the higher-priority rates is recomputed for every class.
            double suma = 0;
            for (int j=0; j<i1; j++)
            {
                suma += Lambda_i[j];
            }
            Wq_i[i1] 	= h2*Cca/((1-h2*suma)*(1-h2*(suma+Lambda_i[i1])));
            W_i[i1]     = Wq_i[i1] + Ws;
            Lq_i[i1]    = Lambda_i[i1]*Wq_i[i1];
            L_i[i1]     = Lambda_i[i1]*W_i[i1];
            Wq += Lambda_i[i1]*Wq_i[i1]/Lambda;
        }
        Lq = Lambda*Wq;
        W =Wq+Ws;
        L = Lambda*W;

    }

    /**
     * Obtain the list of output variables calculated by the algorithm
     * @return An int[] containing the keys (see constant keys) of the calculated output variables (results).
     */
    @Override
    public int[] resultsCalculated()
    {
        // Lambda, Ro, a, Cca, Wq, Lq, W, L
        return new int[]{2, 20, 29, 31, 24, 22, 23, 21};
    }

    /**
     * Obtain the list of extra output variables calculated by the algorithm
     * @return An int[] containing the keys (see constant keys) of the calculated extra output variables (results).
     */
    @Override
    public int[] extraResultsCalculated()
    {
        // Wq_i, W_i, Lq_i, L_i
        return new int[]{211, 208, 212, 213};
    }

    /**
     * Obtain the list of parameters that are mandatory and have to be entered by the user in order to calculate the algorithm
     * @return An int[] containing the keys (see constant keys) of the parameters necessary to calculate the algorithm.
     */
    @Override
    public int[] parametersNeeded()
    {
        // Mu, Ws, c, O
        return new int[]{1, 0, 3, 201};
    }

    /**
     * Obtain a list of the input parameters. It can be used to adjust a JSpinner in a program.
     * @return Returns an array of SpinnerQueueModel for each of the SpinnerQueueModel input parameters.
     */
    @Override
    public SpinnerQueueModel[] parametersModel()
    {
        // Entries follow the order of parametersNeeded: Mu, Ws, c, O.
        return new SpinnerQueueModel[]
                {
                        new SpinnerQueueModel(1.0, 0.0, null, 0.1,false,true),
                        new SpinnerQueueModel(1.0, 0.0, null, 0.1,false,true),
                        new SpinnerQueueModel(1, 1, null, 1),
                        new SpinnerQueueModel(2, 1, null, 1)
                };
    }
    /**
     * Obtain the list of vector parameters that are mandatory and have to be entered by the user in order to calculate the algorithm
     * @return An int[] containing the keys (see constant keys) of the vector parameters necessary to calculate the algorithm.
     */
    @Override
    public int[] extraParametersNeeded()
    {
        // Lambda_i
        return new int[]{204};
    }
    /**
     * Set a parameter that has not yet been set, or change it if it has already been set.
     * @param para Identifying key (see constant keys) of the parameter to be modified.
     * @param value Parameter value.
     */
    @Override
    public void setParameter(int para, double value)
    {
        switch(para)
        {
            case 1: Mu=value;break;
            case 0: Ws=value;break;
            case 3: c=(int)value;break;
            // Setting O reallocates the four result arrays, so arrays returned earlier by results
            // are no longer updated.
            case 201:
                O=(int)value;
                Wq_i = new double[O];
                W_i = new double[O];
                Lq_i = new double[O];
                L_i = new double[O];
                break;
        }
    }
    /**
     * Set a vector parameter that has not yet been set, or change it if it has already been set.
     * @param para Identifying key (see constant keys) of the parameter to be modified.
     * @param value Parameter value.
     */
    @Override
    public void setParameter(int para, double[] value)
    {
        switch(para)
        {
            // The caller's array is stored as given, so later changes to it reach the next
            // calculate.
            case 204: Lambda_i = value;break;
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

            case 2: return Lambda;
            case 20: return Ro;
            case 29: return a;
            case 31: return Cca;
            case 24: return Wq;
            case 22: return Lq;
            case 21: return L;
            case 23: return W;
        }
        throw new ResultNotFoundException(result);
    }
    /**
     * Returns the vector result of a particular output result.
     * @param result The identifying key of the desired output result (see constants keys)
     * @return Returns the value of the desired output result.
     * @throws ResultNotFoundException Throws an exception if the specified result is not recognised or calculated in this algorithm.
     */
    @Override
    public double[] results(int result) throws ResultNotFoundException
    {
        // Returns the field arrays themselves; the next calculate overwrites their contents.
        switch(result)
        {
            case 211: return Wq_i;
            case 208: return W_i;
            case 212: return Lq_i;
            case 213: return L_i;
        }
        throw new ResultNotFoundException(result);
    }


}
