/**
 * Mu is stored by setParameter but no formula here reads it.
 */
public class GIM1 extends Queue
{
	double PI0,Ro,Mu,Ws,t;
	int n,r;
	double p0,pn,L,DN,Lq,DNq,ENq,W,Wt,PIwr,Wq,Dq,Wqt,PIqr;
	
	/**
	 * Example: PI0=0.5, Ro=0.5, Ws=1, n=2 gives pn=0.125, ENq=2, L=1, DN=2, Lq=0.5 and W=2.
	 */
	public void calculate()
	{
		double sigma=1-PI0;
		p0=1-Ro;
		pn=Ro*PI0*Math.pow(sigma, n-1);
		ENq=1/PI0;
		L=Ro/PI0;
		DN=L*(2-PI0-Ro)/PI0;
		Lq=L*sigma;
		DNq=Lq*(2/PI0-1-Lq);
		W=Ws/PI0;
		// Pw_gt_t is shared by Wt and Wqt, so it must be set after W.
		double Pw_gt_t=Math.exp(-t/W);
		// With W=2 and t=2, Wt=1-e^-1, about 0.632.
		Wt=1-Pw_gt_t;
		// r is a whole percentage; r=100 divides by zero and gives an infinite result.
		PIwr=W*Math.log(100.0/(100-r));
		Wq=W*sigma;
		Dq=W*W*(1-PI0*PI0);
		Wqt=1-sigma*Pw_gt_t;
		// Clamped at 0 because the log is negative when 100*sigma < 100-r; with sigma=0.5 and r=90 it
		// gives 2*ln(5), about 3.22.
		PIqr=Math.max(0,W*Math.log(100*sigma/(100-r)));
	}
	public int[] resultsCalculated()
	{
		// p0, pn, L, DN, Lq, DNq, ENq, W, Wt, PIwr, Wq, Dq, Wqt, PIqr
		int res[]=
		{
			39, 42, 21,
			55, 22, 56,
			28, 23, 45,
			37, 24, 60,
			46, 38
		};
		return res;
	}
	/**
	 * Order must match parametersModel, one spinner per id.
	 */
	public int[] parametersNeeded()
	{
		// PI0, Ro, Mu, Ws, n, t, r
		int res[]
		={
			10, 20, 1, 
			0, 100, 101, 
			102
		};
		return res;
	}
	public SpinnerQueueModel[] parametersModel()
	{
		return new SpinnerQueueModel[]
		{
			new SpinnerQueueModel(new Double(.5),new Double(0),new Double(1),new Double(.1),false,false),
			new SpinnerQueueModel(new Double(0),new Double(0),null,new Double(.1)),
			new SpinnerQueueModel(new Double(1),new Double(0),null,new Double(.1),false,true),
			new SpinnerQueueModel(new Double(1),new Double(0),null,new Double(.1),false,true),
			new SpinnerQueueModel(new Integer(1), new Integer(1), null, new Integer(1)),
			new SpinnerQueueModel(new Double(0),new Double(0),null,new Double(.1)),
			new SpinnerQueueModel(new Integer(0), new Integer(0), null, new Integer(1))
		};
	}

	public void setParameter(int num, double value)
	{
		switch(num)
		{
			case 10:
				PI0=value;
				break;
			case 20:
				Ro=value;
				break;
			case 1:
				Mu=value;
				break;
			case 0:
				Ws=value;
				break;
			case 100:
				n=(int)value;
				break;
			case 101:
				t=value;
				break;
			case 102:
				r=(int)value;
				break;
			
		}
	}
	public double result(int num) throws ResultNotFoundException
	{
		switch(num)
		{
			case 39:
				return p0;
			case 42:
				return pn;
			case 21:
				return L;
			case 55:
				return DN;
            case 22:
            	return Lq;
			case 56:
				return DNq;
			case 28:
				return ENq;
			case 23:
				return W;
			case 45:
				return Wt;
			case 37:
				return PIwr;
			case 24:
				return Wq;
			case 60:
				return Dq;
			case 46:
				return Wqt;
			case 38:
				return PIqr;
            default:
            	throw new ResultNotFoundException(num);
		}
	}
}
