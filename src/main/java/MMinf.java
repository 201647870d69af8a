/**
 * Computes results for a model in which no customer waits, from arrival rate Lambda and service
 * time Ws: the load a = Lambda·Ws, the Poisson probability pn of exactly n present, L = DN = a, W
 * = Ws and zero queue values. Callers set inputs by the codes in parametersNeeded, call calculate,
 * then read values by the codes in resultsCalculated. parametersModel gives one spinner model per
 * input in that order, and the last one is the integer model for n.
 */
public class MMinf extends Queue {
    double Lambda,Mu,Ws;

    int n;
    double a,pn,L,DN,W,Wq,Lq;
    
    public MMinf(){}

    public void calculate() throws WrongParameterException  {
        a=Lambda*Ws;
        // Builds a^n/n! by starting at a, or at 1 when n is 0, then multiplying by a/i for i =
        // 2..n; e.g. a = 2, n = 3 gives 2·(2/2)·(2/3) ≈ 1.333, and multiplying by e^-2 gives pn ≈
        // 0.180.
        pn=(n>0?a:1);
        for(int i=2;i<=n;++i)
            pn*=a/i;
        pn*=Math.exp(-a);
        
        L=DN=a;
        W=Ws;
        Wq=Lq=0;
    }

    public int[] resultsCalculated() {
        // a, pn, L, DN, W, Wq, Lq
        return new int[]{ 29, 42, 21, 55, 23, 24, 22};
    }

    public int[] parametersNeeded() {
        // Lambda, Mu, Ws, n
        return new int[]{ 2, 1, 0, 100};
    }

    public SpinnerQueueModel[] parametersModel() {
        return new SpinnerQueueModel[]{
            new SpinnerQueueModel(new Double(1.0),new Double(0.0),null,new Double(0.1),false,true),
            new SpinnerQueueModel(new Double(1.0),new Double(0.0),null,new Double(0.1),false,true),
            new SpinnerQueueModel(new Double(1.0),new Double(0.0),null,new Double(0.1),false,true),
            new SpinnerQueueModel(new Integer(0),new Integer(0),null,new Integer(1))
        };
    }

    public void setParameter(int n, double r) {
        switch (n) {
            case 2:
                Lambda = r;
                break;
            case 1:
                Mu = r;
                break;
            case 0:
                Ws = r;
                break;
            case 100:
                this.n=(int) r;
                break;
        }
    }

    public double result(int n) throws ResultNotFoundException {
        switch (n) {
            case 29:
                return a;
            case 42:
                return pn;
            case 55:
                return DN;
            case 22:
                return Lq;
            case 21:
                return L;
            case 23:
                return W;
            case 24:
                return Wq;
        }
        throw new ResultNotFoundException(n);
    }
}
