/*
 * Table cell editor that edits columns from index 1 onward with a JSpinner over the given model,
 * while column 0 gets a fresh JTextField that is not linked to anything. A value entering the
 * editor goes to the delegate field, the spinner and the spinner's own text field. Stopping parses
 * the typed text into the model and copies it back to the delegate field, and getCellEditorValue
 * returns the spinner's value.
 */
import java.awt.Component;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.DefaultCellEditor;
import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;

class SpinnerEditor extends DefaultCellEditor
{
   private JTable table;
   private int row,col;
   private JSpinner spinner;
   private JFormattedTextField t;
   /**
    * Field initialisers run after the super constructor, so this is the formatted field passed to
    * it.
    */
   private JFormattedTextField text=(JFormattedTextField)getComponent();
private NumberFormat nf;
   
   public SpinnerEditor(SpinnerQueueModel model)
   {
      super(new JFormattedTextField (new DecimalFormat()));
      this.spinner=new JSpinner(model);
      ((JSpinner.NumberEditor)spinner.getEditor()).getFormat().setMaximumFractionDigits(40);
      t=((JSpinner.NumberEditor)spinner.getEditor()).getTextField();
      text.setText(((Double)spinner.getValue()).toString());
      nf = NumberFormat.getInstance();
      nf.setParseIntegerOnly(false);
      setClickCountToStart(1);
   }
   public Component getTableCellEditorComponent(JTable table,Object value,boolean isSelected,int row,int col)
   {
      this.table=table;
      this.row=row;
      this.col=col;
      if(col<1)
         return new JTextField();
      text.setValue(value);
      spinner.setValue(value);
      t.setValue(value);
      return spinner;
   }
   public Object getCellEditorValue()
   {
      return spinner.getValue();
   }
   public boolean stopCellEditing()
   {
      try
      {
         // A NumberFormatException keeps the editor open; a ParseException is ignored, and the
         // spinner then keeps its last valid value.
         spinner.commitEdit();
      }
      catch(NumberFormatException nfe)
      {
            return false;
      }
      catch(ParseException pe)
      { }
      text.setText(t.getText());
      
      return super.stopCellEditing();
   }
}
