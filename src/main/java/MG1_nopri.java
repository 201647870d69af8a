/**
 * Models one server shared by O customer classes with no priority order: calculate sums the class
 * arrival rates, mixes the class service moments by arrival share and rejects a load of 1 or more.
 * It then derives the common queueing-time mean and variance, followed by per-class and mixed
 * response moments. setParameter id 201 must come first, since it sizes the per-class output
 * arrays.
 */
public class MG1_nopri extends Queue{
	int O;
	double[] Lambda_i;
	double[] Es_i;
	double[] Es2_i;
	double[] Es3_i;
    double Lambda;
	double Ws;
	double Es2;
	double Es3;
	double Ro;
	double Wq;
    double W;
	double Dq;
	double Ew2;
	double Dw;
	double[] W_i;
	double[] Dw_i;
	double[] Ew2_i;
	
	public MG1_nopri(){
	}
	
	public void calculate() throws WrongParameterException {
		Lambda = 0.0;
		for(int i = 0 ; i < O ; i++)
			Lambda += Lambda_i[i];
		Es3 = Es2 = Ws = 0.0;
		for(int i = 0 ; i < O ; i++) {
			// If every class rate is zero, Lambda is 0 and each share is 0/0 = NaN; Ro is then
			// NaN, which passes the check below, so every result comes out NaN.
			double share = Lambda_i[i] / Lambda;
			Ws += share * Es_i[i];
			Es2 += share * Es2_i[i];
			Es3 += share * Es3_i[i];
		}
		Ro = Lambda * Ws;
		if(Ro >= 1.0)
			throw new WrongParameterException(508);
		// Mean queueing time is shared by all classes because none is served ahead of another;
		// e.g. Lambda 0.5, mixed Es2 2.0 and Ro 0.5 give 0.5*2/(2-1) = 1.0.
		Wq = Lambda * Es2 / (2.0 - 2.0*Ro);
		Dq = Lambda*Es3/(3.0 - 3.0*Ro) + Lambda*Lambda*Es2*Es2/(4.0 * Math.pow(1.0 - Ro, 2.0));
		Ew2 = W = 0.0;
		for(int i = 0 ; i < O ; i++) {
			double share = Lambda_i[i] / Lambda;
			W_i[i] = Wq + Es_i[i];
			W += share * W_i[i];
			// Per-class response variance adds the common queueing variance Dq to this class's
			// service variance Es2_i - Es_i^2.
			Dw_i[i] = Dq + Es2_i[i] - Es_i[i]*Es_i[i];
			Ew2_i[i] = Dw_i[i] + W_i[i] * W_i[i];
			Ew2 += share * Ew2_i[i];
		}
		Dw = Ew2 - W*W;
	}
	
	public int[] resultsCalculated(){
		return new int[]{
						 2,
						 0,
						 50,
						 51,
						 20,
						 24,
						 23,
						 60,
						 48,
						 59};
	}
	
	public int[] extraResultsCalculated(){
		return new int[]{
						 208,
						 209,
						 210
						};
	}
	
	public int[] parametersNeeded(){return new int[]{201};}
	
	public SpinnerQueueModel[] parametersModel() {
		return new SpinnerQueueModel[]{
						new SpinnerQueueModel(new Integer(2), new Integer(1), null, new Integer(1))
						};
	}

	public int[] extraParametersNeeded() {return new int[]{204, 205, 206, 207};}
	
	public void setParameter(int param, double value) {
		switch(param) {
			case 201:
				O = (int) value;
				W_i = new double[O];
				Dw_i = new double[O];
				Ew2_i = new double[O];
				break;
			}
	}
	
	public void setParameter(int param, double value[]){
		switch(param) {
			case 204: Lambda_i = value; break;
			case 205: Es_i = value; break;
			case 206: Es2_i = value; break;
			case 207: Es3_i = value; break;
			default: break;
		}
	}
	
	public double result(int result) throws ResultNotFoundException {
		switch(result) {
			case 0: return Ws;
			case 2: return Lambda;
			case 20: return Ro;
			case 24: return Wq;
			case 23: return W;
			case 50: return Es2;
			case 51: return Es3;
			case 48: return Ew2;
			case 59: return Dw;
			case 60: return Dq;
			default: throw new ResultNotFoundException(result);
		}
	}
	public double[] results(int result) throws ResultNotFoundException{
		switch(result) {
			case 208: return W_i;
			case 209: return Dw_i;
			case 210: return Ew2_i;
			default: throw new ResultNotFoundException(result);
		}
	}
}
