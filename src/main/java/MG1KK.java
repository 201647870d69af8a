/**
 * Computes measures for a single-server queue fed by K sources, taking the idle probability p0 as
 * an input. Utilization is Ro=1-p0, and throughput Lambda follows from Ro and the mean service
 * time. W comes from the source cycle, and L, Wq and Lq follow from Little's law. Inputs are set
 * by numeric code before calculate runs.
 */
public class MG1KK extends Queue
{
	double Mu,Alpha,p0;
	int K;
	double EO,Ws,Ro,Lambda,W,L,Wq,Lq;
	
	public void calculate()
	{
		EO=1/Alpha;
		Ws=1/Mu;
		// With the default p0=0, Ro is 1. With p0=1, Lambda is 0 and W becomes infinite.
		Ro=1-p0;
		Lambda=Ro/Ws;
		// Example: Mu=1, Alpha=1, p0=0.5 and K=2 give Lambda=0.5 and W=2/0.5-1=3. They then give
		// L=1.5, Wq=2 and Lq=1.
		W=K/Lambda-EO;
		L=Lambda*W;
		Wq=W-Ws;
		Lq=Lambda*Wq;
	}
	
	public int[] resultsCalculated()
	{
		// EO, Ws, Ro, Lambda, W, L, Wq, Lq
		int results[]=
		{
			33,0,20,2,23,21,24,22
		};
		return results;
	}

	public int[] parametersNeeded()
	{
		// Mu, Alpha, p0, K
		int parameters[]={1,5,39,4};
		return parameters;
	}

	public SpinnerQueueModel[] parametersModel()
	{
		return new SpinnerQueueModel[]
		{
			new SpinnerQueueModel(new Double(1),new Double(0),null,new Double(.1),false,true),
			new SpinnerQueueModel(new Double(1),new Double(0),null,new Double(.1),false,true),
			new SpinnerQueueModel(new Double(0),new Double(0),null,new Double(.1)),
			new SpinnerQueueModel(new Integer(1), new Integer(1), null, new Integer(1))
		};
	}

	public void setParameter(int num, double value)
	{
		switch(num)
		{
			case 1:
				Mu=value;
				break;
			case 5:
				Alpha=value;
				break;
			case 39:
				p0=value;
				break;
			case 4:
				K=(int)value;
		}
	}
	
	public double result(int num) throws ResultNotFoundException
	{
		switch(num)
		{
			case 33:
				return EO;
			case 0:
				return Ws;
			case 20:
				return Ro;
            case 2:
            	return Lambda;
            case 23:
            	return W;
            case 21:
            	return L;
            case 24:
            	return Wq;
            case 22:
            	return Lq;
            default:
            	throw new ResultNotFoundException(num);
		}
	}
}
