/*
 * Number spinner model whose bounds can each be inclusive or exclusive: a flag set to true admits
 * the bound itself, false rejects it, and the four-argument constructor makes both bounds
 * inclusive. setValue silently ignores a value outside the range or on an exclusive bound. The
 * step methods return the current value instead of stepping onto an exclusive bound. A null bound
 * turns its check off through the caught NullPointerException.
 */
import java.io.Serializable;

import javax.swing.SpinnerNumberModel;

public class SpinnerQueueModel extends SpinnerNumberModel implements Serializable {

    private boolean absMinimum;
    private boolean absMaximum;

    public SpinnerQueueModel(Number value, Comparable minimum, Comparable maximum, Number stepSize) {
        super(value, minimum, maximum, stepSize);
        absMaximum = true;
        absMinimum = true;
    }

    public SpinnerQueueModel(Number value, Comparable minimum, Comparable maximum, Number stepSize, boolean absMinimum, boolean absMaximum) {
        super(value, minimum, maximum, stepSize);
        this.absMinimum = absMinimum;
        this.absMaximum = absMaximum;
    }

    @Override
    public Object getNextValue() {
        Object old = this.getValue();
        Object toret = super.getNextValue();
        try {
            if (absMaximum == true) {
                return toret;
            }
            if (this.getMaximum().compareTo(toret) == 0) {
                return old;
            } else {
                return toret;
            }
        } catch (NullPointerException ex) {
            return toret;
        }
    }

    @Override
    public Object getPreviousValue() {
        Object old = this.getValue();
        Object toret = super.getPreviousValue();
        try {
            if (absMinimum == true) {
                return toret;
            }
            // Example: with minimum 0.0 exclusive, value 0.1 and step 0.1, the superclass offers
            // 0.0, which equals the bound, so 0.1 is returned and the spinner does not move.
            if (this.getMinimum().compareTo(toret) == 0) {
                return old;
            } else {
                return toret;
            }
        } catch (NullPointerException ex) {
            return toret;
        }
    }

    @Override
    public void setValue(Object value) {
        try {
            if ((absMinimum == false && this.getMinimum().compareTo(value) == 0) || this.getMinimum().compareTo(value) > 0) 
               return;
        } catch (NullPointerException ex) { }
        try {
            if ((absMaximum == false && this.getMaximum().compareTo(value) == 0) || this.getMaximum().compareTo(value) < 0)
               return ;
        } catch (NullPointerException ex) { }
        super.setValue(value);
    }
}
