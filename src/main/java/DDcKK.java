/**
 * Computes steady-state measures for a queue with c servers fed by K sources, from service rate Mu
 * and source rate Alpha. A caller sets each input by its numeric code through setParameter, then
 * runs calculate, which fills the result fields. It then reads each field by the code that result
 * maps to it. The codes are the ones that parametersNeeded and resultsCalculated list.
 */
public class DDcKK extends Queue
{
	double Mu, Alpha;
	int c,K;
	double EO,Ws,Ro,Lambda,W,L,Wq,Lq;
	
	public void calculate()
	{
		EO=1/Alpha;
		Ws=1/Mu;
		double ratio=EO/Ws;
		// c*(1+ratio) is a double, so the int K is divided in floating point. With Mu=1, Alpha=1,
		// c=1 and K=1, ratio is 1 and Ro is 1/2=0.5. Lambda is then 0.5, and W is 1/0.5-1=1.
		Ro=Math.min(1,K/(c*(1+ratio)));
		Lambda=c*Ro*Mu;
		// W comes from the source cycle: each of the K sources returns every K/Lambda time units,
		// and EO of that time is spent away from the queue.
		W=K/Lambda-EO;
		L=Lambda*W;
		Wq=W-Ws;
		Lq=Lambda*Wq;
	}
	public int[] resultsCalculated()
	{
		// EO, Ws, Ro, Lambda, W, L, Wq, Lq
		int res[]=
		{
			33,0,20,2,23,21,24,22
		};
		return res;
	}
	public int[] parametersNeeded()
	{
		// Mu, Alpha, c, K
		int res[]={1,5,3,4};
		return res;
	}
	public SpinnerQueueModel[] parametersModel()
	{
		return new SpinnerQueueModel[]
		{
			new SpinnerQueueModel(new Double(1),new Double(0),null,new Double(.1),false,true),
			new SpinnerQueueModel(new Double(1),new Double(0),null,new Double(.1),false,true),
			new SpinnerQueueModel(new Integer(1), new Integer(1), null, new Integer(1)),
			new SpinnerQueueModel(new Integer(1), new Integer(1), null, new Integer(1))
		};
	}

	/**
	 * Codes not in the switch are ignored. The counts c and K are truncated toward zero.
	 */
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
			case 3:
				c=(int)value;
				break;
			case 4:
				K=(int)value;
				break;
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
