/*
 * Starts the calculator through AppletViewer.main on its own thread, then drives it from the test
 * thread. start waits until main has returned or a warning is up, answers that warning, and takes
 * the gui from the newest frame. Changes whose effect is read right after go through
 * invokeAndWait. Clicks that may raise a warning go through invokeLater, and until polls for the
 * result. Every frame is disposed after each test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.text.NumberFormat;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The calculator's window as AppletViewer starts it, under a display (xvfb-run -a). */
class WindowTest {
  /**
   * Message of the warning answered during the last start, or null if none appeared.
   */
  String warning;

  @AfterEach void close() {
    for (Frame f : Frame.getFrames()) f.dispose();
  }

  /** Starts AppletViewer; a warning shown during init is read into warning and answered. */
  gui start(String... params) throws Exception {
    warning = null;
    // main runs apart because a warning shown during init keeps it from returning until answered.
    Thread main = new Thread(() -> AppletViewer.main(params));
    main.start();
    // If main is still alive here a warning is showing, and it must be answered before join, or
    // join would never return.
    until(() -> !main.isAlive() || shownWarning() != null);
    if (main.isAlive()) warning = answer();
    main.join();
    Frame[] frames = Frame.getFrames();
    // The last frame getFrames lists is taken as the newest; its first content component is the
    // applet.
    return (gui) ((JFrame) frames[frames.length - 1]).getContentPane().getComponent(0);
  }

  static void until(BooleanSupplier condition) throws Exception {
    // Polls every 50 ms and fails after 200 tries, about ten seconds.
    for (int i = 0; !condition.getAsBoolean(); i++) {
      assertTrue(i < 200, "timed out");
      Thread.sleep(50);
    }
  }

  static <T> T find(Container c, Class<T> type) {
    for (Component k : c.getComponents()) {
      if (type.isInstance(k)) return type.cast(k);
      // Depth-first, so the first match in component order wins.
      T t = k instanceof Container ? find((Container) k, type) : null;
      if (t != null) return t;
    }
    return null;
  }

  static JOptionPane shownWarning() {
    for (Window w : Window.getWindows()) {
      // Only showing windows count, so a warning already answered and hidden is skipped.
      JOptionPane pane = w.isShowing() ? find(w, JOptionPane.class) : null;
      if (pane != null) return pane;
    }
    return null;
  }

  /** Waits for a warning, presses its Ok and returns its message. */
  static String answer() throws Exception {
    until(() -> shownWarning() != null);
    JOptionPane pane = shownWarning();
    // Setting the pane's value on the event thread closes its dialog as Ok would, releasing the
    // caller that was blocked on it.
    SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
    return (String) pane.getMessage();
  }

  static void click(JButton button) {
    // invokeLater rather than invokeAndWait: a click that raises a warning would not return until
    // it closed, hanging the test thread.
    SwingUtilities.invokeLater(button::doClick);
  }

  static void set(gui g, int box, double value) throws Exception {
    SwingUtilities.invokeAndWait(() -> g.boxs[box].setValue(value));
  }

  /** The value column of the results table at the row of result code. */
  static String shown(gui g, int code) {
    // resCodes gives the result code of each of the first res rows.
    for (int i = 0; i < g.res; i++) if (g.resCodes[i] == code) return (String) g.dataModel.getValueAt(i, 1);
    throw new AssertionError(code);
  }

  static double number(gui g, int code) throws Exception {
    // Parsed with the default locale's NumberFormat, so grouping or a decimal comma in the shown
    // text still reads back.
    return NumberFormat.getInstance().parse(shown(g, code)).doubleValue();
  }

  /** Fills the input dialog's table, column by column, then presses Ok. */
  static void enter(gui g, double[]... columns) {
    // Each array fills one column top to bottom, starting at column 1; column 0 is left as it is.
    for (int c = 0; c < columns.length; c++)
      for (int r = 0; r < columns[c].length; r++) g.etable.setValueAt(new Double(columns[c][r]), r, c + 1);
    click(g.cl);
  }

  @Test void startsWithTheModelsSpinnersAndTable() throws Exception {
    gui g = start("problem=MM1", "lang=eng");
    assertEquals(6, g.boxs.length);
    assertEquals("<html>Value of &#955;&nbsp;</html>", g.labs[0].getText());
    assertTrue(g.longLabs[0].getText().contains("Average (mean) arrival rate"));
    assertEquals("<html>Calculate!</html>", g.bc.getText());
    assertEquals(19, g.table.getRowCount());
    assertEquals("<html>&nbsp;&#961;&nbsp;&nbsp;</html>", g.dataModel.getValueAt(0, 0));
    assertEquals("<html>&nbsp;Notation &nbsp;</html>", g.table.getColumnModel().getColumn(0).getHeaderValue());
  }

  @Test void calculateFillsTheTable() throws Exception {
    gui g = start("problem=MM1", "lang=eng");
    set(g, 0, 0.5);
    // invokeAndWait ensures the table is filled before the assertions read it.
    SwingUtilities.invokeAndWait(g.bc::doClick);
    assertEquals(0.5, number(g, 20));
    assertEquals(1.0, number(g, 21));
    assertEquals(2.0, number(g, 23));
  }

  @Test void wrongParametersWarnAndLeaveTheTable() throws Exception {
    gui g = start("problem=MM1", "lang=eng");
    // The default inputs fail the check, so the warning must be answered.
    click(g.bc);
    assertEquals("<html>'&#955;' must be less than '&#956;'!</html>", answer());
    // A failed calculation leaves the placeholder text in place.
    assertEquals(" - ", shown(g, 20));
  }

  @Test void perClassInputAndResultsByClasses() throws Exception {
    gui g = start("problem=MG1_nopri", "lang=eng");
    // Results by class stay unavailable until a calculation has produced them.
    assertFalse(g.er.isEnabled());
    click(g.bc);
    until(() -> g.etable != null && g.etable.isShowing());
    JTable input = g.etable;
    enter(g, new double[] {0.2, 0.3}, new double[] {1, 1}, new double[] {2, 2}, new double[] {6, 6});
    until(() -> !input.isShowing());
    assertEquals(1.0, number(g, 24));
    assertEquals(2.0, number(g, 23));
    click(g.er);
    // er opens a new input table, so the wait is for a different etable object.
    until(() -> g.etable != input && g.etable.isShowing());
    assertEquals(2, g.etable.getRowCount());
    assertEquals(2.0, g.etable.getValueAt(1, 1));
    click(g.cl2);
    until(() -> !g.etable.isShowing());
  }

  @Test void phaseProbabilitiesAreChecked() throws Exception {
    gui g = start("problem=MHi1KK", "lang=eng");
    // The third spinner sets the phase count, so the input table gets three rows: μ in column 1, p
    // in column 2.
    SwingUtilities.invokeAndWait(() -> g.boxs[2].setValue(3));
    click(g.bc);
    until(() -> g.etable != null && g.etable.isShowing());
    assertEquals(p.class, g.etable.getColumnClass(2));
    double[] mu = {1, 1, 1};
    enter(g, mu, new double[] {0.3, 0.3, 0.3});
    assertEquals("<html>The sum of 'p<sub>i</sub>'s must be one!</html>", answer());
    enter(g, mu, new double[] {0, 0.5, 0.5});
    // The sum is one, but zero falls outside the open interval.
    assertEquals("<html>'p<sub>i</sub>'s must be greater than 0 and less than 1!</html>", answer());
    // adds up to 0.9999999999999999 in doubles
    enter(g, mu, new double[] {0.6, 0.3, 0.1});
    until(() -> !g.etable.isShowing());
    assertEquals(0.5, number(g, 39));
  }

  @Test void linkedSpinners() throws Exception {
    gui g = start("problem=MM1", "lang=eng");
    set(g, 2, 0.5);
    // Ws and μ stay reciprocal: 0.5 gives 2, and 4 gives 0.25.
    assertEquals(2.0, g.boxs[1].getValue());
    set(g, 1, 4);
    assertEquals(0.25, g.boxs[2].getValue());
    g = start("problem=MH21", "lang=eng");
    set(g, 4, 0.3);
    // The two branch probabilities stay summing to one: 0.3 gives 0.7.
    assertEquals(0.7, g.boxs[5].getValue());
  }

  @Test void languages() throws Exception {
    assertEquals("<html>Sz&aacute;mol&aacute;s!</html>", start("problem=MM1", "lang=hun").bc.getText());
    assertNull(warning);
    // A missing or unknown language still starts, with dummy texts and a warning.
    assertEquals("<html>Dummy</html>", start("problem=MM1").bc.getText());
    assertEquals("Error: no \"lang\" parameter!", warning);
    assertEquals("<html>Dummy</html>", start("problem=MM1", "lang=xx").bc.getText());
    assertEquals("Error: language class speechxx not found!", warning);
  }

  @Test void problems() throws Exception {
    gui g = start("lang=eng");
    // With no problem parameter the gui builds only a label holding the error, so bc stays null.
    assertNull(g.bc);
    assertEquals("Error: no \"problem\" parameter!", find(g, JLabel.class).getText());
    assertEquals("Error: class Foo not found!", find(start("problem=Foo", "lang=eng"), JLabel.class).getText());
  }
}
