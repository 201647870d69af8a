/**
 * Contract for a model: it lists its input codes with their spinner models, takes values by code,
 * computes on calculate and returns results by code. The array-valued hooks default to no codes,
 * ignore the value, or report not found.
 */
public abstract class Queue {

    abstract public int[] parametersNeeded();
    abstract public SpinnerQueueModel[] parametersModel();
    abstract public int[] resultsCalculated();
    abstract public void setParameter(int n, double r);
    abstract public double result(int n) throws ResultNotFoundException;
    abstract public void calculate() throws WrongParameterException;
    public int[] extraParametersNeeded() {
        return new int[]{};
    }
    public int[] extraResultsCalculated() {
        return new int[]{};
    }
    public void setParameter(int n, double r[]) {}
    public double[] results(int n) throws ResultNotFoundException {
        throw new ResultNotFoundException(n);
    }

}
