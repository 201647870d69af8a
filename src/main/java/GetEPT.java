/*
 * Keeps an r-by-c grid of doubles for a Swing table, with every cell starting at 0.1. Column 0
 * always shows the 1-based row number, not the stored value. Cells in other columns can be edited
 * only while edit is true. One column chosen by setPColumn reports p as its class; the others
 * report Double.
 */
import javax.swing.table.AbstractTableModel;

class GetEPT extends AbstractTableModel
{
       	public int r,c;  
       	private double values[][];
     	private int p_col; // column shown with the p class, -1 for none
       	
     	public boolean edit;
       	
       	public GetEPT(int r, int c, boolean edit)
       	{
       		this.r=r;
			this.c=c;
			p_col=-1;
			this.edit=edit;
			// values[i][0] is allocated but never shown, because getValueAt answers column 0 with
			// row+1.
			values=new double[this.r][this.c];
			for(int i=0;i<this.r;i++)
			for(int j=0;j<this.c;j++)
			   values[i][j]=0.1;
       	}

       	
       	/**
       	 * Fires no table event, unlike setValueAt, so listeners are not told of the change.
       	 */
       	public void setDoubleValueAt(int i,int j, double v)
       	{
			values[i][j]=v;
       	}
       	
		public double[][]getAllValue()
	   	{
	   		// Returns the backing array itself, so writes through it skip fireTableCellUpdated.
	   		return values;
	   	}
		
		public void setPColumn(int c)
		{
			p_col=c;
		}
		
		public int getColumnCount()
		{ 
			return c; 
		}
	
		public int getRowCount()
		{ 
			return r;
		}
	
		public Class getColumnClass(int column)
		{ 
			if (column==0)
				return Integer.class;
			if (column==p_col)
				return p.class;
			return Double.class;
		}
		
		public boolean isCellEditable(int row, int col)
		{
			if (col==0)
				return false;
			if (edit)
				return true;
			return false;
		}
	
		public Object getValueAt(int row, int col)
		{
			if (col==0)
				return new Integer(row+1);
			else
				return new Double(values[row][col]);
		}
		
		public void setValueAt(Object value, int row, int col)
   		{
			try
			{
				values[row][col]=((Double)value).doubleValue();
			}
			catch(NumberFormatException e)
			{
				System.out.println("NumberFormatException on ("+row+", "+col+")!");
				return;
			}
			// Listeners are notified only after the value has been stored.
			fireTableCellUpdated(row, col);
   		}
	}
