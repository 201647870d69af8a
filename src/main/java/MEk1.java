public class MEk1 extends Queue
{
	double Lambda,Mu,Ws;
	int k,n;
	double Ro,Esn,Es2,Es3;
	double Wq,Lq,DNq,Eq,Eq2,Dq;
	double W,L,DN,Ew2,Dw;
	
	public void calculate() throws WrongParameterException
	{
		// Checks Mu and Ws, which every formula below uses.
		if(Lambda>=Mu||Lambda*Ws>=1)throw new WrongParameterException(503);
		double WsSq=Ws*Ws;
		Ro=Lambda*Ws;
		double RoSq=Ro*Ro;
		double twiceIdle=2-Ro-Ro;
		// k=0 makes jOverK infinite; the spinner's minimum is 1.
		double jOverK=1/(double)k;
		double momentFactor=1+jOverK;
		// Example: Lambda=0.5, Ws=1, k=1 gives Ro=0.5, Es2=2, Es3=6, Wq=1, Lq=0.5, W=2, L=1.
		Es2=WsSq*momentFactor;
		Es3=Ws*Es2*(1+jOverK+jOverK);
		Wq=Lambda*Es2/twiceIdle;
		double WqSq=Wq*Wq;
		Lq=Lambda*Wq;
		// Ro=0 gives a division by zero here.
		Eq=Wq/Ro;
		double idle=1-Ro;
		// lqByK and lqByFactor are two written forms of Lq.
		double lqByK=RoSq*(1+k)/(k*twiceIdle);
		DNq=lqByK*(1+lqByK +2*Ro*(k+2)/(3*k));
		double es3Term=Ro*(k+1)*(k+2)/(3*k*k*idle);
		double lqByFactor=RoSq*momentFactor/twiceIdle;
		Eq2=2*WqSq+WsSq*es3Term;
		DN=RoSq*es3Term+lqByFactor*lqByFactor+(1+twiceIdle)*lqByFactor+Ro*idle;
		Ew2=Eq2+Es2/idle;
		Dq=Eq2-WqSq;
		W=Wq+Ws;
		L=Lq+Ro;
		Dw=Ew2-W*W;
		// This loop must stay last because it steps jOverK up to j/k and momentFactor to 1+j/k,
		// while the formulas above read them at j=1.
		Esn=Ws;
		// With k=1: n=1 gives Ws, n=2 gives 2*Ws^2, n=3 gives 6*Ws^3.
		for(int i=1;i<n;i++)
		{
			Esn*=Ws*momentFactor;
			jOverK+=1.0/k;
			momentFactor=1+jOverK;
		}
	}
	public int[] resultsCalculated()
	{
		// Ro, Esn, Es2, Es3, Wq, Lq, DNq, Eq, Eq2, Dq, W, L, DN, Ew2, Dw
		int res[]=
		{
			20, 52, 50, 
			51, 24, 22, 
			56, 27, 49, 
			60, 23, 21, 
			55, 48, 59
		};
		return res;
	}
	public int[] parametersNeeded()
	{
		// Lambda, Mu, Ws, k, n
		int res[]=
		{
			2, 1, 0,
			7, 100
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
			new SpinnerQueueModel(new Integer(1), new Integer(1), null, new Integer(1))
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
			case 7:
				k=(int)value;
				break;
			case 100:
				n=(int)value;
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
			case 50:
				return Es2;
			case 51:
				return Es3;
			case 24:
				return Wq;
			case 22:
				return Lq;
			case 56:
				return DNq;
			case 27:
				return Eq;
			case 48:
				return Ew2;
			case 49:
				return Eq2;
			case 60:
				return Dq;
			case 23:
				return W;
			case 21:
				return L;
			case 55:
				return DN;
			case 59:
				return Dw;
			default:
				throw new ResultNotFoundException(num);
		}
	}
}
