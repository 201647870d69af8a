public class MD1 extends Queue
{
	double Lambda,Mu,Ws,t;
	int n;
	double Ro,Esn,p0,p1,pn;
	double Wq,Wq0,Eq2,Dq,Lq,DNq;
	double W,Ew2,Dw,L,DN;
	
	public void calculate() throws WrongParameterException
	{
		// The check covers Mu and Ro below, which uses Ws.
		if(Lambda>=Mu||Lambda*Ws>=1)throw new WrongParameterException(503);
		Ro=Lambda*Ws;
		double idle=1-Ro;
		double twiceIdle=2*idle;
		Esn=Math.pow(Ws, n);
		p0=idle;
		p1=idle*(Math.exp(Ro)-1);
		// pn needs n of at least 2; otherwise it is NaN.
		if(n>1)
		{
			double kRo=Ro;
			pn=0;
			// fact starts as (n-1)!, in a double so that it does not overflow.
			double fact=1;
			for(int i=2;i<n;i++)fact*=i;
			int term=1;
			// Runs n times with i from n-1 down to 0, while kRo steps through Ro, 2Ro, ... nRo.
			for(int i=n-1;term<=n;i--,term++)
			{
				// The term for i uses fact equal to i!; at i=0, Math.pow gives 1/kRo.
				pn+=((i%2)==1?-1:1)*Math.pow(kRo, i-1)*(kRo+i)*Math.exp(kRo)/fact;
				// Steps i! down to (i-1)!; at i=0 it becomes infinite just as the loop ends.
				fact/=i;
				kRo+=Ro;
			}
			pn*=idle;
		}
		else pn=Double.NaN;
		// Example: Lambda=0.5, Ws=1 gives Ro=0.5, Wq0=1, Wq=0.5, Lq=0.25, W=1.5, L=0.75 and Eq2
		// about 0.833.
		Wq0=Ws/twiceIdle;
		Wq=Ro*Wq0;
		double WqSq=Wq*Wq;
		double WsSq=Ws*Ws;
		Eq2=2*WqSq+Ro*WsSq/(3*idle);
		Dq=Eq2-WqSq;
		Lq=Lambda*Wq;
		DNq=2*Ro*Lq/3+Lq*Lq+Lq;
		W=Wq+Ws;
		Ew2=Eq2+WsSq/idle;
		Dw=Ew2-W*W;
		L=Lq+Ro;
		DN=DNq+Lq*twiceIdle+Ro*idle;
	}
	public int[] resultsCalculated()
	{
		// Ro, Esn, p0, p1, pn, Wq, Wq0, Eq2, Dq, Lq, DNq, W, Ew2, Dw, L, DN
		int res[]=
		{
			20, 52, 39, 
			40, 42, 24, 
			25, 49, 60, 
			22, 56, 23, 
			48, 59, 21, 
			55
		};
		return res;
	}
	
	public int[] parametersNeeded()
	{
		// Lambda, Mu, Ws, n, t
		int res[]=
		{
			2, 1, 0,
			100, 101
		};
		return res;
	}
	
	public SpinnerQueueModel[] parametersModel()
	{
		return new SpinnerQueueModel[]
		{
			new SpinnerQueueModel(new Double(1),new Double(0),null,new Double(.1),false,true),
			new SpinnerQueueModel(new Double(1),new Double(0),null,new Double(.1),false,true),
			new SpinnerQueueModel(new Double(1),new Double(0),null,new Double(.1),false,true),
			new SpinnerQueueModel(new Integer(1), new Integer(1), null, new Integer(1)),
			new SpinnerQueueModel(new Double(0),new Double(0),null,new Double(.1))
		};
	}

	public void setParameter(int num, double value)
	{
		switch(num)
		{
			case 0:
				Ws=value;
				break;
			case 1:
				Mu=value;
				break;
			case 2:
				Lambda=value;
				break;
			case 100:
				n=(int)value;
				break;
			case 101:
				t=value;
				break;
			default:
				break;
		}
	}
	public double result(int num) throws ResultNotFoundException
	{
		switch(num)
		{
			case 20:
				return Ro;
			case 52:
            	return Esn;
            case 39:
                return p0;
			case 40:
				return p1;
			case 42:
				return pn;
			case 23:
				return W;
			case 24:
				return Wq;
			case 25:
				return Wq0;
			case 48:
				return Ew2;
			case 60:
				return Dq;
			case 22:
				return Lq;
			case 56:
				return DNq;
			case 59:
				return Dw;
			case 49:
				return Eq2;
			case 21:
				return L;
			case 55:
				return DN;
			default:
				throw new ResultNotFoundException(num);
		}
	}
}
