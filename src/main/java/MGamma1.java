/**
 * Computes single-server measures for gamma service with mean Ws and shape Beta. The squared
 * coefficient of variation 1/Beta fixes the second and third service moments. From these,
 * calculate derives the means, second moments and variances of queueing time, response time and
 * customer counts, and finally the n-th service moment. Both Lambda >= Mu and a load Lambda*Ws of
 * 1 or more are rejected.
 */
public class MGamma1 extends Queue
{
	double Lambda;
	double Mu;
	double Ws;
	double Beta;
	int n;
	double	Ro;
	double	Esn;
	double	Cs2;
	double	Es2;
	double	Es3;
	double	Wq;
	double	Lq;
	double	DNq;
	double	Eq;
	double	Eq2;
	double	Dq;
	double	W;
	double	L;
	double	DN;
	double	Ew2;
	double	Dw;


	public MGamma1 ()
		{
		}


	public void calculate() throws WrongParameterException
		{
		// Ro and every result use Lambda*Ws, so the check covers it as well as Mu.
		if((Lambda >= Mu) || (Lambda * Ws >= 1.0)) throw new WrongParameterException(503);

		double	ws2 = ( Ws * Ws );
		Ro = Lambda * Ws;
		double	ro2 = ( Ro * Ro );
		double	w2r = ( 2.0 * ( 1.0 - Ro ) );
		// Beta 0.5, the spinner default, gives Cs2 2; Beta 0, which the spinner allows, divides by
		// zero and yields infinity.
		Cs2 = 1.0 / Beta;
		Es2 = ws2 * ( 1.0 + Cs2);
		// For example, Ws 1 and Cs2 2 give Es2 3 and Es3 3 * 1 * 5 = 15.
		Es3 = ((Es2 * Ws) * ( 1.0 + Cs2+ Cs2));
		// With Lambda 0.5, Ws 1 and Cs2 2, Eq = 2 * 3/2 = 3, and Wq scales it by Ro to 1.5.
		Eq =  ( Ws / ( 1.0 - Ro ))*(1.0 + Cs2)/2.0;
		Wq = Ro * Eq;
		Lq = Lambda * Wq;
		W = Wq + Ws;
		L = Lq + Ro;
		double	td = ( 1.0 - Ro );
		double	tn = (1.0 + Cs2 + Cs2);
		DNq = ( ro2 * ( 1.0 + Cs2 ) / w2r )* ( 1.0 + (( ro2 * ( 1.0 + Cs2 )/w2r )) + ( 2.0 * Ro * tn/ 3.0  ));
		Eq2 = (2.0 * ( Wq * Wq )) + ( ws2 * ( Ro * ( 1.0 + Cs2) * (1.0 + Cs2 +Cs2) / ( 3.0 * td ) ));
		DN = ( ro2 * ( Ro * ( 1.0 + Cs2 ) * (1.0 + Cs2 +Cs2) / ( 3.0 * td ) ) + (( ro2 * ( 1.0 + Cs2 )/w2r ) *
			 ( ro2 * ( 1.0 + Cs2 )/w2r )) + (( ro2 * ( 1.0 + Cs2 )*( 1.0 + w2r ))/w2r )
			+ ( Ro * ( 1.0 - Ro )));
		Ew2 = Eq2 + (( ws2 * ( 1.0 + Cs2 )) / ( 1.0 - Ro ));
		Dq = Eq2 - ( Wq * Wq );
		Dw = Ew2 - ( W * W );

		// n-th moment of the gamma service time: Ws^n * prod (1 + k*Cs2), k = 1..n-1
		Esn = Ws;
		double	cs = 0.0;
 		// An n of 0 or 1 skips the loop and leaves Esn at Ws; n 3 gives Ws * Ws(1+Cs2) *
 		// Ws(1+2Cs2).
 		for (int i = 1; i < n; i++) {
			cs += Cs2;
    			Esn *= Ws * (1.0 + cs);
		}
		}

	public int[] resultsCalculated()
	{
		int []ids={20,52,53,50,51,24,22,
			56,27,49,60,23,21,55,
			48,59
			};
	return ids;
	}

	public int[] parametersNeeded() {

		// There are five ids, the same count as the five spinner models below.
		int[] ids={2,1,0,6,100		};
		return ids;
	}

	public SpinnerQueueModel[] parametersModel(){
		return new SpinnerQueueModel[]{
			new SpinnerQueueModel(new Double(1.0),new Double(0.0),null,new Double(0.1),false,true),
			new SpinnerQueueModel(new Double(1.0),new Double(0.0),null,new Double(0.1),false,true),
			new SpinnerQueueModel(new Double(1.0),new Double(0.0),null,new Double(0.1),false,true),
			new SpinnerQueueModel(new Double(0.5),new Double(0.0),new Double(1.0),new Double(0.1),false,false),
			new SpinnerQueueModel(new Integer(1),new Integer(1),null,new Integer(1)),



		};
	}

	public void setParameter(int param,double value)
		{
		switch(param){
			case 2: Lambda = value;break;
			case 1: Mu = value;break;
			case 0: Ws = value; break;
			case 6: Beta = value; break;
			case 100: n = (int) value; break;
			}
		}

	public double result(int result) throws ResultNotFoundException
		{
		switch(result) {
			case 20: return Ro;
			case 52: return Esn;
			case 53: return Cs2;
			case 50: return Es2;
			case 51: return Es3;
			case 23: return W;
			case 21 : return L;
			case 24: return Wq;
			case 22: return Lq;
			case 56 : return DNq;
			case 27 : return Eq;
			case 49 : return Eq2;
			case 60 : return Dq;
			case 55 :return DN ;
			case 48 : return Ew2;
			case 59 : return Dw;
			default: throw new ResultNotFoundException(result);
    			}
		}
}
