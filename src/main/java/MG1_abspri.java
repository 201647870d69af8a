/**
 * Computes per-class and overall waiting times, queue lengths and their variances for a
 * single-server queue with O priority classes, where index 0 is served first. Setting code 201
 * fixes O and allocates the per-class output arrays, so it must come before calculate. The four
 * input arrays are then set by reference and need at least O entries each. calculate merges the
 * classes into overall moments and checks the total load. It then walks the classes in priority
 * order, carrying the cumulative load forward, and ends by forming the overall figures.
 */
public class MG1_abspri extends Queue
{
	int O;
	double Lambda_i[],Es_i[],Es2_i[],Es3_i[];
	double Lambda,Ws,Es2,Es3,Wq,W,Lq,L,Dw,Eq2,Dq;
	double Wq_i[],Lq_i[],W_i[],L_i[],Dw_i[],Dq_i[],Eq2_i[];
	
	public void calculate() throws WrongParameterException
	{
		Lambda=0;
		for(int i=0;i<O;i++)Lambda+=Lambda_i[i];
		Es3=Es2=Ws=0;
		for(int i=0;i<O;i++)
		{
			// Each class's share of the arrivals weights its service moments. If every rate is 0,
			// Lambda is 0 and the shares are NaN.
			double share=Lambda_i[i]/Lambda;
			Ws+=share*Es_i[i];
			Es2+=share*Es2_i[i];
			Es3+=share*Es3_i[i];
		}
		// The load of all classes, Lambda*Ws, must stay below 1, or the 1-cumulativeLoad
		// denominators fail.
		if(Lambda*Ws>=1)throw new WrongParameterException(508);
		// Lambda*Ws equals the sum of Lambda_i*Es_i, so with non-negative inputs each
		// cumulativeLoad stays below 1 once the check passes.
		double cumulativeLoad=0,prevCumulativeLoad=0;
		Eq2=Dw=Wq=0;
		for(int i=0;i<O;i++)
		{
			double share=Lambda_i[i]/Lambda;
			double serviceVariance=Es2_i[i]-Es_i[i]*Es_i[i];
			// cumulativeLoad is the load of classes 0 through i, and prevCumulativeLoad the load of
			// classes before i.
			cumulativeLoad += Lambda_i[i]*Es_i[i];
			double remainingLoad=1-cumulativeLoad;
			double prevRemainingLoad=1-prevCumulativeLoad;
			W_i[i] = 1/prevRemainingLoad;
			double prefixLambdaEs3=0,prefixLambdaEs2=0;
			// sums over the higher priority classes
			for(int j=0;j<i;j++)
			{
				prefixLambdaEs2+=Lambda_i[j]*Es2_i[j];
				prefixLambdaEs3+=Lambda_i[j]*Es3_i[j];
			}
			// the same sums including the current class
			double cumulativeLambdaEs2=prefixLambdaEs2+Lambda_i[i]*Es2_i[i];
			double cumulativeLambdaEs3=prefixLambdaEs3+Lambda_i[i]*Es3_i[i];
			// With one class, Lambda=0.5, Es=1 and Es2=2: W=(1+0.5*2/(2*0.5))/1=2 and Wq=1.
			W_i[i]*=Es_i[i]+cumulativeLambdaEs2/(2*remainingLoad);
			Wq_i[i]=W_i[i]-Es_i[i];
			double prevRemainingLoadPow=prevRemainingLoad*prevRemainingLoad;
			Dw_i[i]=serviceVariance/prevRemainingLoadPow;
			Dw_i[i]+=cumulativeLambdaEs3/(3*prevRemainingLoadPow*remainingLoad);
			Dw_i[i]+=cumulativeLambdaEs2*cumulativeLambdaEs2/(4*prevRemainingLoadPow*remainingLoad*remainingLoad);
			// prevRemainingLoadPow becomes prevRemainingLoad cubed, for the terms that involve higher
			// classes.
			prevRemainingLoadPow*=1-prevCumulativeLoad;
			Dw_i[i]+=Es_i[i]*prefixLambdaEs2/prevRemainingLoadPow;
			Dw_i[i]+=cumulativeLambdaEs2*prefixLambdaEs2/(2*prevRemainingLoadPow*remainingLoad);
			Lq_i[i]=Lambda_i[i]*Wq_i[i];
			Wq+=share*Wq_i[i];
			L_i[i]=Lambda_i[i]*W_i[i];
			// Dw gathers the weighted second moments of W_i here; subtracting W*W afterwards turns
			// it into the overall variance.
			Dw+=share*(Dw_i[i]+W_i[i]*W_i[i]);
			Dq_i[i]=Dw_i[i]-serviceVariance;
			Eq2_i[i]=Dq_i[i]+Wq_i[i]*Wq_i[i];
			Eq2+=share*Eq2_i[i];
			// Must be the loop's last step, so the formulas above read the load of the classes
			// before i.
			prevCumulativeLoad=cumulativeLoad;
		}
		W=Wq+Ws;
		Dw-=W*W;
		Lq=Lambda*Wq;
		L=Lambda*W;
		Dq=Eq2-Wq*Wq;
	}
	
	public int[] resultsCalculated()
	{
		// Lambda, Ws, Es2, Es3, Wq, W, Lq, L, Dw, Eq2, Dq
		int res[]=
		{
			2, 0, 
			50, 51, 
			24, 23, 
			22, 21, 
			59, 49, 
			60
		};
		return res;
	}
	
	public int[] extraResultsCalculated()
	{
		// Wq_i, Lq_i, W_i, L_i, Dw_i, Dq_i, Eq2_i
		int res[]=
		{
			211,212,
			208,213,
			209,214,
			215
		};
		return res;
	}
	
	public int[] parametersNeeded()
	{
		// O
		int res[]={201};
		return res;
	}
	
	public SpinnerQueueModel[] parametersModel()
	{
		return new SpinnerQueueModel[]
		{
			new SpinnerQueueModel(new Integer(2), new Integer(1), null, new Integer(1))
		};
	}

	
	public int[] extraParametersNeeded()
	{
		// Lambda_i, Es_i, Es2_i, Es3_i
		int res[]=
		{
			204,
			205,
			206,
			207
		};
		return res;
	}
	
	public void setParameter(int num, double value)
	{
		switch(num)
		{
			case 201:
				O=(int)value;
				// Each new O replaces the output arrays, discarding earlier results.
				Wq_i=new double[O];
				Lq_i=new double[O];
				W_i=new double[O];
				L_i=new double[O];
				Dw_i=new double[O];
				Dq_i=new double[O];
				Eq2_i=new double[O];				
				break;
		}
	}
	
	public void setParameter(int num, double values[])
	{
		switch(num)
		{
			case 204:
				// The caller's array is kept, not copied, so later edits to it reach the next
				// calculate.
				Lambda_i=values;
				break;
			case 205:
				Es_i=values;
				break;
			case 206:
				Es2_i=values;
				break;
			case 207:
				Es3_i=values;
				break;
		}
	}
	
	
	public double result(int num) throws ResultNotFoundException
	{
		switch(num)
		{
			case 2:
				return Lambda;
			case 0:
				return Ws;
			case 50:
				return Es2;
			case 51:
				return Es3;
			case 24:
				return Wq;
			case 23:
				return W;
			case 22:
				return Lq;
			case 21:
				return L;
			case 59:
				return Dw;
			case 49:
				return Eq2;
			case 60:
				return Dq;
            default:
				throw new ResultNotFoundException(num);
		}
	}

	/**
	 * Returns the internal arrays, which the next calculate overwrites.
	 */
	public double[] results(int num) throws ResultNotFoundException
	{
		switch(num)
		{
			case 211:
				return Wq_i;
			case 212:
				return Lq_i;
			case 208:
				return W_i;
			case 213:
				return L_i;
			case 209:
				return Dw_i;
			case 214:
				return Dq_i;
			case 215:
				return Eq2_i;
			default:
				throw new ResultNotFoundException(num);
		}
	}
}
