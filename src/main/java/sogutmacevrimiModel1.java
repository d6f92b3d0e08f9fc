/*
 * Wraps one sogutmacevrimi1 in a Swing table model whose rows are the 30 label, value and unit
 * triples from its toString. setValues reruns the calculation on the same object, replaces the
 * rows and calls fireTableDataChanged so attached tables redraw.
 */
import javax.swing.table.AbstractTableModel;

class sogutmacevrimiModel1 extends AbstractTableModel{
	
	Object[][] veri;
	String[] baslik = {"Özellik ","Değer ","Birim"};
	sogutmacevrimi1 sc;
	
	public sogutmacevrimiModel1(String fluid,double qEvap,double tEvap,double dPEvap,double superheatEvap,double tCond,double dPCond,double subcool,double dhExpansion,double tDischarge,double mechanical_efficiency)
	{
		
		sc=new sogutmacevrimi1 (fluid, qEvap, tEvap, dPEvap, superheatEvap, tCond, dPCond, subcool, dhExpansion, tDischarge,  mechanical_efficiency);
		// The cycle is computed twice here: once by the constructor and again inside toString.
		veri=sc.toString(fluid, qEvap, tEvap, dPEvap, superheatEvap, tCond, dPCond, subcool, dhExpansion, tDischarge,  mechanical_efficiency);
	}
	
	public int getRowCount()
	{
		return veri.length;
	}
	public int getColumnCount()
	{
		return baslik.length;
	}
	public Object getValueAt(int row, int col)
	{
		return veri[row][col];
	    }
	public String getColumnName(int column)
	{
		return baslik[column];
	}
	/**
	 * Edits change only veri, not the calculation, and the next setValues discards them.
	 */
	public void setValueAt(Object value,int row,int col)
	{
	    veri[row][col]=value;
	}
	public void setValues(String fluid,double qEvap,double tEvap,double dPEvap,double superheatEvap,double tCond,double dPCond,double subcool,double dhExpansion,double tDischarge,double mechanical_efficiency)
	{
		veri=sc.toString(fluid, qEvap, tEvap, dPEvap, superheatEvap, tCond, dPCond, subcool, dhExpansion, tDischarge,  mechanical_efficiency);		
		fireTableDataChanged();
	}
	public boolean isCellEditable(int row,int col)
	{
		return true;
	}
}
