/**
 * Model de tráfico M/M/c/K/K
 * 
 * 
 */
public class MMcKK extends Queue
{
	double Mu;
	double Alpha;
	int c;
	int K;

    int n;      // Number of people for the state probability pn
    double t; // Time. For Wqt and Wt

	double EO;  // 1/Alpha time on
	double Ws;  // 1/mu time service

	//Resultados
	double p0;	// Probability of an empty system

	double pn;  // Probability for n people in the system.

	double Lq;	// Average number of people in the queue
	double Wq;	// Waiting time in queue
	double Lambda;	// Average actual entry rate
	double W;	// Waiting time

	double L;	// Average number of people in the system
	
	double qn;	// Probability that an entering client finds n people in the system

	double Wqt; // Waiting time in queue distribution at t
	double Wt;  // Time in system distribution at t

	double Eq; // Mean waiting time of the clients that have to wait

	/**
	 * Mathematical model.
	 * @throws WrongParameterException Throws an exception if the parameters are wrong (resulting system not stable).
	 */
    @Override
	public void calculate() throws WrongParameterException	{
		// K sources sharing c channels need K>c (502); n may not exceed K (500).
		if(K<=c)
		{
			throw new WrongParameterException(502);
		}

		if(n>K)
		{
			throw new WrongParameterException(500);
		}

		//////////MULTI-CHANNEL/////////////////////
		EO = 1.0/Alpha;
		Ws=1.0/Mu;

		// ratio is Mu/Alpha, so invPow^i is (Alpha/Mu)^i. For Mu=1 and Alpha=0.5: EO=2, Ws=1,
		// ratio=2, invPow=0.5.
		double ratio = EO/Ws;
		double invPow = 1.0/ratio;        // (Ws/EO)^i
		// p0 holds the unnormalised sum of state weights until it is inverted; sumK1 runs the same
		// sum for K-1 sources and feeds Wqt.
		p0 = 1.0+K*invPow;                // Accumulates the inverse of p0
		double sumK1 = 1.0+(K-1)*invPow;  // Same sum for a population of K-1
		double numK = K;                  // K*(K-1)*...
		int rem;                          // Next factor of the products
		double numK1 = rem = K-1;         // (K-1)*(K-2)*...
		double fact = 1.0;                // i!
		double sumEq = K+K*rem*invPow;    // Weighted sum used for Eq
		int i = 2;
		// Each step multiplies numK by the next descending factor, so numK/fact is the binomial
		// coefficient K!/((K-i)!i!); rem is the factor still to be applied.
		while(i<c)
		{
			invPow/=ratio;
			fact*=i;
			numK*=rem;
			numK1*=(rem-1);
			double coefK = numK/fact;
			double coefK1 = numK1/fact;
			p0+=coefK*invPow;
			sumK1+=coefK1*invPow;
			sumEq+=(rem-1)*coefK*invPow;
			i++;
			rem--;
		}

		// Term for c people in the system
		double powC = invPow/ratio;
		double factN = fact*c;
		double numKN = numK*rem;
		double numK1N = numK1*(--rem);
		p0+=numKN/factN*powC;
		double sumK1Total = sumK1+numK1N/factN*powC;
		double factC = factN;             // c!
		double cPow = 1.0;                // c^(j-c)
		// Lq collects (j-c)-weighted terms without p0 and is scaled only once p0 is final.
		Lq = 0.0;
		int j = c+1;
		while(j<K)
		{
			powC/=ratio;
			factN*=j;
			cPow*=c;
			numKN*=rem;
			numK1N*=(rem-1);
			double coefK = numKN/factN;
			double coefK1 = numK1N/factN;
			double scale=factN/cPow/factC;
			Lq+=scale*coefK*powC*(j-c);
			p0+=scale*coefK*powC;
			sumK1Total+=scale*coefK1*powC;
			j++;
			rem--;
		}

		// Term for K people in the system
		double powK = powC/ratio;
		double factK = factN*K;
		double cPowK = cPow*c;
		double numLast = numKN*rem;
		double coefLast = numLast/factK;
		double scaleK = factK/cPowK/factC;
		Lq+=scaleK*coefLast*powK*(K-c);
		p0+=scaleK*coefLast*powK;
		p0 = 1.0/p0;
		double invSumK1 = 1.0/sumK1Total;

		// n==0 keeps pn equal to p0.
		pn = p0;
		if(n>0)
		{
			int lim = Math.min(n,c);
			double powN = numLast = 1.0;
			double factPn = 1.0;
			int src = K;
			int k = 1;
			while(k<=lim)
			{
				factPn*=k;
				numLast*=src;
				powN/=ratio;
				k++;
				src--;
			}
			if(n<=c)
			{
				pn = numLast/factPn*powN*p0;
			}
			else
			{
				double cPowN = 1.0;
				for(k=c+1; k<=n; k++)
				{
					factPn*=k;
					numLast*=src--;
					powN/=ratio;
					cPowN*=c;
				}
				pn = factPn/factC/cPowN*numLast/factPn*powN*p0;
			}
		}

		//////////////DISTRIBUTIONS AT TIME t/////////////
		double cRatio = c*ratio;
		double cRatioT = c*(ratio+t*Mu);
		double factT = 1.0;
		double powA = 1.0;
		double powB = 1.0;
		double sumA = 1.0;                // Truncated series of e^cRatio
		double sumB = 1.0;                // Truncated series of e^cRatioT
		for(int m=1; m<=K-c-1; m++)
		{
			factT*=m;
			powA*=cRatio;
			powB*=cRatioT;
			sumA+=powA/factT;
			sumB+=powB/factT;
		}
		double factKc1 = factT;           // (K-c-1)!
		// Carries factT on to (K-1)! and powA on to cRatio^(K-1).
		for(int m=K-c; m<=K-1; m++)
		{
			factT*=m;
			powA*=cRatio;
		}
		// Multiplying by e^-x turns the truncated series into Poisson cumulative probabilities
		// instead of large raw sums; lastA is the Poisson probability of exactly K-1 at mean
		// cRatio.
		double expA = Math.exp(-cRatio);
		double truncA = sumA*expA;
		double lastA = expA*(powA/factT);
		double truncB = sumB*Math.exp(-cRatioT);
		// Wqt holds an intermediate value that coefW reads, so coefW must be computed before Wqt
		// is complemented.
		Wqt = Math.pow(c,c)*truncA*invSumK1/(factC*lastA);
		double coefW = Wqt/(c-1)/factKc1;
		Wqt = 1.0-Wqt*truncB/truncA;
		Wt = 1.0-(1.0+coefW)*Math.exp(-t/Ws)+coefW*truncB/truncA;

		// Must follow the inversion of p0.
		Lq*=p0;
		// Follows from Lambda=K/(EO+Wq+Ws) and Lq=Lambda*Wq. For K=3, Lq=0.5, EO=2, Ws=1: Wq=0.6,
		// Lambda about 0.833, W=1.6, L about 1.33.
		Wq = Lq*(EO+Ws)/(K-Lq);
		Lambda = K/(EO+Wq+Ws);
		// Cycle time K/Lambda minus the time on EO, which equals Wq+Ws.
		W = K/Lambda-EO;
		L = Lambda*W;

		double fracWait = 1.0-p0/(K-L)*sumEq;
		Eq = Wq/fracWait;

		// An arrival comes from one of the K-n sources outside the system, so pn is weighted by
		// K-n; these weights sum to K-L. With n==K no source can arrive, hence NaN.
		if(n<K)
		{
			qn = (K-n)*pn/(K-L);
		}
		else
		{
			qn = Double.NaN;
		}
	} 
	/**
	 * Obtain the list of output variables calculated by the algorithm
	 * @return An int[] containing the keys (see constant keys) of the calculated output variables (results).
	 */
    @Override
	public int[] resultsCalculated()
	{
		// EO, Ws, p0, pn, Lq, Wq, Lambda, W, L, qn, Wqt, Wt, Eq
		return new int[]{33, 0, 39, 42, 22, 24, 2, 23, 21, 44, 46, 45, 27};
	}
	/**
	 * Obtain the list of parameters that are mandatory and have to be entered by the user in order to calculate the algorithm
	 * @return An int[] containing the keys (see constant keys) of the parameters necessary to calculate the algorithm.
	 */
    @Override
	public int[] parametersNeeded()
	{
		// Mu, Alpha, c, K, n, t
		return new int[]{1, 5, 3, 4, 100, 101};
	}

	/**
		* Obtain a list of the input parameters. It can be used to adjust a JSpinner in a program.
		* @return Returns an array of SpinnerQueueModel for each of the SpinnerQueueModel input parameters.
		*/
	@Override
	public SpinnerQueueModel[] parametersModel()
	{
		// Entries follow the order of parametersNeeded: Mu, Alpha, c, K, n, t.
		return new SpinnerQueueModel[]
			{
				new SpinnerQueueModel(1.0, 0.0, null, 0.1,false,true),
				new SpinnerQueueModel(1.0, 0.0, null, 0.1,false,true),
				new SpinnerQueueModel(2, 2, null, 1),
				new SpinnerQueueModel(3, 3, null, 1),
				new SpinnerQueueModel(0, 0, null, 1),
				new SpinnerQueueModel(0.0, 0.0, null, 0.1),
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
		// Unknown keys are ignored; Lambda is a result here, not an input.
		switch(para)
		{
			case 1: Mu=value;break;
			case 5: Alpha=value;break; 
			case 3: c=(int)value;break;
			case 4: K=(int)value;break; 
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
    @Override
	public double result(int result) throws ResultNotFoundException
	{
		switch(result)
		{
		       case 33: return EO;
			   case 0: return Ws;
			   case 39: return p0;
		       case 42: return pn;
		       case 21: return L;
		       case 22: return Lq;
		       case 2: return Lambda;
		       case 23: return W;
		       case 24: return Wq;
		       case 44: return qn;
		       case 45: return Wt;
		       case 46: return Wqt;
               case 27: return Eq;
		}
		throw new ResultNotFoundException(result);
	}
}
