/*
 * Checks the spinner model's bounds and the table's NaN text. With the two false flags the minimum
 * and maximum are exclusive, so stepping or setting onto or past them leaves the value unchanged.
 * The four-argument form includes both bounds. Out-of-range setValue calls are ignored, not
 * clamped.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SpinnerQueueModelTest {
  @Test void exclusiveBoundsAreNeverReached() {
    SpinnerQueueModel m = new SpinnerQueueModel(new Double(0.1), new Double(0), new Double(1), new Double(0.1), false, false);
    assertEquals(0.1, m.getPreviousValue());   // the minimum 0 stays out of reach
    m.setValue(new Double(0));
    assertEquals(0.1, m.getValue());
    m.setValue(new Double(-1));
    assertEquals(0.1, m.getValue());
    m.setValue(new Double(0.9));
    assertEquals(0.9, m.getValue());
    assertEquals(0.9, m.getNextValue());       // 0.9 + 0.1 is the maximum
    m.setValue(new Double(1));
    assertEquals(0.9, m.getValue());
  }

  @Test void inclusiveBoundsAreReached() {
    SpinnerQueueModel m = new SpinnerQueueModel(new Integer(1), new Integer(0), new Integer(2), new Integer(1));
    assertEquals(0, m.getPreviousValue());
    assertEquals(2, m.getNextValue());
    m.setValue(new Integer(3));
    assertEquals(1, m.getValue());
    m.setValue(new Integer(2));
    assertEquals(2, m.getValue());
  }

  @Test void tableShowsNaNAsNaN() {
    // The value set through setColS for row 0 is read back as text from column 1.
    MyTable t = new MyTable(1, 3);
    t.setColS(0, new Double(Double.NaN));
    assertEquals("NaN", t.getValueAt(0, 1));
  }
}
