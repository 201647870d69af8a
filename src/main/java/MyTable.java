/*
 * Swing table model that keeps three columns of text in fixed arrays of r rows but reports c
 * columns as given, and any column past the third reads as null. Cells start as blank, " - " and
 * blank. Callers fill them through setColF, setColS and setColT, which only store the text and
 * send no table event.
 */
import java.text.NumberFormat;

import javax.swing.table.AbstractTableModel;

class MyTable extends AbstractTableModel
{
   protected int r,c;
   protected String[] firstc;
   protected String[] secondc;
   protected String[] thirdc;
   protected NumberFormat nf;

   public MyTable(int r, int c)
      {
         this.r=r;
         this.c=c;
         firstc= new String[this.r];
         secondc= new String[this.r];
         thirdc= new String[this.r];
	 nf = NumberFormat.getInstance();
         nf.setMinimumFractionDigits(1);
         nf.setMaximumFractionDigits(40);
         for(int i=0; i<this.r; i++)
         {
            firstc[i]= new String(" ");
            secondc[i]= new String(" - ");
            thirdc[i]= new String(" ");
         }
      }

   public int getColumnCount()
      {
         return c;
      }
   public int getRowCount()
      {
         return r;
      }
   public Object getValueAt(int row, int column)
      {
         if(column==0)
            return firstc[row];
         if(column==1)
            return secondc[row];
         if(column==2)
            return thirdc[row];
         return null;
      }
   public Class getColumnClass(int i)
      {
         return String.class;
      }

   public void setColF(int i, String s)
      {
         firstc[i]=s;
      }
   /**
    * Stores the locale's number text with at least one fraction digit, so 3.0 shows as "3.0" under
    * an English locale; NaN bypasses the formatter and is stored as "NaN".
    */
   public void setColS(int i, Double d)
      {
         if(d.isNaN()) 
            secondc[i]=d.toString();
        else 
	    secondc[i]=nf.format(d.doubleValue());
      }
   public void setColT(int i, String s)
      {
         thirdc[i]=s;
      }
}
