 /**
   * Modelo de tráfico M/M/c/c.
   *
   */
public class MMcc extends Queue
{
    // Basic parameters
    double Lambda;
    double Mu;
    double Ws;
    
    int c;
    
    int n;      // Number of people. For pn
    
    double t; // Time. For Wt
    
    //Resultados    
    // Gross Burden
    double a;   // Media of used channels
    
    double pn;  // Probability for n people in the system.
    
    double Bca;  // Fraction of refused clients
    double Lambdaa;	// Average actual entry rate
    double Ro;	// Occupation rate
    double L;	// Average number of people in the system
    double W;   // Time spent in system in general
    double Wt; // Probability of spending no more than t in the system
    
    
    
    /**
     * Mathematical model.
     * @throws WrongParameterException Threw an exception if parameters wrong (leading to a system that is not stable)
     */
    public void calculate() throws WrongParameterException 	
    {
        int i;
        double aux1;
        
        // Blocked clients are lost, so no stability check is needed; only n>c is rejected (501).
        if( n > c ) throw new WrongParameterException( 501 );
        
        a = Lambda * Ws;
        // Bca first accumulates the sum of a^i/i! for i=0..c, with aux1 as the current term. The
        // loop is split at n so that a^n/n! can be taken into pn.
        aux1 = a;
        Bca  = 1+a;
        for( i=2; i<=n; i++ ) {aux1 *= a/i; Bca += aux1; }
          
        // final probabilities and physical variables
        if( n>0 )   pn = aux1;
        else        pn = 1;
        
        // Remaining terms of the sum to complete the total
        for( i=Math.max( n+1 , 2 ); i<=c; i++ ) {aux1 *= a/i; Bca += aux1; }
        
        // pn has to be normalised before Bca is overwritten; n<=0 keeps 1 and gives the
        // empty-system probability. For a=2, c=2 the sum is 5 and p1=0.4.
        pn     /= Bca;
        // Last term over the full sum; the example gives 2/5=0.4.
        Bca    =  aux1/Bca;
        
        // Only admitted clients count. With Lambda=2, Ws=1, c=2: Lambdaa=1.2, L=1.2, Ro=0.6.
        Lambdaa     =  Lambda*(1-Bca) ;
        L           =  Lambdaa*Ws ;
        Ro          =  L/c ;
        // There is no queue, so time in the system is the service time alone.
        W           =  Ws ;
        
        // Exponential time in system with mean Ws.
        Wt          =  1 - Math.exp( -t/Ws );
        
    } 
 
    /**
     * Obtain the list of output variables calculated by the algorithm
     * @return An int[] containing the keys (see constant keys) of the calculated output variables (results).
     */
	public int[] resultsCalculated()
	{
		// a, pn, Bca, Lambdaa, Ro, L, W, Wt
		return new int[]{29, 42, 30, 26, 20, 21, 23, 45};
	}
    /**
     * Obtain the list of parameters that are mandatory and have to be entered by the user in order to calculate the algorithm
     * @return An int[] containing the keys (see constant keys) of the parameters necessary to calculate the algorithm.
     */
	public int[] parametersNeeded()
	{
		// Lambda, Mu, Ws, c, n, t
		return new int[]{2, 1, 0, 3, 100, 101};
	}

    /**
	 * Obtain a list of the input parameters. It can be used to adjust a JSpinner in a program.
	 * @return Returns an array of SpinnerQueueModel for each of the SpinnerQueueModel input parameters.
	 */
    @Override
    public SpinnerQueueModel[] parametersModel()
    {
        return new SpinnerQueueModel[]
        {
                new SpinnerQueueModel(1.0, 0.0, null, 0.1,false,true),      // Lambda
                new SpinnerQueueModel(1.0, 0.0, null, 0.1,false,true),      // Mu
                new SpinnerQueueModel(1.0, 0.0, null, 0.1,false,true),      // Ws
                new SpinnerQueueModel(1, 1, null, 1),       // c
                new SpinnerQueueModel(0, 0, null, 1),       // n
                new SpinnerQueueModel(0.0, 0.0, null, 0.1), // t
        };
    }

	/**
	 * Set a parameter that has not yet been set, or change it if it has already been set.
	 * @param parameter Identifying key (see constant keys) of the parameter to be modified.
	 * @param value Parameter value.
	 */
	public void setParameter(int parameter, double value)
	{ 		
		// Unknown keys are ignored; the int cast truncates c and n.
		switch(parameter)
		{
			case 0: Ws=value;break;
			case 1: Mu=value;break;
			case 2: Lambda=value;break;
			case 3: c=(int)value;break;

			case 100: n=(int)value;break;
			case 101: t=value;break;
		}
	}
    /**
	 * Returns the value of a particular output result
	 * @param result The identifying key of the desired output result (see constants keys)
	 * @return Returns the value of the desired output result.
	 * @throws ResultNotFoundException Throws an exception if the specified result is not recognised or calculated in this algorithm.
	 */
	public double result(int result) throws ResultNotFoundException
	{
		switch(result)
		{
		       case 29: return a;
               case 42: return pn;   
               case 30: return Bca;
			   case 26: return Lambdaa;	 
			   case 20: return Ro;	 
		       case 21: return L;	 
		       case 23: return W;
			   case 45: return Wt;	
        }
	throw new ResultNotFoundException(result);
	}

 
}
