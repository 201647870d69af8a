/*
 * Table renderer that draws columns from index 1 onward with one reused JSpinner over the model,
 * showing 1 to 40 fraction digits; column 0 gets a fresh, empty default renderer.
 */
import java.awt.Component;

import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

class SpinnerRenderer extends DefaultTableCellRenderer
{
   private SpinnerQueueModel model;

   private JSpinner spinner;
   
   public SpinnerRenderer(SpinnerQueueModel model)
   {
      this.model=model;
      this.spinner=new JSpinner(model);
      ((JSpinner.NumberEditor)spinner.getEditor()).getFormat().setMinimumFractionDigits(1);
      ((JSpinner.NumberEditor)spinner.getEditor()).getFormat().setMaximumFractionDigits(40);
   }
   public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int column)
   {
      if(column<1)
         return new DefaultTableCellRenderer();
      // This goes through the model's setValue, so a value the model rejects leaves the previous
      // value shown.
      spinner.setValue(value);
      return spinner;
   }
   public void setValue(Object value)
   {
      super.setValue(value);
      return ;
   }
}
