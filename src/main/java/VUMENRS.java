public class VUMENRS extends Queue
{
    double n,e,R,T,M0,r;

    public VUMENRS()
    {
    }

    public void calculate() throws WrongParameterException
    {
        r=R/T;
        // M0 is positive only for 0<e<1, is 0 at e=1, and is NaN for e>1; the spinner keeps e
        // inside (0, 1). Example: R=100, n=2, e=0.01 gives sqrt(4.605/4)≈1.073, so M0≈107.3.
        M0=R*Math.sqrt((-Math.log(e)/(2*n)));
    }

    public int[] resultsCalculated()
    {
        // r, M0
        return new int[]{517,534};
    }

    public int[] parametersNeeded()
    {
        // R, T, n, e
        return new int[]{518,519,535,536};
    }

    public SpinnerQueueModel[] parametersModel()
    {
        return new SpinnerQueueModel[]{
        new SpinnerQueueModel(new Double(1.0),new Double(0.0),null,new Double(0.1),false,true),
        new SpinnerQueueModel(new Double(1.0),new Double(0.0),null,new Double(0.1),false,true),
        new SpinnerQueueModel(new Double(1.0),new Double(0.0),null,new Double(0.1),false,true),
        new SpinnerQueueModel(new Double(0.1),new Double(0.0),new Double(1.0),new Double(0.1),false,false)
        };
    }

    /**
     * Codes match parametersNeeded. Unknown codes are ignored without error.
     */
    public void setParameter(int i,double d)
    {
        switch(i)
        {
            case 536:
                this.e=d;
                break;
            case 535:
                this.n=d;
                break;
            case 518:
                this.R=d;
                break;
            case 519:
                this.T=d;
                break;
        }
        return ;
    }

    public double result(int i)throws ResultNotFoundException
    {
        switch(i)
        {
            case 534:
                return M0;
            case 517:
                return r;
        }
        throw new ResultNotFoundException(i);
    }
}
