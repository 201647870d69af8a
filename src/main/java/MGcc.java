/**
 * Specialises MMcc by overriding only the parameter ids, spinner models, scalar setter and result
 * lookup; the fields and any calculation are inherited from MMcc.
 */
public class MGcc extends MMcc {
    
    public MGcc() {
    }
    
    public int[] resultsCalculated(){
        return new int[]{29,
        42,
                30,
                26,
                20,
                21,
                23};
    }
    
    /**
     * There are five ids, matching the five spinner models below; the fourth and fifth models are
     * integer spinners starting at 1 and 0.
     */
    public int[] parametersNeeded(){
        return new int[]{2,
        1,
                0,
                3,
                100 };
    }
    public SpinnerQueueModel[] parametersModel() {
        return new SpinnerQueueModel[]{
                new SpinnerQueueModel(new Double(1.0), new Double(0.0), null, new Double(0.1), false, true),
                new SpinnerQueueModel(new Double(1.0), new Double(0.0), null, new Double(0.1), false, true),
                new SpinnerQueueModel(new Double(1.0), new Double(0.0), null, new Double(0.1), false, true),
                new SpinnerQueueModel(new Integer(1), new Integer(1), null, new Integer(1)),
                new SpinnerQueueModel(new Integer(0), new Integer(0), null, new Integer(1)),
        };
    }
    /**
     * Ids 3 and 100 are cast to int, which drops any fraction; other ids are ignored.
     */
    public void setParameter(int param, double value){
        switch(param) {
            case 0: Ws = value; break;
            case 1: Mu = value; break;
            case 2: Lambda = value; break;
            case 3: c = (int) value; break;
            case 100: n = (int) value; break;
        }
    }
    /**
     * Answers exactly the seven ids listed in resultsCalculated; any other id throws
     * ResultNotFoundException.
     */
    public double result(int result) throws ResultNotFoundException{
        switch(result) {
            case 20: return Ro;
            case 42: return pn;
            case 21: return L;
            case 23: return W;
            case 26:return Lambdaa;
            case 29:return a;
            case 30:return Bca;
            default: throw new ResultNotFoundException(result);
        }
    }
}
